/*
 * Converts optional strings to a presence flag followed by bytes encoded with the default charset,
 * and decodes them back with that same charset. Sizing reserves an estimate based on the character
 * count, not the exact encoded length.
 */
package io.livekit.ffi;

import encoding.StringEncodingHelpers;
import text.DefaultCharsets;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public final class FfiConverterString implements FfiConverter {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    @Override
    public void write(Object value, ByteBuffer buf) {
        writeString((String) value, buf);
    }

    @Override
    public Object lift(RustBuffer.ByValue value) {
        return (String) FfiLiftHelper.lift(this, value);
    }

    @Override
    public long allocationSize(Object value) {
        String str = (String) value;
        // For "hello" this gives 1 + 5 * 3 + 4 = 20 bytes, and null takes just the flag byte.
        return 1 + (str != null ? (long) str.length() * 3 + 4 : 0);
    }

    public void writeString(String value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            ByteBuffer bytes = StringEncodingHelpers.encode(DefaultCharsets.DEFAULT.newEncoder(), CodingErrorAction.REPORT, value, "run(...)");
            StringEncodingHelpers.writeBuffer(bytes, buf, bytes);
        }
    }

    @Override
    public Object read(ByteBuffer buf) {
        String result = null;
        if (buf.get() != 0) {
            // Read expects the layout write produced: a flag, a four-byte length, then that many
            // bytes.
            int length = buf.getInt();
            byte[] bytes = new byte[length];
            buf.get(bytes);
            result = new String(bytes, DefaultCharsets.DEFAULT);
        }
        return result;
    }
}
