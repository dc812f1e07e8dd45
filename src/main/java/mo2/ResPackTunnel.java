/*
 * Carries a tunneled reply as a JCE struct: a result code at tag 0, a byte payload at tag 1, an
 * optional second byte array at tag 2 and a compression flag at tag 3. writeTo and readFrom keep
 * the same tag numbering, and tags 0 and 1 are required on decode.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ResPackTunnel extends JceStruct {
   public String className() {
      return "mo2.ResPackTunnel";
   }

   public String fullClassName() {
      return "mo2.ResPackTunnel";
   }

   /**
    * Fields are declared at the bottom, but their initializers still run before this body, so a
    * new instance starts with isCompressed true.
    */
   public ResPackTunnel() {
      this.setCode(this.code);
      this.setData(this.data);
      this.setSec(this.sec);
      this.setIsCompressed(this.isCompressed);
   }

   public ResPackTunnel(byte code, byte[] data, byte[] sec, boolean isCompressed) {
      this.setCode(code);
      this.setData(data);
      this.setSec(sec);
      this.setIsCompressed(isCompressed);
   }

   public byte getCode() {
      return this.code;
   }

   public void setCode(byte code) {
      this.code = code;
   }

   public byte[] getData() {
      return this.data;
   }

   public void setData(byte[] data) {
      this.data = data;
   }

   public byte[] getSec() {
      return this.sec;
   }

   public void setSec(byte[] sec) {
      this.sec = sec;
   }

   public boolean getIsCompressed() {
      return this.isCompressed;
   }

   public void setIsCompressed(boolean isCompressed) {
      this.isCompressed = isCompressed;
   }

   @Override
   public boolean equals(Object o) {
      ResPackTunnel t = (ResPackTunnel)o;
      return JceUtil.equals(this.code, t.code) && JceUtil.equals(this.data, t.data) && JceUtil.equals(this.sec, t.sec) && JceUtil.equals(this.isCompressed, t.isCompressed);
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

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.code, 0);
      // data is written without a null check because readFrom requires tag 1; sec is skipped when
      // null.
      _os.write(this.data, 1);
      if (this.sec != null) {
         _os.write(this.sec, 2);
      }

      _os.write(this.isCompressed, 3);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.setCode(_is.read(this.code, 0, true));
      // The one-byte arrays only tell the stream to decode byte arrays; they are static, shared by
      // all instances and built on first use.
      if (cache_data == null) {
         cache_data = new byte[1];
         cache_data[0] = 0;
      }

      this.setData(_is.read(cache_data, 1, true));
      if (cache_sec == null) {
         cache_sec = new byte[1];
         cache_sec[0] = 0;
      }

      this.setSec(_is.read(cache_sec, 2, false));
      // If tag 3 is missing, the current isCompressed value is passed back, so a freshly
      // constructed instance keeps true.
      this.setIsCompressed(_is.read(this.isCompressed, 3, false));
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.code, "code");
      displayer.display(this.data, "data");
      displayer.display(this.sec, "sec");
      displayer.display(this.isCompressed, "isCompressed");
   }

   public byte code = 0;
   public byte[] data = null;
   public byte[] sec = null;
   public boolean isCompressed = true;
   static byte[] cache_data;
   static byte[] cache_sec;
}
