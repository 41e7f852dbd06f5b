/*
 * Serializes optional byte arrays as a presence flag byte, then a four-byte length and the raw
 * bytes, and reads them back the same way.
 */
package io.livekit.ffi;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverter {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    @Override
    public long allocationSize(Object value) {
        byte[] value_ = (byte[]) value;
        if (value_ == null) {
            return 1L;
        }
        // A three-byte array needs 3 + 4 + 1 = 8 bytes, while null needs only the flag byte.
        return (long) value_.length + 4 + 1;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        byte[] value_ = (byte[]) value;
        if (value_ == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putInt(value_.length);
            buf.put(value_);
        }
    }

    @Override
    public Object lift(RustBuffer.ByValue value) {
        return (byte[]) FfiLiftHelper.lift(this, value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        // The length is read before allocating, so the array size matches what write stored.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return bytes;
    }
}
