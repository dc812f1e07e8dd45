/*
 * Carries the server's banner colour settings through JCE. readFrom fills each field from its tag.
 * writeTo always writes the flag and writes each string only when it is non-null. equals and
 * display walk the same five fields in tag order. The empty string defaults are the values that
 * SdkSettings treats as unset, which lets StyleDefaults apply.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * JCE struct with tags 0 to 4. Colours are six hex digits without alpha and the opacity is a
 * percentage, all as text; SdkSettings parses them. All tags are optional on read.
 */
public final class AppColorsSetting extends JceStruct {
   public boolean isUseSdkDefault = true;
   public String bannerBgColor = "";
   public String bannerBgOpacity = "";
   public String titleColor = "";
   public String wordsColor = "";

   @Override
   public boolean equals(Object o) {
      AppColorsSetting t = (AppColorsSetting)o;
      return JceUtil.equals(this.isUseSdkDefault, t.isUseSdkDefault) && JceUtil.equals(this.bannerBgColor, t.bannerBgColor) && JceUtil.equals(this.bannerBgOpacity, t.bannerBgOpacity) && JceUtil.equals(this.titleColor, t.titleColor) && JceUtil.equals(this.wordsColor, t.wordsColor);
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.isUseSdkDefault, "isUseSdkDefault");
      displayer.display(this.bannerBgColor, "bannerBgColor");
      displayer.display(this.bannerBgOpacity, "bannerBgOpacity");
      displayer.display(this.titleColor, "titleColor");
      displayer.display(this.wordsColor, "wordsColor");
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // The current value is passed as the default, so a missing tag 0 keeps true.
      this.isUseSdkDefault = _is.read(this.isUseSdkDefault, 0, false);
      // Unlike the boolean read, no current value is passed here, so an absent tag gives whatever
      // readString returns, not the field's previous value.
      this.bannerBgColor = _is.readString(1, false);
      this.bannerBgOpacity = _is.readString(2, false);
      this.titleColor = _is.readString(3, false);
      this.wordsColor = _is.readString(4, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Tags go out in ascending order, the order in which readFrom asks for them. A null string
      // is simply not written.
      _os.write(this.isUseSdkDefault, 0);
      if (this.bannerBgColor != null) {
         _os.write(this.bannerBgColor, 1);
      }

      if (this.bannerBgOpacity != null) {
         _os.write(this.bannerBgOpacity, 2);
      }

      if (this.titleColor != null) {
         _os.write(this.titleColor, 3);
      }

      if (this.wordsColor != null) {
         _os.write(this.wordsColor, 4);
      }
   }
}
