/*
 * Carries the reply to an ad-click request as a tagged JCE struct: code at tag 0, sid at tag 1, a
 * nested UUIDInfo at tag 2 and errorCode at tag 3. writeTo and readFrom must use the same tag
 * numbers in the same order, and readFrom fills the instance through the setters. Only tag 0 is
 * required on decode; the other three may be missing from the stream.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ResClickAD extends JceStruct {
   public byte code = 0;
   public String sid = "";
   public UUIDInfo uuid = null;
   public short errorCode = 0;

   /**
    * Reassigns each field's initializer value through its setter, so a fresh instance holds code
    * 0, an empty sid, a null uuid and errorCode 0.
    */
   public ResClickAD() {
      this.setCode(this.code);
      this.setSid(this.sid);
      this.setUuid(this.uuid);
      this.setErrorCode(this.errorCode);
   }

   public ResClickAD(byte code, String sid, UUIDInfo uuid, short errorCode) {
      this.setCode(code);
      this.setSid(sid);
      this.setUuid(uuid);
      this.setErrorCode(errorCode);
   }

   public String className() {
      return "mo2.ResClickAD";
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
      return "mo2.ResClickAD";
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
      ResClickAD t = (ResClickAD)o;
      return JceUtil.equals(this.code, t.code) && JceUtil.equals(this.sid, t.sid) && JceUtil.equals(this.uuid, t.uuid) && JceUtil.equals(this.errorCode, t.errorCode);
   }

   public short getErrorCode() {
      return this.errorCode;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // Tag 0 is required, so a stream without it fails to decode; the current code value also
      // tells the stream which type to read.
      this.setCode(_is.read(this.code, 0, true));
      this.setSid(_is.readString(1, false));
      // cache_uuid is only a template telling the stream to decode a UUIDInfo; it is static,
      // shared by every instance and built on the first decode.
      if (cache_uuid == null) {
         cache_uuid = new UUIDInfo();
      }

      this.setUuid((UUIDInfo)_is.read(cache_uuid, 2, false));
      this.setErrorCode(_is.read(this.errorCode, 3, false));
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.code, 0);
      // A null sid or uuid is left out of the stream, which readFrom accepts because tags 1 and 2
      // are optional there.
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
