/*
 * An empty JCE struct: readFrom and writeTo do nothing, display adds no text, and there is no
 * state to compare.
 */
package mo2;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Element type of ResGetAD.ads. No code here reads an ad's fields, so it carries none: an element
 * round-trips as an empty struct.
 */
public final class ADInfo extends JceStruct {

   @Override
   public boolean equals(Object o) {
      // Any two instances are equal because neither holds a field.
      return o instanceof ADInfo;
   }

   @Override
   public void display(StringBuilder sb, int level) {
   }

   @Override
   public void readFrom(JceInputStream _is) {
   }

   @Override
   public void writeTo(JceOutputStream _os) {
   }
}
