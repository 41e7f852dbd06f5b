/*
 * Declares a final class with no fields, methods or constructors.
 */
package io.livekit.ffi;

public final class EmptyFfiValue {
}
