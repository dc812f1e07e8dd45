/*
 * Builds the device, app and location records, choosing how much device detail to include from the
 * static safe level held by SdkSettings. The constructor reads the device, build and MAC maps
 * once, and every later call reads from those cached maps, so values gathered at construction are
 * reused for this object's lifetime. buildUserInfo and getUserLocation re-read the safe level on
 * each call, so a level stored by SdkSettings.saveSettings takes effect on the next call. Network
 * and location values come from DeviceHelper's static fields, read right after the matching update
 * call.
 */
package com.tencent.mo2.core.data;

import android.content.Context;

import com.tencent.mo2.core.CoreConfig;
import com.tencent.mo2.core.Logger;
import com.tencent.mo2.utils.CommonUtils;

import java.util.Map;

import mo2.AppInfo;
import mo2.Cell;
import mo2.GPS;
import mo2.UserInfo;
import mo2.UserLocation;

public class DeviceInfoProvider {

    /**
     * Cached at construction and holding string values under keys such as imei, tel, cid and the
     * *_support flags, read by buildUserInfo and getUserLocation.
     */
    private Map deviceParams;
    private Map buildProps;
    private Map macs;

    /**
     * Kept between calls: for a safe level outside 0 to 3 no case runs, so buildUserInfo returns
     * the previous call's object, or null if none was built.
     */
    private UserInfo userInfo;
    /**
     * Built lazily on the first getAppInfo call and then reused.
     */
    private AppInfo appInfo;

    public DeviceInfoProvider(Context context) {
        deviceParams = DeviceHelper.getDeviceParams(context);
        buildProps = DeviceHelper.getBuildProps(context);
        macs = DeviceHelper.getMacs();
    }

    /**
     * Level 0 fills every field; level 1 drops IMSI, phone number, Android ID, CPU ABI, device,
     * serial and the MAC list; level 2 also drops the MAC, network type and IP; level 3 returns an
     * empty object.
     */
    public UserInfo buildUserInfo(Context context) {
        String imei = (String) deviceParams.get("imei");
        String meid = (String) deviceParams.get("meid");
        String imsi = (String) deviceParams.get("imsi");
        String telSupport = (String) deviceParams.get("tel_support");
        String wifiSupport = (String) deviceParams.get("wifi_support");
        String lwpSupport = (String) deviceParams.get("lwp_support");
        Logger.debug("DEVINFO", "安全等级:" + SdkSettings.getSafeLevel());
        Logger.debug("DEVINFO", "IMEI:" + imei);
        Logger.debug("DEVINFO", "meid:" + meid);
        switch (SdkSettings.getSafeLevel()) {
            case 0: {
                userInfo = new UserInfo();
                userInfo.setBrand((String) buildProps.get("brand"));
                userInfo.setManufacturer((String) buildProps.get("manufacturer"));
                userInfo.setModel((String) buildProps.get("model"));
                userInfo.setOs("Android " + buildProps.get("release"));
                // A missing IMEI, MEID or IMSI is sent as "-" rather than null.
                userInfo.setImei(imei == null ? "-" : imei);
                userInfo.setMeid(meid == null ? "-" : meid);
                userInfo.setImsi(imsi == null ? "-" : imsi);
                userInfo.setMac((String) deviceParams.get("mac"));
                userInfo.setLanguage((String) deviceParams.get("lang"));
                String tel = (String) deviceParams.get("tel");
                // The phone number string is converted to a long with -1 passed as the default,
                // for example when the tel entry is absent.
                userInfo.setPhone_number(CommonUtils.toLongOrDefault(tel, -1L));
                // Screen sizes and density are cast to short, which keeps only the low 16 bits, so
                // a value above 32767 would not survive the cast.
                userInfo.setScreen_x((short) CommonUtils.getScreenWidth(context));
                userInfo.setScreen_y((short) CommonUtils.getScreenHeight(context));
                userInfo.setDm((short) CommonUtils.getDisplayDensity(context));
                userInfo.setAndroid_id((String) buildProps.get("android_id"));
                userInfo.setCPU_ABI((String) buildProps.get("cpu_abi"));
                userInfo.setDEVICE((String) buildProps.get("device"));
                userInfo.setSerial((String) buildProps.get("serial_number"));
                // The MAC list is set only when it has entries, leaving the field unset otherwise.
                if (macs != null && macs.size() > 0) {
                    userInfo.setMacs(macs);
                }

                // Each support flag maps to a tri-state byte: null or "-" gives 0, "true" gives 1,
                // "false" gives -1; any other string leaves the field at whatever UserInfo starts
                // with.
                if (telSupport == null || "-".equals(telSupport)) {
                    userInfo.setTel_support((byte) 0);
                } else {
                    if ("true".equals(telSupport)) {
                        userInfo.setTel_support((byte) 1);
                    } else if ("false".equals(telSupport)) {
                        userInfo.setTel_support((byte) -1);
                    }
                }

                if (wifiSupport == null || "-".equals(wifiSupport)) {
                    userInfo.setWifi_support((byte) 0);
                } else {
                    if ("true".equals(wifiSupport)) {
                        userInfo.setWifi_support((byte) 1);
                    } else if ("false".equals(wifiSupport)) {
                        userInfo.setWifi_support((byte) -1);
                    }
                }

                if (lwpSupport == null || "-".equals(lwpSupport)) {
                    userInfo.setLwp_support((byte) 0);
                } else {
                    if ("true".equals(lwpSupport)) {
                        userInfo.setLwp_support((byte) 1);
                    } else if ("false".equals(lwpSupport)) {
                        userInfo.setLwp_support((byte) -1);
                    }
                }

                // 网络类型、IP
                DeviceHelper.updateNetwork(context);
                // updateNetwork must run first because netType and ipAddress are static fields it
                // refreshes; reading them before the call would return earlier values.
                userInfo.setNet_type(DeviceHelper.netType);
                // When the stored address is the "-" placeholder, the address from getLocalIp is
                // used instead.
                String ip = DeviceHelper.ipAddress.equals("-")
                        ? DeviceHelper.getLocalIp()
                        : DeviceHelper.ipAddress;
                userInfo.setIp(ip);
                break;
            }
            case 1: {
                userInfo = new UserInfo();
                userInfo.setBrand((String) buildProps.get("brand"));
                userInfo.setModel((String) buildProps.get("model"));
                userInfo.setManufacturer((String) buildProps.get("manufacturer"));
                userInfo.setOs("Android " + buildProps.get("release"));

                // Level 1 applies the same tri-state mapping for the three support flags as level
                // 0.
                if (telSupport == null || "-".equals(telSupport)) {
                    userInfo.setTel_support((byte) 0);
                } else {
                    if ("true".equals(telSupport)) {
                        userInfo.setTel_support((byte) 1);
                    } else if ("false".equals(telSupport)) {
                        userInfo.setTel_support((byte) -1);
                    }
                }
                if (wifiSupport == null || "-".equals(wifiSupport)) {
                    userInfo.setWifi_support((byte) 0);
                } else {
                    if ("true".equals(wifiSupport)) {
                        userInfo.setWifi_support((byte) 1);
                    } else if ("false".equals(wifiSupport)) {
                        userInfo.setWifi_support((byte) -1);
                    }
                }
                if (lwpSupport == null || "-".equals(lwpSupport)) {
                    userInfo.setLwp_support((byte) 0);
                } else {
                    if ("true".equals(lwpSupport)) {
                        userInfo.setLwp_support((byte) 1);
                    } else if ("false".equals(lwpSupport)) {
                        userInfo.setLwp_support((byte) -1);
                    }
                }

                userInfo.setImei(imei == null ? "-" : imei);
                userInfo.setMeid(meid == null ? "-" : meid);
                userInfo.setMac((String) deviceParams.get("mac"));
                userInfo.setLanguage((String) deviceParams.get("lang"));
                userInfo.setScreen_x((short) CommonUtils.getScreenWidth(context));
                userInfo.setScreen_y((short) CommonUtils.getScreenHeight(context));
                userInfo.setDm((short) CommonUtils.getDisplayDensity(context));

                // 网络类型、IP
                DeviceHelper.updateNetwork(context);
                userInfo.setNet_type(DeviceHelper.netType);
                String ip = DeviceHelper.ipAddress.equals("-")
                        ? DeviceHelper.getLocalIp()
                        : DeviceHelper.ipAddress;
                userInfo.setIp(ip);
                break;
            }
            // Level 2 collects no network data, so updateNetwork is not called in this case.
            case 2:
                userInfo = new UserInfo();
                userInfo.setBrand((String) buildProps.get("brand"));
                userInfo.setManufacturer((String) buildProps.get("manufacturer"));
                userInfo.setModel((String) buildProps.get("model"));

                if (telSupport == null || "-".equals(telSupport)) {
                    userInfo.setTel_support((byte) 0);
                } else {
                    if ("true".equals(telSupport)) {
                        userInfo.setTel_support((byte) 1);
                    } else if ("false".equals(telSupport)) {
                        userInfo.setTel_support((byte) -1);
                    }
                }

                if (wifiSupport == null || "-".equals(wifiSupport)) {
                    userInfo.setWifi_support((byte) 0);
                } else {
                    if ("true".equals(wifiSupport)) {
                        userInfo.setWifi_support((byte) 1);
                    } else if ("false".equals(wifiSupport)) {
                        userInfo.setWifi_support((byte) -1);
                    }
                }
                if (lwpSupport == null || "-".equals(lwpSupport)) {
                    userInfo.setLwp_support((byte) 0);
                } else {
                    if ("true".equals(lwpSupport)) {
                        userInfo.setLwp_support((byte) 1);
                    } else if ("false".equals(lwpSupport)) {
                        userInfo.setLwp_support((byte) -1);
                    }
                }
                userInfo.setImei(imei == null ? "-" : imei);
                userInfo.setMeid(meid == null ? "-" : meid);
                userInfo.setOs("Android " + buildProps.get("release"));
                userInfo.setLanguage((String) deviceParams.get("lang"));
                userInfo.setScreen_x((short) CommonUtils.getScreenWidth(context));
                userInfo.setScreen_y((short) CommonUtils.getScreenHeight(context));
                userInfo.setDm((short) CommonUtils.getDisplayDensity(context));

                break;
            // Level 3 sends a UserInfo with no fields set.
            case 3:
                userInfo = new UserInfo();
                break;
        }

        Logger.info("SDK", userInfo + "");
        return userInfo;
    }

    /**
     * Only the first call uses context; later calls return the same cached instance, so every
     * caller shares one object.
     */
    public AppInfo getAppInfo(Context context) {
        if (appInfo == null) {
            appInfo = new AppInfo();
            // app_id is always "0" and aux_key empty; the app key, channel, integrate id and SDK
            // version are read from CoreConfig once, at creation.
            appInfo.setApp_id("0");
            appInfo.setApp_key(CoreConfig.getAppKey());
            appInfo.setRelease_channel(CoreConfig.getReleaseChannel());
            appInfo.setApp_name(context.getPackageName());
            appInfo.setApp_signature(DeviceHelper.getAppSignature(context));
            String versionName = DeviceHelper.getAppVersion(context);
            appInfo.setIntegrateId(CoreConfig.getIntegrateId());
            appInfo.setApp_version(versionName);
            appInfo.setAux_key("");
            appInfo.setSdk_version(CoreConfig.getSdkVersion());
        }
        // App mode is set on every call, outside the cached block, so it follows the current
        // online state: 0 when online, 1 otherwise.
        appInfo.setApp_mode(CoreConfig.isOnline() ? 0 : 1);
        return appInfo;
    }

    /**
     * Returns null unless the safe level is 0, so callers must handle a missing location for
     * levels 1 to 3 and any other value.
     */
    public UserLocation getUserLocation(final Context context) {
        UserLocation userLocation = null;
        if (SdkSettings.getSafeLevel() == 0) {
            userLocation = new UserLocation();
            // updateLocation refreshes DeviceHelper's static altitude, latitude and longitude,
            // which are read right after.
            DeviceHelper.updateLocation(context);
            GPS gps = new GPS();
            gps.setEType(0);
            gps.setIAlt(DeviceHelper.altitude);
            gps.setILat(DeviceHelper.latitude);
            gps.setILon(DeviceHelper.longitude);
            gps.setVLBSKeyData(CoreConfig.getVlbsKey());
            userLocation.setGps(gps);
            Cell cell = new Cell();
            // Cell id, LAC, MCC and MNC come from the cached strings, each converted with -1 as
            // the default, so an absent entry such as a missing cid yields -1.
            cell.setICellId(
                    CommonUtils.toIntOrDefault(
                            (String) deviceParams.get("cid"),
                            -1
                    )
            );
            cell.setILac(
                    CommonUtils.toIntOrDefault((String) deviceParams.get("lac"), -1)
            );
            cell.setShMcc(
              CommonUtils.toShortOrDefault((String) deviceParams.get("mcc"), (short) -1)
            );
            cell.setShMnc(
                    CommonUtils.toShortOrDefault((String) deviceParams.get("mnc"), (short) -1)
            );
            userLocation.setCell(cell);
        }
        return userLocation;
    }

}
