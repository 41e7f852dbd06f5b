/*
 * Binds the native library's exported functions to the native methods below through JNA direct
 * mapping, and on class load gives the native side its callback vtables. The static initializer
 * first touches RustCallHelper. It then takes the library name from the
 * uniffi.component.livekit_ffi.libraryOverride system property or falls back to livekit_ffi. Next
 * it registers the methods and installs five delegate vtables. Last, it forces the dependent
 * common and datatrack bindings to load. Other classes reach native code through INSTANCE.
 */
package io.livekit.ffi;

import com.sun.jna.Native;

import handles.HandleMap;

import uniffi.livekit_common.IntegrityCheckingUniffiLib;

import runtime.UniffiComponent;
import runtime.ComponentFactory;

public final class UniffiLib {
    /**
     * INSTANCE is created before the static block runs, since static initializers run in textual
     * order; the block's vtable calls use it after Native.register has bound the methods.
     */
    public static final UniffiLib INSTANCE = new UniffiLib();
    public static final y8.o_2 lazyComponent = t9.a_2.w(ComponentFactory.INSTANCE);

    /**
     * Casts the value from lazyComponent.getValue() to UniffiComponent; ByteStreamReader and
     * IncomingDataStreamManager create their cleaners through it.
     */
    public static UniffiComponent getComponent() {
        return (UniffiComponent) lazyComponent.getValue();
    }

    static {
        // Loads the helper class before the library is registered.
        HandleMap handleMap = RustCallHelper.handleMap;
        String string;
        // Reads the override property while holding the RustCallHelper class lock.
        synchronized (RustCallHelper.class) {
            string = System.getProperty("uniffi.component.livekit_ffi.libraryOverride");
            // Only a missing property falls back to livekit_ffi; any value that is set is used as
            // the library name.
            if (string == null) {
                string = "livekit_ffi";
            }
        }
        // Native.register binds each native method of this class to the same-named export of that
        // library; calling one earlier fails, so this precedes the vtable calls. If loading
        // throws, the exception escapes the static initializer and UniffiLib fails to initialize.
        Native.register(UniffiLib.class, string);
        // Each delegate type gets its vtable here, once per class load; the vtables sit in static
        // final fields, so their callbacks stay reachable.
        INSTANCE.uniffi_livekit_ffi_fn_init_callback_vtable_incomingdatastreammanagerdelegate(IncomingDataStreamManagerVtableHolder.vtable);
        INSTANCE.uniffi_livekit_ffi_fn_init_callback_vtable_localdatatrackmanagerdelegate(LocalDataTrackManagerVtableHolder.vtable);
        INSTANCE.uniffi_livekit_ffi_fn_init_callback_vtable_outgoingdatastreammanagerdelegate(OutgoingDataStreamManagerVTable.VTABLE);
        INSTANCE.uniffi_livekit_ffi_fn_init_callback_vtable_remotedatatrackmanagerdelegate(RemoteDataTrackManagerVTable.VTABLE);
        INSTANCE.uniffi_livekit_ffi_fn_init_callback_vtable_remoteparticipantregistrydelegate(RemoteParticipantRegistryVTable.VTABLE);
        // Loads the bindings of the libraries this one depends on.
        int commonInitState = IntegrityCheckingUniffiLib.initState;
        // Reading these static fields forces those binding classes to initialize after this
        // library has been registered.
        uniffi.livekit_common.UniffiLib commonLib = uniffi.livekit_common.UniffiLib.INSTANCE;
        int datatrackInitState = uniffi.livekit_datatrack.IntegrityCheckingUniffiLib.initState;
        uniffi.livekit_datatrack.UniffiLib datatrackLib = uniffi.livekit_datatrack.UniffiLib.INSTANCE;
    }

    /**
     * Clone functions take a handle and a status and return another handle; ByteStreamReader and
     * IncomingDataStreamManager call theirs from cloneHandle and check the status afterwards.
     */
    public native long uniffi_livekit_ffi_fn_clone_bytestreamreader(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_clone_incomingdatastreammanager(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_clone_outgoingdatastreammanager(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_clone_remotedatatrack(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_clone_remotedatatrackmanager(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_clone_textstreamreader(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_clone_textstreamwriter(long handle, UniffiRustCallStatus status);

    /**
     * Constructors return the new object's handle; for the incoming manager the first long is the
     * HANDLE_MAP key of the Java handler, as its constructor passes it.
     */
    public native long uniffi_livekit_ffi_fn_constructor_incomingdatastreammanager_new(long handle, RustBuffer.ByValue options, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_constructor_outgoingdatastreammanager_new(long handle, long packetSender, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_constructor_remotedatatrackmanager_new(long handle, RustBuffer.ByValue options, UniffiRustCallStatus status);

    /**
     * Each type with a clone function above has a matching free function taking a handle and a
     * status.
     */
    public native void uniffi_livekit_ffi_fn_free_bytestreamreader(long handle, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_free_incomingdatastreammanager(long handle, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_free_outgoingdatastreammanager(long handle, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_free_remotedatatrack(long handle, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_free_remotedatatrackmanager(long handle, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_free_textstreamreader(long handle, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_free_textstreamwriter(long handle, UniffiRustCallStatus status);

    /**
     * Future functions come in three result kinds, rust_buffer, u64 and void, each with complete,
     * free and poll; only complete takes a status.
     */
    public native RustBuffer.ByValue ffi_livekit_ffi_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus status);

    public native long ffi_livekit_ffi_rust_future_complete_u64(long handle, UniffiRustCallStatus status);

    public native void ffi_livekit_ffi_rust_future_complete_void(long handle, UniffiRustCallStatus status);

    public native void ffi_livekit_ffi_rust_future_free_rust_buffer(long handle);

    public native void ffi_livekit_ffi_rust_future_free_u64(long handle);

    public native void ffi_livekit_ffi_rust_future_free_void(long handle);

    /**
     * poll takes a UniffiRustFutureContinuationCallback and a long data argument.
     */
    public native void ffi_livekit_ffi_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public native void ffi_livekit_ffi_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback callback, long data);

    public native void ffi_livekit_ffi_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback callback, long data);

    /**
     * One vtable registration per delegate, called from the static block right after
     * Native.register.
     */
    public native void uniffi_livekit_ffi_fn_init_callback_vtable_incomingdatastreammanagerdelegate(UniffiVTableCallbackInterfaceIncomingDataStreamManagerDelegate vtable);

    public native void uniffi_livekit_ffi_fn_init_callback_vtable_localdatatrackmanagerdelegate(UniffiVTableCallbackInterfaceLocalDataTrackManagerDelegate vtable);

    public native void uniffi_livekit_ffi_fn_init_callback_vtable_outgoingdatastreammanagerdelegate(UniffiVTableCallbackInterfaceOutgoingDataStreamManagerDelegate vtable);

    public native void uniffi_livekit_ffi_fn_init_callback_vtable_remotedatatrackmanagerdelegate(UniffiVTableCallbackInterfaceRemoteDataTrackManagerDelegate vtable);

    public native void uniffi_livekit_ffi_fn_init_callback_vtable_remoteparticipantregistrydelegate(UniffiVTableCallbackInterfaceRemoteParticipantRegistryDelegate vtable);

    /**
     * The info methods return a RustBuffer.ByValue and report through a status, while next,
     * stream_text, write, close and close_with_reason take no status and return a long.
     */
    public native RustBuffer.ByValue uniffi_livekit_ffi_fn_method_bytestreamreader_info(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_method_bytestreamreader_next(long handle);

    public native void uniffi_livekit_ffi_fn_method_incomingdatastreammanager_abort_all_streams(long handle, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_method_incomingdatastreammanager_abort_streams_from(long handle, RustBuffer.ByValue participantSid, UniffiRustCallStatus status);

    /**
     * The two buffer parameters come from different bindings: packet is the livekit_common
     * RustBuffer, the other is this package's RustBuffer.
     */
    public native void uniffi_livekit_ffi_fn_method_incomingdatastreammanager_handle_packet_received(long handle, uniffi.livekit_common.RustBuffer.ByValue packet, RustBuffer.ByValue self, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_method_localdatatrackmanagerdelegate_on_packets_available(long handle, RustBuffer.ByValue self, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_method_localdatatrackmanagerdelegate_on_signal_request(long handle, RustBuffer.ByValue request, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_method_outgoingdatastreammanager_stream_text(long handle, RustBuffer.ByValue options);

    public native RustBuffer.ByValue uniffi_livekit_ffi_fn_method_remotedatatrack_info(long handle, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_livekit_ffi_fn_method_remotedatatrack_publisher_identity(long handle, UniffiRustCallStatus status);

    /**
     * As above, the packet buffer here is the livekit_common RustBuffer type.
     */
    public native void uniffi_livekit_ffi_fn_method_remotedatatrackmanager_handle_packet_received(long handle, uniffi.livekit_common.RustBuffer.ByValue packet, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_method_remotedatatrackmanager_handle_sfu_join_response(long handle, RustBuffer.ByValue response, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_method_remotedatatrackmanager_handle_sfu_participant_update(long handle, RustBuffer.ByValue update, RustBuffer.ByValue localIdentity, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_method_remotedatatrackmanager_handle_subscriber_handles(long handle, RustBuffer.ByValue update, UniffiRustCallStatus status);

    public native void uniffi_livekit_ffi_fn_method_remotedatatrackmanager_resend_subscription_updates(long handle, UniffiRustCallStatus status);

    public native RustBuffer.ByValue uniffi_livekit_ffi_fn_method_textstreamreader_info(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_method_textstreamreader_next(long handle);

    public native long uniffi_livekit_ffi_fn_method_textstreamwriter_close(long handle);

    public native long uniffi_livekit_ffi_fn_method_textstreamwriter_close_with_reason(long handle, RustBuffer.ByValue reason);

    public native RustBuffer.ByValue uniffi_livekit_ffi_fn_method_textstreamwriter_info(long handle, UniffiRustCallStatus status);

    public native long uniffi_livekit_ffi_fn_method_textstreamwriter_write(long handle, RustBuffer.ByValue text);

    /**
     * rustbuffer_alloc takes a long size and returns a by-value buffer; rustbuffer_free takes a
     * buffer by value; both report through a status.
     */
    public native RustBuffer.ByValue ffi_livekit_ffi_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    public native void ffi_livekit_ffi_rustbuffer_free(RustBuffer.ByValue buffer, UniffiRustCallStatus status);
}
