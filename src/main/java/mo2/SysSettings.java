/*
 * Holds system-level ad settings encoded as a JCE struct with tags 1 to 10: a modified flag, a
 * latest version, icon and banner resource maps, a browser resource directory URL, limits such as
 * maxAdViews and resClearInterval, a level, a minimum display ratio and a URL parameter type.
 * readFrom fills each field through its setter and writeTo emits the same tags in the same order.
 * Only tag 1 is required on decode. The two static cache_ maps are shared templates that tell the
 * stream the key and value types of the maps.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class SysSettings extends JceStruct {
   public boolean isModified = false;
   public long latestVersion = 0L;
   /**
    * Raw Map; readFrom decodes it with Integer keys and String values, matching its template.
    */
   public Map effectiveIcons = null;
   public String embedBrowserResDirUrl = "";
   public int maxAdViews = 0;
   public int resClearInterval = 0;
   public int level = 0;
   public float minDisplayRatio = 0.0F;
   /**
    * Raw Map decoded with String keys and String values.
    */
   public Map bannerResMap = null;
   public int urlParaType = 0;

   public String className() {
      return "mo2.SysSettings";
   }

   /**
    * Reassigns each initializer through its setter; both maps start null and the URL string starts
    * empty.
    */
   public SysSettings() {
      this.setIsModified(this.isModified);
      this.setLatestVersion(this.latestVersion);
      this.setEffectiveIcons(this.effectiveIcons);
      this.setEmbedBrowserResDirUrl(this.embedBrowserResDirUrl);
      this.setMaxAdViews(this.maxAdViews);
      this.setResClearInterval(this.resClearInterval);
      this.setLevel(this.level);
      this.setMinDisplayRatio(this.minDisplayRatio);
      this.setBannerResMap(this.bannerResMap);
      this.setUrlParaType(this.urlParaType);
   }

   public SysSettings(boolean isModified, long latestVersion, Map effectiveIcons, String embedBrowserResDirUrl, int maxAdViews, int resClearInterval, int level, float minDisplayRatio, Map bannerResMap, int urlParaType) {
      this.setIsModified(isModified);
      this.setLatestVersion(latestVersion);
      this.setEffectiveIcons(effectiveIcons);
      this.setEmbedBrowserResDirUrl(embedBrowserResDirUrl);
      this.setMaxAdViews(maxAdViews);
      this.setResClearInterval(resClearInterval);
      this.setLevel(level);
      this.setMinDisplayRatio(minDisplayRatio);
      this.setBannerResMap(bannerResMap);
      this.setUrlParaType(urlParaType);
   }

   public void setMinDisplayRatio(float minDisplayRatio) {
      this.minDisplayRatio = minDisplayRatio;
   }

   public void setMaxAdViews(int maxAdViews) {
      this.maxAdViews = maxAdViews;
   }

   public void setLatestVersion(long latestVersion) {
      this.latestVersion = latestVersion;
   }

   public void setEmbedBrowserResDirUrl(String embedBrowserResDirUrl) {
      this.embedBrowserResDirUrl = embedBrowserResDirUrl;
   }

   public void setEffectiveIcons(Map effectiveIcons) {
      this.effectiveIcons = effectiveIcons;
   }

   public void setIsModified(boolean isModified) {
      this.isModified = isModified;
   }

   public String fullClassName() {
      return "mo2.SysSettings";
   }

   public void setResClearInterval(int resClearInterval) {
      this.resClearInterval = resClearInterval;
   }

   public void setBannerResMap(Map bannerResMap) {
      this.bannerResMap = bannerResMap;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public boolean getIsModified() {
      return this.isModified;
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

   public long getLatestVersion() {
      return this.latestVersion;
   }

   public void setUrlParaType(int urlParaType) {
      this.urlParaType = urlParaType;
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.isModified, "isModified");
      displayer.display(this.latestVersion, "latestVersion");
      displayer.display(this.effectiveIcons, "effectiveIcons");
      displayer.display(this.embedBrowserResDirUrl, "embedBrowserResDirUrl");
      // The displayed label is MAXADVIEWS, not the field name.
      displayer.display(this.maxAdViews, "MAXADVIEWS");
      displayer.display(this.resClearInterval, "resClearInterval");
      displayer.display(this.level, "level");
      displayer.display(this.minDisplayRatio, "minDisplayRatio");
      displayer.display(this.bannerResMap, "bannerResMap");
      displayer.display(this.urlParaType, "urlParaType");
   }

   public Map getEffectiveIcons() {
      return this.effectiveIcons;
   }

   @Override
   public boolean equals(Object o) {
      SysSettings t = (SysSettings)o;
      return JceUtil.equals(this.isModified, t.isModified) && JceUtil.equals(this.latestVersion, t.latestVersion) && JceUtil.equals(this.effectiveIcons, t.effectiveIcons) && JceUtil.equals(this.embedBrowserResDirUrl, t.embedBrowserResDirUrl) && JceUtil.equals(this.maxAdViews, t.maxAdViews) && JceUtil.equals(this.resClearInterval, t.resClearInterval) && JceUtil.equals(this.level, t.level) && JceUtil.equals(this.minDisplayRatio, t.minDisplayRatio) && JceUtil.equals(this.bannerResMap, t.bannerResMap) && JceUtil.equals(this.urlParaType, t.urlParaType);
   }

   public String getEmbedBrowserResDirUrl() {
      return this.embedBrowserResDirUrl;
   }

   public int getMaxAdViews() {
      return this.maxAdViews;
   }

   public int getResClearInterval() {
      return this.resClearInterval;
   }

   public int getLevel() {
      return this.level;
   }

   public float getMinDisplayRatio() {
      return this.minDisplayRatio;
   }

   public Map getBannerResMap() {
      return this.bannerResMap;
   }

   public int getUrlParaType() {
      return this.urlParaType;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // isModified at tag 1 is the only required field; a stream without it fails to decode.
      this.setIsModified(_is.read(this.isModified, 1, true));
      // For absent optional primitives the current field value is passed back and kept, so on a
      // fresh instance latestVersion stays 0, and likewise maxAdViews, resClearInterval, level,
      // minDisplayRatio and urlParaType keep 0.
      this.setLatestVersion(_is.read(this.latestVersion, 2, false));
      // The single entry put into the template map only signals key and value types to the stream;
      // the map is built once and shared by all instances.
      if (cache_effectiveIcons == null) {
         cache_effectiveIcons = new HashMap();
         cache_effectiveIcons.put(0, "");
      }

      this.setEffectiveIcons((Map)_is.read(cache_effectiveIcons, 3, false));
      this.setEmbedBrowserResDirUrl(_is.readString(4, false));
      this.setMaxAdViews(_is.read(this.maxAdViews, 5, false));
      this.setResClearInterval(_is.read(this.resClearInterval, 6, false));
      this.setLevel(_is.read(this.level, 7, false));
      this.setMinDisplayRatio(_is.read(this.minDisplayRatio, 8, false));
      // cache_bannerResMap follows the same pattern, with an empty String key and value as its
      // type sample.
      if (cache_bannerResMap == null) {
         cache_bannerResMap = new HashMap();
         cache_bannerResMap.put("", "");
      }

      this.setBannerResMap((Map)_is.read(cache_bannerResMap, 9, false));
      this.setUrlParaType(_is.read(this.urlParaType, 10, false));
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // Primitives are written on every call; the two maps and the URL string are skipped when
      // null, which readFrom tolerates because tags 3, 4 and 9 are optional.
      _os.write(this.isModified, 1);
      _os.write(this.latestVersion, 2);
      if (this.effectiveIcons != null) {
         _os.write(this.effectiveIcons, 3);
      }

      if (this.embedBrowserResDirUrl != null) {
         _os.write(this.embedBrowserResDirUrl, 4);
      }

      _os.write(this.maxAdViews, 5);
      _os.write(this.resClearInterval, 6);
      _os.write(this.level, 7);
      _os.write(this.minDisplayRatio, 8);
      if (this.bannerResMap != null) {
         _os.write(this.bannerResMap, 9);
      }

      _os.write(this.urlParaType, 10);
   }

   /**
    * Static, so one template instance of each map serves every SysSettings decode.
    */
   static Map cache_effectiveIcons;
   static Map cache_bannerResMap;
}
