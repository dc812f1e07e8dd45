// Stand-in for the tag codec's struct base class, written here from its callers in mo2; it is not
// the maker's library.
package com.qq.taf.jce;

/**
 * Base of every wire struct. toString() gives the display() text.
 */
public abstract class JceStruct implements Cloneable {

    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    public abstract void display(StringBuilder sb, int level);

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        display(sb, 0);
        return sb.toString();
    }
}
