// Stand-in for the tag codec's reader, written here from its callers in mo2; it is not the maker's
// library. It reads what JceOutputStream writes, with protobuf-java's CodedInputStream doing the
// byte-level work. Tags are read in ascending order: lower tags that nobody asks for are skipped,
// and a higher tag ends the search, so it stays for the next read.
package com.qq.taf.jce;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JceInputStream {

    private final CodedInputStream in;
    /** A protobuf tag read ahead of its field and not yet consumed, or 0. */
    private int pending;

    public JceInputStream(byte[] data) {
        in = CodedInputStream.newInstance(data);
    }

    /** Null when an optional tag is absent. */
    public String readString(int tag, boolean required) {
        return read("", tag, required);
    }

    /**
     * Reads the value at tag in the shape of sample: a primitive (boxed, and unboxed again by the
     * caller), String, byte[], a struct (a new instance of the sample's class), a list (an
     * ArrayList of elements shaped like the sample's first) or a map (a HashMap shaped like the
     * sample's first entry). When the tag is absent a required read throws; an optional one gives
     * back a primitive sample as the default and null for anything else.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(T sample, int tag, boolean required) {
        try {
            if (!skipToTag(tag)) {
                if (required) {
                    throw new IllegalStateException("required tag " + tag + " is missing");
                }
                return sample instanceof Number || sample instanceof Boolean ? sample : null;
            }
            if (sample instanceof Boolean) {
                return (T) Boolean.valueOf(in.readBool());
            } else if (sample instanceof Byte) {
                return (T) Byte.valueOf((byte) in.readSInt32());
            } else if (sample instanceof Short) {
                return (T) Short.valueOf((short) in.readSInt32());
            } else if (sample instanceof Integer) {
                return (T) Integer.valueOf(in.readSInt32());
            } else if (sample instanceof Long) {
                return (T) Long.valueOf(in.readSInt64());
            } else if (sample instanceof Float) {
                return (T) Float.valueOf(in.readFloat());
            } else if (sample instanceof String) {
                return (T) in.readString();
            } else if (sample instanceof byte[]) {
                return (T) in.readByteArray();
            }
            JceInputStream nested = new JceInputStream(in.readByteArray());
            if (sample instanceof JceStruct) {
                JceStruct struct = (JceStruct) sample.getClass().getDeclaredConstructor().newInstance();
                struct.readFrom(nested);
                return (T) struct;
            } else if (sample instanceof List) {
                Object elementSample = ((List<?>) sample).get(0);
                List<Object> list = new ArrayList<>();
                while (nested.hasMore()) {
                    list.add(nested.read(elementSample, 0, true));
                }
                return (T) list;
            } else if (sample instanceof Map) {
                Map.Entry<?, ?> entrySample = ((Map<?, ?>) sample).entrySet().iterator().next();
                Map<Object, Object> map = new HashMap<>();
                while (nested.hasMore()) {
                    Object key = nested.read(entrySample.getKey(), 0, true);
                    map.put(key, nested.read(entrySample.getValue(), 1, true));
                }
                return (T) map;
            }
            throw new IllegalArgumentException("cannot read " + sample.getClass());
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode tag " + tag, e);
        }
    }

    private boolean hasMore() throws IOException {
        return pending != 0 || !in.isAtEnd();
    }

    private boolean skipToTag(int tag) throws IOException {
        while (true) {
            if (pending == 0) {
                pending = in.readTag();
                if (pending == 0) {
                    return false;
                }
            }
            int found = WireFormat.getTagFieldNumber(pending) - 1;
            if (found > tag) {
                return false;
            }
            int consumed = pending;
            pending = 0;
            if (found == tag) {
                return true;
            }
            in.skipField(consumed);
        }
    }
}
