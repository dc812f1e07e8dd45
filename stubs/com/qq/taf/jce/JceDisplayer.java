// Stand-in for the tag codec's debug printer, written here from its callers in mo2; it is not the
// maker's library. Each value is a line "name: value", indented one tab a level; structs, lists
// and maps open a block whose content is one level deeper.
package com.qq.taf.jce;

import java.util.Collection;
import java.util.HexFormat;
import java.util.Map;

public class JceDisplayer {

    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    /** Primitives (boxed), strings, byte arrays (hex), structs, lists and maps; null as "null". */
    public JceDisplayer display(Object value, String name) {
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        if (name != null) {
            sb.append(name).append(": ");
        }
        JceDisplayer inner = new JceDisplayer(sb, level + 1);
        if (value instanceof byte[]) {
            sb.append(HexFormat.of().formatHex((byte[]) value)).append('\n');
            return this;
        } else if (value instanceof JceStruct) {
            sb.append("{\n");
            ((JceStruct) value).display(sb, level + 1);
        } else if (value instanceof Collection) {
            sb.append(((Collection<?>) value).size()).append(", [\n");
            for (Object element : (Collection<?>) value) {
                inner.display(element, null);
            }
        } else if (value instanceof Map) {
            sb.append(((Map<?, ?>) value).size()).append(", {\n");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                inner.display(entry.getKey(), "key");
                inner.display(entry.getValue(), "value");
            }
        } else {
            sb.append(value).append('\n');
            return this;
        }
        for (int i = 0; i < level; i++) {
            sb.append('\t');
        }
        sb.append(value instanceof Collection ? "]\n" : "}\n");
        return this;
    }
}
