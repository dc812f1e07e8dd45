/*
 * Gathers device, build, network, package and location values for DeviceInfoProvider's records.
 * getDeviceParams and getBuildProps build string maps through put, which runs each source lazily,
 * drops null results and skips sources refused for want of a permission. updateNetwork and
 * updateLocation instead overwrite the public static fields, so they must run before those fields
 * are read, and the values last until the next call. The interface scans, the signature hash and
 * the version lookup return their own fallback on failure.
 */
package com.tencent.mo2.core.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.tencent.mo2.core.Logger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Reads the device, network, package and location data that DeviceInfoProvider puts into its
 * records. A value that the device will not give (null, or refused for want of a permission) is
 * left out of the maps, so the provider's own fallbacks apply.
 */
public class DeviceHelper {

    /** netType when there is no active network. */
    public static final int NET_TYPE_NONE = -1;

    /** Set by updateNetwork. */
    public static int netType = NET_TYPE_NONE;
    /** The Wi-Fi address as dotted text, or "-" when there is none. Set by updateNetwork. */
    public static String ipAddress = "-";
    /** Millionths of a degree, and metres. Set by updateLocation. */
    public static int latitude = 0;
    public static int longitude = 0;
    public static int altitude = 0;

    /**
     * A key is absent when its source gave null or was refused. Each put call is separate, so one
     * refused identifier does not stop the rest. Booleans become "true" or "false" through
     * String.valueOf.
     */
    public static Map<String, String> getDeviceParams(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        PackageManager pm = context.getPackageManager();
        // The method references delay each call until put runs it inside its try, which is what
        // lets a SecurityException be caught per key.
        put(params, "imei", tm::getImei);
        put(params, "meid", tm::getMeid);
        put(params, "imsi", tm::getSubscriberId);
        put(params, "tel", tm::getLine1Number);
        put(params, "mac", () -> wm.getConnectionInfo().getMacAddress());
        put(params, "lang", () -> Locale.getDefault().getLanguage());
        put(params, "tel_support", () -> pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY));
        put(params, "wifi_support", () -> pm.hasSystemFeature(PackageManager.FEATURE_WIFI));
        put(params, "lwp_support", () -> pm.hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER));
        // gsmCell is asked twice. A non-GSM location gives null, so the key is left out. cid and
        // lac are boxed ints turned into decimal text.
        put(params, "cid", () -> gsmCell(tm) == null ? null : gsmCell(tm).getCid());
        put(params, "lac", () -> gsmCell(tm) == null ? null : gsmCell(tm).getLac());
        // The operator is the MCC's three digits followed by the MNC's two or three.
        String operator = tm.getNetworkOperator();
        // Example: "12345" gives mcc "123" and mnc "45". A null operator, or one of three
        // characters or fewer, leaves both keys out.
        if (operator != null && operator.length() > 3) {
            params.put("mcc", operator.substring(0, 3));
            params.put("mnc", operator.substring(3));
        }
        return params;
    }

    /**
     * Build fields are static constants. Only android_id and the serial ask the system, and a
     * refused getSerial leaves serial_number out.
     */
    public static Map<String, String> getBuildProps(Context context) {
        Map<String, String> props = new HashMap<String, String>();
        put(props, "brand", () -> Build.BRAND);
        put(props, "manufacturer", () -> Build.MANUFACTURER);
        put(props, "model", () -> Build.MODEL);
        put(props, "release", () -> Build.VERSION.RELEASE);
        put(props, "android_id",
                () -> Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Only the first supported ABI is kept. An empty array gives null, so no key is written.
        put(props, "cpu_abi", () -> Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null);
        put(props, "device", () -> Build.DEVICE);
        put(props, "serial_number", Build::getSerial);
        return props;
    }

    /** Interface name to MAC text, for the interfaces that have a hardware address. */
    public static Map<String, String> getMacs() {
        Map<String, String> macs = new HashMap<String, String>();
        try {
            // Collections.list copies the enumeration. A SocketException returns whatever was
            // gathered before it, which may be nothing.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac != null && mac.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // %02x on a Byte prints its low eight bits, so -1 gives "ff". A colon goes
                        // before every byte but the first, so {0x0a, -1} gives "0a:ff".
                        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                    }
                    macs.put(ni.getName(), sb.toString());
                }
            }
        } catch (SocketException e) {
            Logger.debug("DEVINFO", "no interfaces: " + e);
        }
        return macs;
    }

    /**
     * Each call overwrites both netType and ipAddress with the current state.
     */
    public static void updateNetwork(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // -1 when there is no active network, else ConnectivityManager's type constant.
        netType = info == null ? NET_TYPE_NONE : info.getType();
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // WifiInfo gives the IPv4 address as an int with the first byte lowest.
        int ip = wm.getConnectionInfo().getIpAddress();
        // Example: 0x1701A8C0 gives 192.168.1.23. The low byte C0 is 192, then A8 is 168 and 01 is
        // 1, and >>> 24 yields 0x17, which is 23, without sign spread. 0 means not connected and
        // gives "-".
        ipAddress = ip == 0
                ? "-"
                : (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }

    /** The first non-loopback IPv4 address of the machine's interfaces, or "-" when none. */
    public static String getLocalIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 and loopback addresses are skipped. Interfaces are walked in
                    // enumeration order, and the first match wins.
                    if (address instanceof java.net.Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Logger.debug("DEVINFO", "no interfaces: " + e);
        }
        return "-";
    }

    /** MD5 of the package's first signing certificate in hex, or "" when there is none. */
    public static String getAppSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            // Each of the 16 digest bytes prints as two hex digits, giving 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray())) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        try {
            // versionName may itself be null when the package declares none. Only a missing
            // package gives "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The last known GPS location, else the network one. With neither, or without the permission,
     * the coordinates keep their last values.
     */
    public static void updateLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                // Example: 12.3456789 × 1e6 = 12345678.9, which rounds to 12345679. Math.round on
                // a double returns a long, hence the int cast, and ±180 × 1e6 fits in an int.
                latitude = (int) Math.round(location.getLatitude() * 1e6);
                longitude = (int) Math.round(location.getLongitude() * 1e6);
                // Whole metres, so 35.6 gives 36. A location without altitude reports 0.0.
                altitude = (int) Math.round(location.getAltitude());
            }
        } catch (SecurityException e) {
            Logger.debug("DEVINFO", "no location permission");
        }
    }

    /**
     * Only a GSM cell location is returned. Any other type, or null, gives null so that callers
     * leave cid and lac out.
     */
    private static GsmCellLocation gsmCell(TelephonyManager tm) {
        CellLocation location = tm.getCellLocation();
        return location instanceof GsmCellLocation ? (GsmCellLocation) location : null;
    }

    /**
     * Runs the source once. A null value is dropped. A SecurityException is logged and the key
     * skipped. Any other exception is rethrown as an IllegalStateException, so it still reaches
     * the caller.
     */
    private static void put(Map<String, String> map, String key, Callable<Object> source) {
        try {
            Object value = source.call();
            if (value != null) {
                map.put(key, String.valueOf(value));
            }
        } catch (SecurityException e) {
            Logger.debug("DEVINFO", key + " refused: " + e.getMessage());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
