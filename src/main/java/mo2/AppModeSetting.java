/*
 * Round-trips two fields through JCE. readFrom passes each current value as the default, so an
 * absent tag keeps true and 1. writeTo always writes both tags, so a struct that is read and
 * written again always carries both.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * JCE struct with tags 0 and 1: the app's display mode. Both are optional on read.
 */
public final class AppModeSetting extends JceStruct {
   public boolean isUseSDKDefault = true;
   /**
    * Stays 1 when the server omits tag 1. Nothing here limits the range.
    */
   public int appMode = 1;

   @Override
   public boolean equals(Object o) {
      AppModeSetting t = (AppModeSetting)o;
      return JceUtil.equals(this.isUseSDKDefault, t.isUseSDKDefault) && JceUtil.equals(this.appMode, t.appMode);
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.isUseSDKDefault, "isUseSDKDefault");
      displayer.display(this.appMode, "appMode");
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.isUseSDKDefault = _is.read(this.isUseSDKDefault, 0, false);
      this.appMode = _is.read(this.appMode, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.isUseSDKDefault, 0);
      _os.write(this.appMode, 1);
   }
}
