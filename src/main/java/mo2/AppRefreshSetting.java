/*
 * Round-trips the refresh flag and interval through JCE. readFrom keeps the current value for any
 * absent tag, and writeTo always emits both, so equals compares what was read or defaulted.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * JCE struct with tags 0 and 1: the ad refresh interval in seconds. Both are optional on read.
 */
public final class AppRefreshSetting extends JceStruct {
   public boolean isUseSdkDefault = true;
   /**
    * Seconds. 30 stays when tag 1 is absent. Nothing here bounds the value, so zero or a negative
    * number passes through unchanged.
    */
   public int refreshInterval = 30;

   @Override
   public boolean equals(Object o) {
      AppRefreshSetting t = (AppRefreshSetting)o;
      return JceUtil.equals(this.isUseSdkDefault, t.isUseSdkDefault) && JceUtil.equals(this.refreshInterval, t.refreshInterval);
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.isUseSdkDefault, "isUseSdkDefault");
      displayer.display(this.refreshInterval, "refreshInterval");
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.isUseSdkDefault = _is.read(this.isUseSdkDefault, 0, false);
      this.refreshInterval = _is.read(this.refreshInterval, 1, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.isUseSdkDefault, 0);
      _os.write(this.refreshInterval, 1);
   }
}
