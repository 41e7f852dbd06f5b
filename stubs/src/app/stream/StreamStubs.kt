/*
 * Stand-in for the voice SDK's data-stream helpers that only app/stream and io/livekit/ffi use
 * (handlers, loader, exceptions, native callbacks).
 * No job runs through it; the bodies are the plainest that compile.
 */
@file:Suppress("UNUSED_PARAMETER")

package app.stream

import kotlin.jvm.internal.Lambda

object DefaultHandlers {
    val TEXT_STREAM: Lambda<*> = object : Lambda<Unit>(0) {}
    val RPC: Lambda<*> = object : Lambda<Unit>(0) {}
}

object DefaultStreamHandlers {
    val BYTE_STREAM: Lambda<*> = object : Lambda<Unit>(0) {}
    val DATA_PACKET: Lambda<*> = object : Lambda<Unit>(0) {}
}

class ManagerLoader(manager: Any?, kind: Int)

class NativeTextWriter(manager: Any?, writer: Any?)

open class StreamException(message: String?) : Exception(message)

class StreamFailureException(message: String?) : StreamException(message)

enum class OperationType { CREATE }

class StreamHandlerImpl

interface StreamInfoProvider

interface DataPacketSender
