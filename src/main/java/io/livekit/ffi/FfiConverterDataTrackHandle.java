/*
 * Converts optional data track handles to a flag byte plus the handle's long value, and rebuilds a
 * handle object from that long on read.
 */
package io.livekit.ffi;

import types.DataTrackHandle;

import java.nio.ByteBuffer;

public final class FfiConverterDataTrackHandle implements FfiConverter {
    public static final FfiConverterDataTrackHandle INSTANCE = new FfiConverterDataTrackHandle();

    @Override
    public void write(Object value, ByteBuffer buf) {
        DataTrackHandle value_ = (DataTrackHandle) value;
        if (value_ == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            buf.putLong(value_.value);
        }
    }

    @Override
    public Object lift(RustBuffer.ByValue value) {
        return (DataTrackHandle) FfiLiftHelper.lift(this, value);
    }

    @Override
    public Object read(ByteBuffer buf) {
        if (buf.get() == 0) {
            return null;
        }
        // Each read creates a new wrapper object, so it is not the same object that was written.
        return new DataTrackHandle(buf.getLong());
    }

    @Override
    public long allocationSize(Object value) {
        if (((DataTrackHandle) value) == null) {
            return 1L;
        }
        // One flag byte plus eight bytes for the long.
        return 9L;
    }
}
