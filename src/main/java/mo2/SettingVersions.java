/*
 * Pairs two long version numbers, one for system settings and one for app settings, as a JCE
 * struct at tags 1 and 2. Numbering starts at 1 rather than 0, and both tags are required when
 * decoding, so a peer must send both.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SettingVersions extends JceStruct {
   public String className() {
      return "mo2.SettingVersions";
   }

   public String fullClassName() {
      return "mo2.SettingVersions";
   }

   /**
    * Initializers at the bottom run before this body, so both versions start at 0.
    */
   public SettingVersions() {
      this.setSysSetting(this.sysSetting);
      this.setAppSetting(this.appSetting);
   }

   public SettingVersions(long sysSetting, long appSetting) {
      this.setSysSetting(sysSetting);
      this.setAppSetting(appSetting);
   }

   public long getSysSetting() {
      return this.sysSetting;
   }

   public void setSysSetting(long sysSetting) {
      this.sysSetting = sysSetting;
   }

   public long getAppSetting() {
      return this.appSetting;
   }

   public void setAppSetting(long appSetting) {
      this.appSetting = appSetting;
   }

   @Override
   public boolean equals(Object o) {
      SettingVersions t = (SettingVersions)o;
      return JceUtil.equals(this.sysSetting, t.sysSetting) && JceUtil.equals(this.appSetting, t.appSetting);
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
      // Both values are primitives and are written on every call; the tag numbers must match
      // readFrom.
      _os.write(this.sysSetting, 1);
      _os.write(this.appSetting, 2);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // A missing tag 1 or 2 makes decoding fail, as both are read as required.
      this.setSysSetting(_is.read(this.sysSetting, 1, true));
      this.setAppSetting(_is.read(this.appSetting, 2, true));
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.sysSetting, "sysSetting");
      displayer.display(this.appSetting, "appSetting");
   }

   public long sysSetting = 0L;
   public long appSetting = 0L;
}
