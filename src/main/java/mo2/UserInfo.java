/*
 * Plain device record with one setter per public field. Strings start empty and numbers at zero.
 * DeviceInfoProvider fills more or fewer fields depending on the server's safe level and leaves
 * the rest at these defaults. The test shows level 0 filling everything, level 1 emptying imsi and
 * android_id, level 2 also emptying mac and ip, and level 3 emptying brand and imei as well.
 */
package mo2;

import java.util.Map;

/**
 * The device record. Filled by DeviceInfoProvider; nothing in this SDK encodes it.
 */
public final class UserInfo {
   public String brand = "";
   public String manufacturer = "";
   public String model = "";
   /**
    * "Android " followed by the release string, per the test.
    */
   public String os = "";
   public String imei = "";
   public String meid = "";
   public String imsi = "";
   public String mac = "";
   public String language = "";
   /**
    * The line number is held as a number, not text, so a leading zero cannot be kept.
    */
   public long phone_number = 0L;
   /**
    * screen_x and screen_y are pixels and dm is dots per inch, all narrowed to short.
    */
   public short screen_x = 0;
   public short screen_y = 0;
   public short dm = 0;
   public String android_id = "";
   public String CPU_ABI = "";
   public String DEVICE = "";
   public String serial = "";
   /**
    * An untyped map. It is null until set.
    */
   public Map macs = null;
   /**
    * The test reads 1 for a feature present and -1 for one absent. 0 is only the unset default.
    */
   public byte tel_support = 0;
   public byte wifi_support = 0;
   public byte lwp_support = 0;
   public int net_type = 0;
   /**
    * Dotted IPv4 text, the same form as DeviceHelper.ipAddress.
    */
   public String ip = "";

   public void setBrand(String brand) {
      this.brand = brand;
   }

   public void setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
   }

   public void setModel(String model) {
      this.model = model;
   }

   public void setOs(String os) {
      this.os = os;
   }

   public void setImei(String imei) {
      this.imei = imei;
   }

   public void setMeid(String meid) {
      this.meid = meid;
   }

   public void setImsi(String imsi) {
      this.imsi = imsi;
   }

   public void setMac(String mac) {
      this.mac = mac;
   }

   public void setLanguage(String language) {
      this.language = language;
   }

   public void setPhone_number(long phone_number) {
      this.phone_number = phone_number;
   }

   public void setScreen_x(short screen_x) {
      this.screen_x = screen_x;
   }

   public void setScreen_y(short screen_y) {
      this.screen_y = screen_y;
   }

   public void setDm(short dm) {
      this.dm = dm;
   }

   public void setAndroid_id(String android_id) {
      this.android_id = android_id;
   }

   public void setCPU_ABI(String CPU_ABI) {
      this.CPU_ABI = CPU_ABI;
   }

   public void setDEVICE(String DEVICE) {
      this.DEVICE = DEVICE;
   }

   public void setSerial(String serial) {
      this.serial = serial;
   }

   public void setMacs(Map macs) {
      this.macs = macs;
   }

   public void setTel_support(byte tel_support) {
      this.tel_support = tel_support;
   }

   public void setWifi_support(byte wifi_support) {
      this.wifi_support = wifi_support;
   }

   public void setLwp_support(byte lwp_support) {
      this.lwp_support = lwp_support;
   }

   public void setNet_type(int net_type) {
      this.net_type = net_type;
   }

   public void setIp(String ip) {
      this.ip = ip;
   }
}
