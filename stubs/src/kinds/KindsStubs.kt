/*
 * Stand-in for the generated scroll-drag kind type used by the livekit_ffi JNA bindings
 * (io/livekit/ffi, uniffi/...).
 * No job runs through it; the bodies are the plainest that compile.
 */
package kinds

interface ScrollDragKind
