/*
 * Converts optional decryption providers to and from a flag byte followed by an eight-byte handle.
 * When writing, a Rust-backed implementation sends a clone of its native handle, and any other
 * implementation sends the key it receives from the shared decryption handle map. Reading passes
 * the handle to the decryption handles helper to resolve.
 */
package io.livekit.ffi;

import ffisupport.DecryptionProvider;
import ffisupport.HandleMap;
import uniffi.livekit_datatrack.DecryptionHandles;
import uniffi.livekit_datatrack.DecryptionProviderImpl;

import java.nio.ByteBuffer;

public final class FfiConverterDataTrack implements FfiConverter {
    public static final FfiConverterDataTrack INSTANCE = new FfiConverterDataTrack();

    @Override
    public void write(Object value, ByteBuffer buf) {
        DecryptionProvider value_ = (DecryptionProvider) value;
        if (value_ == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            HandleMap handles = DecryptionHandles.HANDLE_MAP;
            // Rust-backed objects pass a cloned handle; foreign implementations are registered in the handle map
            buf.putLong(value_ instanceof DecryptionProviderImpl
                    ? ((DecryptionProviderImpl) value_).cloneHandle()
                    : handles.insert(value_));
        }
    }

    @Override
    public Object lift(RustBuffer.ByValue value) {
        return (DecryptionProvider) FfiLiftHelper.lift(this, value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        return DecryptionHandles.read(buf);
    }

    @Override
    public long allocationSize(Object value) {
        if (((DecryptionProvider) value) == null) {
            return 1L;
        }
        HandleMap handles = DecryptionHandles.HANDLE_MAP;
        // One flag byte plus one eight-byte long makes 9 bytes, for either kind of provider.
        return 9L;
    }
}
