/*
 * Stand-in for the livekit_net transport callback interfaces used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package transport

class WsException : Exception()

interface HttpClient

interface WsClient

interface WsConnection

class WsConnectionAction(connection: Any?, completion: Any?, kind: Int)
