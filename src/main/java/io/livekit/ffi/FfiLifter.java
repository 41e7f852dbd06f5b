/*
 * Interface for turning a by-value Rust buffer into a Java object.
 */
package io.livekit.ffi;

public interface FfiLifter {
    Object lift(RustBuffer.ByValue value);
}
