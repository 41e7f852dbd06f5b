/*
 * Holds one static callback table with free, clone, remote client protocol, remote capabilities
 * and remote identities callbacks for native code; the argument order decides which slot each
 * callback fills.
 */
package io.livekit.ffi;

public abstract class RemoteParticipantRegistryVTable {
    public static final UniffiVTableCallbackInterfaceRemoteParticipantRegistryDelegate.UniffiByValue VTABLE = new UniffiVTableCallbackInterfaceRemoteParticipantRegistryDelegate.UniffiByValue(
            uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$uniffiFree.INSTANCE,
            uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$uniffiClone.INSTANCE,
            uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$remoteClientProtocol.INSTANCE,
            uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$remoteCapabilities.INSTANCE,
            uniffiCallbackInterfaceRemoteParticipantRegistryDelegate$remoteIdentities.INSTANCE);
}
