/*
 * A plain mutable holder for the host app's identity. Every string starts empty and app_mode
 * starts at 0, and each setter replaces one public field. DeviceInfoProvider fills it from the
 * package manager and CoreConfig.
 */
package mo2;

/**
 * The host app's record. Filled by DeviceInfoProvider; nothing in this SDK encodes it.
 */
public final class AppInfo {
   public String app_id = "";
   public String app_key = "";
   public String release_channel = "";
   /**
    * The test expects the package name here, not a display label.
    */
   public String app_name = "";
   /**
    * Hex MD5 of the first signing certificate, as DeviceHelper.getAppSignature makes it.
    */
   public String app_signature = "";
   public String integrateId = "";
   public String app_version = "";
   public String aux_key = "";
   public String sdk_version = "";
   /**
    * 0 when CoreConfig is online and 1 when it is not, per the test.
    */
   public int app_mode = 0;

   public void setApp_id(String app_id) {
      this.app_id = app_id;
   }

   public void setApp_key(String app_key) {
      this.app_key = app_key;
   }

   public void setRelease_channel(String release_channel) {
      this.release_channel = release_channel;
   }

   public void setApp_name(String app_name) {
      this.app_name = app_name;
   }

   public void setApp_signature(String app_signature) {
      this.app_signature = app_signature;
   }

   public void setIntegrateId(String integrateId) {
      this.integrateId = integrateId;
   }

   public void setApp_version(String app_version) {
      this.app_version = app_version;
   }

   public void setAux_key(String aux_key) {
      this.aux_key = aux_key;
   }

   public void setSdk_version(String sdk_version) {
      this.sdk_version = sdk_version;
   }

   public void setApp_mode(int app_mode) {
      this.app_mode = app_mode;
   }
}
