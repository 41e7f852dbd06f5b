/*
 * Stand-in for the callback-interface delegates of the livekit_ffi bindings used by the livekit_ffi
 * JNA bindings (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
package delegates

interface IncomingDataStreamDelegate : bindings.EventCallback

interface LocalDataTrackDelegate : bindings.PacketTransport

interface OutgoingDataStreamDelegate
