/*
 * Carries the reply to an ad-fetch request: a result code, a list of ads, optional system and app
 * settings, a session id, a nested UUIDInfo and an error code, serialized as JCE tags 0 through 6.
 * readFrom decodes each tag into the matching setter, and writeTo emits them in the same tag order
 * so both sides agree. Tags 0 and 1 are required on decode; the rest may be absent. The cache_
 * fields are static templates shared by all instances.
 */
package mo2;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class ResGetAD extends JceStruct {
   public byte code = 0;
   /**
    * Raw ArrayList; readFrom decodes its elements as ADInfo structs, as set by the cache_ads
    * template.
    */
   public ArrayList ads = null;
   public SysSettings sysSettings = null;
   public AppSettings appSettings = null;
   public String sid = "";
   public UUIDInfo uuid = null;
   public short errorCode = 0;

   /**
    * Routes each initializer value through its setter; ads, both settings objects and uuid start
    * null.
    */
   public ResGetAD() {
      this.setCode(this.code);
      this.setAds(this.ads);
      this.setSysSettings(this.sysSettings);
      this.setAppSettings(this.appSettings);
      this.setSid(this.sid);
      this.setUuid(this.uuid);
      this.setErrorCode(this.errorCode);
   }

   public ResGetAD(byte code, ArrayList ads, SysSettings sysSettings, AppSettings appSettings, String sid, UUIDInfo uuid, short errorCode) {
      this.setCode(code);
      this.setAds(ads);
      this.setSysSettings(sysSettings);
      this.setAppSettings(appSettings);
      this.setSid(sid);
      this.setUuid(uuid);
      this.setErrorCode(errorCode);
   }

   public String className() {
      return "mo2.ResGetAD";
   }

   public void setCode(byte code) {
      this.code = code;
   }

   public void setSid(String sid) {
      this.sid = sid;
   }

   public void setAds(ArrayList ads) {
      this.ads = ads;
   }

   public void setAppSettings(AppSettings appSettings) {
      this.appSettings = appSettings;
   }

   public void setSysSettings(SysSettings sysSettings) {
      this.sysSettings = sysSettings;
   }

   public void setUuid(UUIDInfo uuid) {
      this.uuid = uuid;
   }

   public void setErrorCode(short errorCode) {
      this.errorCode = errorCode;
   }

   public String fullClassName() {
      return "mo2.ResGetAD";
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

   public ArrayList getAds() {
      return this.ads;
   }

   @Override
   public void display(StringBuilder sb, int level) {
      JceDisplayer displayer = new JceDisplayer(sb, level);
      displayer.display(this.code, "code");
      displayer.display(this.ads, "ads");
      displayer.display(this.sysSettings, "sysSettings");
      displayer.display(this.appSettings, "appSettings");
      displayer.display(this.sid, "sid");
      displayer.display(this.uuid, "uuid");
      displayer.display(this.errorCode, "error_code");
   }

   public SysSettings getSysSettings() {
      return this.sysSettings;
   }

   @Override
   public boolean equals(Object o) {
      ResGetAD t = (ResGetAD)o;
      return JceUtil.equals(this.code, t.code) && JceUtil.equals(this.ads, t.ads) && JceUtil.equals(this.sysSettings, t.sysSettings) && JceUtil.equals(this.appSettings, t.appSettings) && JceUtil.equals(this.sid, t.sid) && JceUtil.equals(this.uuid, t.uuid) && JceUtil.equals(this.errorCode, t.errorCode);
   }

   public AppSettings getAppSettings() {
      return this.appSettings;
   }

   public String getSid() {
      return this.sid;
   }

   public UUIDInfo getUuid() {
      return this.uuid;
   }

   public short getErrorCode() {
      return this.errorCode;
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.setCode(_is.read(this.code, 0, true));
      // The single ADInfo placed in cache_ads is a type sample: the element it holds tells the
      // stream to decode a list of ADInfo structs.
      if (cache_ads == null) {
         cache_ads = new ArrayList();
         cache_ads.add(new ADInfo());
      }

      // Tag 1 is required like tag 0, so a reply without an ads list fails to decode.
      this.setAds((ArrayList)_is.read(cache_ads, 1, true));
      // Each template is created once and then reused by every later decode, across all instances.
      if (cache_sysSettings == null) {
         cache_sysSettings = new SysSettings();
      }

      this.setSysSettings((SysSettings)_is.read(cache_sysSettings, 2, false));
      if (cache_appSettings == null) {
         cache_appSettings = new AppSettings();
      }

      this.setAppSettings((AppSettings)_is.read(cache_appSettings, 3, false));
      this.setSid(_is.readString(4, false));
      if (cache_uuid == null) {
         cache_uuid = new UUIDInfo();
      }

      this.setUuid((UUIDInfo)_is.read(cache_uuid, 5, false));
      this.setErrorCode(_is.read(this.errorCode, 6, false));
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.code, 0);
      // ads is written without a null check, unlike the optional tags below, since readFrom
      // demands tag 1.
      _os.write(this.ads, 1);
      // Null settings, sid and uuid are simply omitted; readFrom treats tags 2 to 5 as optional.
      if (this.sysSettings != null) {
         _os.write(this.sysSettings, 2);
      }

      if (this.appSettings != null) {
         _os.write(this.appSettings, 3);
      }

      if (this.sid != null) {
         _os.write(this.sid, 4);
      }

      if (this.uuid != null) {
         _os.write(this.uuid, 5);
      }

      // errorCode is a primitive, so it has no null case and is written on every call.
      _os.write(this.errorCode, 6);
   }

   static ArrayList cache_ads;
   static SysSettings cache_sysSettings;
   static AppSettings cache_appSettings;
   static UUIDInfo cache_uuid;
}
