/*
 * A nested JCE struct. readFrom requires tag 0, reads tags 1 and 2 keeping their current values
 * when absent, and decodes tags 3 to 5 through static prototype instances of the three
 * sub-structs. writeTo always writes the three scalars and writes each sub-struct only when it is
 * non-null. equals and display cover all six fields in tag order, and equals relies on JceUtil to
 * compare the nested structs.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * JCE struct with tags 0 to 5, the app's own settings from the server. Only enabled is required on
 * read. The defaults are those that SdkSettings.loadSettings falls back to.
 */
public final class AppSettings extends JceStruct {
   public boolean enabled = false;
   public long appTimeStamp = 0L;
   /**
    * 2 whenever tag 2 is missing.
    */
   public int playStatusOption = 2;
   /**
    * Null until read or set. While they are null, writeTo leaves out this field and the two below
    * it.
    */
   public AppRefreshSetting refreshSetting = null;
   public AppModeSetting modeSetting = null;
   public AppColorsSetting colorsSetting = null;

   @Override
   public boolean equals(Object o) {
      AppSettings t = (AppSettings)o;
      return JceUtil.equals(this.enabled, t.enabled) && JceUtil.equals(this.appTimeStamp, t.appTimeStamp) && JceUtil.equals(this.playStatusOption, t.playStatusOption) && JceUtil.equals(this.refreshSetting, t.refreshSetting) && JceUtil.equals(this.modeSetting, t.modeSetting) && JceUtil.equals(this.colorsSetting, t.colorsSetting);
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.enabled, "enabled");
      displayer.display(this.appTimeStamp, "appTimeStamp");
      displayer.display(this.playStatusOption, "playStatusOption");
      displayer.display(this.refreshSetting, "refreshSetting");
      displayer.display(this.modeSetting, "modeSetting");
      displayer.display(this.colorsSetting, "colorsSetting");
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // required is true here, so a stream without tag 0 makes the read fail instead of keeping
      // false.
      this.enabled = _is.read(this.enabled, 0, true);
      this.appTimeStamp = _is.read(this.appTimeStamp, 1, false);
      this.playStatusOption = _is.read(this.playStatusOption, 2, false);
      // The prototype is created once and then reused by every readFrom call, telling the read
      // which struct type tag 3 holds.
      if (cache_refreshSetting == null) {
         cache_refreshSetting = new AppRefreshSetting();
      }

      this.refreshSetting = (AppRefreshSetting)_is.read(cache_refreshSetting, 3, false);
      if (cache_modeSetting == null) {
         cache_modeSetting = new AppModeSetting();
      }

      this.modeSetting = (AppModeSetting)_is.read(cache_modeSetting, 4, false);
      if (cache_colorsSetting == null) {
         cache_colorsSetting = new AppColorsSetting();
      }

      this.colorsSetting = (AppColorsSetting)_is.read(cache_colorsSetting, 5, false);
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.enabled, 0);
      _os.write(this.appTimeStamp, 1);
      _os.write(this.playStatusOption, 2);
      if (this.refreshSetting != null) {
         _os.write(this.refreshSetting, 3);
      }

      if (this.modeSetting != null) {
         _os.write(this.modeSetting, 4);
      }

      if (this.colorsSetting != null) {
         _os.write(this.colorsSetting, 5);
      }
   }

   /**
    * Lazily created prototypes shared by all AppSettings instances. They play no part in equals,
    * display or writeTo.
    */
   static AppRefreshSetting cache_refreshSetting;
   static AppModeSetting cache_modeSetting;
   static AppColorsSetting cache_colorsSetting;
}
