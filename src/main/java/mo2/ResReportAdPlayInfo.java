/*
 * Carries the reply to an ad-play report: a result code, a session id, a nested UUIDInfo and an
 * error code as JCE tags 0 to 3. readFrom decodes each tag through the matching setter and writeTo
 * emits the same tags in the same order, so the two must change together. Only tag 0 is required
 * on decode.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ResReportAdPlayInfo extends JceStruct {
   public byte code = 0;
   public String sid = "";
   public UUIDInfo uuid = null;
   public short errorCode = 0;

   /**
    * Passes each field's initial value through its setter; uuid stays null until set or decoded.
    */
   public ResReportAdPlayInfo() {
      this.setCode(this.code);
      this.setSid(this.sid);
      this.setUuid(this.uuid);
      this.setErrorCode(this.errorCode);
   }

   public ResReportAdPlayInfo(byte code, String sid, UUIDInfo uuid, short errorCode) {
      this.setCode(code);
      this.setSid(sid);
      this.setUuid(uuid);
      this.setErrorCode(errorCode);
   }

   public String className() {
      return "mo2.ResReportAdPlayInfo";
   }

   public void setCode(byte code) {
      this.code = code;
   }

   public void setSid(String sid) {
      this.sid = sid;
   }

   public void setUuid(UUIDInfo uuid) {
      this.uuid = uuid;
   }

   public void setErrorCode(short errorCode) {
      this.errorCode = errorCode;
   }

   public String fullClassName() {
      return "mo2.ResReportAdPlayInfo";
   }

   public byte getCode() {
      return this.code;
   }

   @Override
   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         assert false;
      }

      return o;
   }

   public String getSid() {
      return this.sid;
   }

   @Override
   public void display(StringBuilder sb, int level) {
      // errorCode is printed under the label error_code rather than its field name.
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.code, "code");
      displayer.display(this.sid, "sid");
      displayer.display(this.uuid, "uuid");
      displayer.display(this.errorCode, "error_code");
   }

   public UUIDInfo getUuid() {
      return this.uuid;
   }

   @Override
   public boolean equals(Object o) {
      ResReportAdPlayInfo t = (ResReportAdPlayInfo)o;
      return JceUtil.equals(this.code, t.code) && JceUtil.equals(this.sid, t.sid) && JceUtil.equals(this.uuid, t.uuid) && JceUtil.equals(this.errorCode, t.errorCode);
   }

   public short getErrorCode() {
      return this.errorCode;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // A stream lacking tag 0 fails here; the current code value also tells the stream which type
      // to read.
      this.setCode(_is.read(this.code, 0, true));
      this.setSid(_is.readString(1, false));
      // The static cache_uuid is a shared decode template for tag 2, created the first time any
      // instance decodes.
      if (cache_uuid == null) {
         cache_uuid = new UUIDInfo();
      }

      this.setUuid((UUIDInfo)_is.read(cache_uuid, 2, false));
      this.setErrorCode(_is.read(this.errorCode, 3, false));
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.code, 0);
      // Null sid and uuid are omitted from the output; the reader accepts that since tags 1 and 2
      // are optional.
      if (this.sid != null) {
         _os.write(this.sid, 1);
      }

      if (this.uuid != null) {
         _os.write(this.uuid, 2);
      }

      _os.write(this.errorCode, 3);
   }

   static UUIDInfo cache_uuid;
}
