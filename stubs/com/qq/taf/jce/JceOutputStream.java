// Stand-in for the tag codec's writer, written here from its callers in mo2; it is not the maker's
// library and its bytes are its own format. protobuf-java's CodedOutputStream does the byte-level
// work: tag N is protobuf field N + 1 (field 0 does not exist there); byte, short, int and long are
// zigzag varints, float is fixed32, and strings, byte arrays, structs, lists and maps are
// length-delimited. A list is a nested message of its elements at tag 0; a map one of its keys at
// tag 0 and values at tag 1, in turn.
package com.qq.taf.jce;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    /**
     * Primitives (boxed), strings, byte arrays, structs, lists and maps. A null value writes
     * nothing, so the tag reads as absent.
     */
    public void write(Object value, int tag) {
        try {
            if (value instanceof Boolean) {
                out.writeBool(tag + 1, (Boolean) value);
            } else if (value instanceof Long) {
                out.writeSInt64(tag + 1, (Long) value);
            } else if (value instanceof Float) {
                out.writeFloat(tag + 1, (Float) value);
            } else if (value instanceof Number) {
                out.writeSInt32(tag + 1, ((Number) value).intValue());
            } else if (value instanceof String) {
                out.writeString(tag + 1, (String) value);
            } else if (value instanceof byte[]) {
                out.writeByteArray(tag + 1, (byte[]) value);
            } else if (value instanceof JceStruct) {
                JceOutputStream nested = new JceOutputStream();
                ((JceStruct) value).writeTo(nested);
                out.writeByteArray(tag + 1, nested.toByteArray());
            } else if (value instanceof Collection) {
                JceOutputStream nested = new JceOutputStream();
                for (Object element : (Collection<?>) value) {
                    nested.write(element, 0);
                }
                out.writeByteArray(tag + 1, nested.toByteArray());
            } else if (value instanceof Map) {
                JceOutputStream nested = new JceOutputStream();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    nested.write(entry.getKey(), 0);
                    nested.write(entry.getValue(), 1);
                }
                out.writeByteArray(tag + 1, nested.toByteArray());
            } else if (value != null) {
                throw new IllegalArgumentException("cannot write " + value.getClass());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] toByteArray() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
