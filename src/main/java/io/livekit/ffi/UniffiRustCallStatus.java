/*
 * JNA struct laid out as code, then error_buf. Codes 0, 1 and 2 map to isSuccess, isError and
 * isPanic; any other code makes all three false. ByValue passes the struct by value.
 */
package io.livekit.ffi;

import com.sun.jna.Structure;

@Structure.FieldOrder({ "code", "error_buf" })
public class UniffiRustCallStatus extends Structure {

    public static final EmptyFfiValue Companion = new EmptyFfiValue();

    public byte code;
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public final boolean isSuccess() {
        return this.code == 0;
    }

    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }
}
