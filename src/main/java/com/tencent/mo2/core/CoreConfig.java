/*
 * Keeps the SDK version and the host-supplied app key, channel, integrate id, online flag and
 * location key in static fields, so every caller shares one copy. Readers such as
 * DeviceInfoProvider take whatever value is current when they run, so the setters have to be
 * called before those readers.
 */
package com.tencent.mo2.core;

/**
 * The SDK's version and the values that the host app hands in before it asks for ads.
 */
public class CoreConfig {

    private static final String SDK_VERSION = "1.0.0";

    /**
     * Each string starts empty, so a getter called before its setter returns "" rather than null.
     */
    private static String appKey = "";
    private static String releaseChannel = "";
    private static String integrateId = "";
    /**
     * DeviceInfoProvider.getAppInfo turns true into app_mode 0 and false into 1, as its test
     * checks.
     */
    private static boolean online = false;
    /**
     * The setter stores the caller's array reference as it is, with no copy, so later changes to
     * that array show through.
     */
    private static byte[] vlbsKey = null;

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String appKey) {
        CoreConfig.appKey = appKey;
    }

    public static String getReleaseChannel() {
        return releaseChannel;
    }

    public static void setReleaseChannel(String releaseChannel) {
        CoreConfig.releaseChannel = releaseChannel;
    }

    public static String getIntegrateId() {
        return integrateId;
    }

    public static void setIntegrateId(String integrateId) {
        CoreConfig.integrateId = integrateId;
    }

    public static boolean isOnline() {
        return online;
    }

    public static void setOnline(boolean online) {
        CoreConfig.online = online;
    }

    /** Key data for the location service, sent with each GPS record. */
    public static byte[] getVlbsKey() {
        return vlbsKey;
    }

    public static void setVlbsKey(byte[] vlbsKey) {
        CoreConfig.vlbsKey = vlbsKey;
    }
}
