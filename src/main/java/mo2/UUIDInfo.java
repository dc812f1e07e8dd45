/*
 * Holds a handle type, a time value and a uuid string as a JCE struct at tags 0, 1 and 2, and is
 * nested inside the ad reply structs. All three fields are written on every call and all three are
 * required when decoding, so a partial UUIDInfo fails to decode.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class UUIDInfo extends JceStruct {
   public String className() {
      return "mo2.UUIDInfo";
   }

   public String fullClassName() {
      return "mo2.UUIDInfo";
   }

   /**
    * Field initializers at the bottom run first, so a new instance has handle_type 0, time 0 and
    * an empty uuid.
    */
   public UUIDInfo() {
      this.setHandle_type(this.handle_type);
      this.setTime(this.time);
      this.setUuid(this.uuid);
   }

   public UUIDInfo(int handle_type, int time, String uuid) {
      this.setHandle_type(handle_type);
      this.setTime(time);
      this.setUuid(uuid);
   }

   public int getHandle_type() {
      return this.handle_type;
   }

   public void setHandle_type(int handle_type) {
      this.handle_type = handle_type;
   }

   public int getTime() {
      return this.time;
   }

   public void setTime(int time) {
      this.time = time;
   }

   public String getUuid() {
      return this.uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @Override
   public boolean equals(Object o) {
      UUIDInfo t = (UUIDInfo)o;
      return JceUtil.equals(this.handle_type, t.handle_type) && JceUtil.equals(this.time, t.time) && JceUtil.equals(this.uuid, t.uuid);
   }

   @Override
   public Object clone() {
      // If the superclass refuses to clone, o stays null and null is returned when assertions are
      // disabled.
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         assert false;
      }

      return o;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.handle_type, 0);
      _os.write(this.time, 1);
      // uuid is written with no null check, unlike the optional strings in the reply structs,
      // because readFrom requires tag 2.
      _os.write(this.uuid, 2);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.setHandle_type(_is.read(this.handle_type, 0, true));
      this.setTime(_is.read(this.time, 1, true));
      this.setUuid(_is.readString(2, true));
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.handle_type, "handle_type");
      displayer.display(this.time, "time");
      displayer.display(this.uuid, "uuid");
   }

   public int handle_type = 0;
   public int time = 0;
   public String uuid = "";
}
