/*
 * Keeps server-delivered SDK settings (refresh, mode and color options, ad view limits, cache
 * retention, icon and resource URLs and a safe level) and mirrors them in the "mo2" preferences
 * file. loadSettings restores everything from preferences with built-in defaults, and must run
 * before the getters that dereference the setting objects and the URL map. saveSettings merges a
 * new AppSettings and SysSettings into memory and writes the changes in one commit. The safe
 * level, resource bases and URL parameter type are static, so every instance shares them and other
 * classes such as DeviceInfoProvider read them directly.
 */
package com.tencent.mo2.core.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;

import com.tencent.mo2.core.CoreConfig;
import com.tencent.mo2.core.Logger;

import java.util.HashMap;

import mo2.AppColorsSetting;
import mo2.AppModeSetting;
import mo2.AppRefreshSetting;
import mo2.AppSettings;
import mo2.SysSettings;

public class SdkSettings {

    /**
     * Keys looked up in SysSettings.bannerResMap by saveSettings.
     */
    public static final String EMBED_BROWSER_RES_KEY = "res_embed_browser";
    public static final String BANNER_RES_KEY = "res_banner";

    /**
     * Built-in action icon URLs, used by loadSettings when preferences hold no stored icon entry.
     */
    private final String
            albumIconUrl =
            "http://res.example:8080/mo2/ce_icons/320_1_2/album.png";
    private final String
            downloadIconUrl =
            "http://res.example:8080/mo2/ce_icons/320_1_2/download.png";
    private final String
            locationIconUrl =
            "http://res.example:8080/mo2/ce_icons/320_1_2/location.png";
    private final String
            messageIconUrl =
            "http://res.example:8080/mo2/ce_icons/320_1_2/message.png";
    private final String
            phoneIconUrl =
            "http://res.example:8080/mo2/ce_icons/320_1_2/phone.png";
    private final String
            webIconUrl =
            "http://res.example:8080/mo2/ce_icons/320_1_2/web.png";
    /**
     * Fallback base for bannerResource in loadSettings.
     */
    private final String
            sdkResBaseUrl =
            "http://res.example:8080/mo2/sdk_res/320_1_2";
    private final String
            sdkResUrl =
            "http://res.example:8080/mo2/sdk_res/320_1_2/";
    private final String
            sdkResUrlAlt =
            "http://res.example:8080/mo2/sdk_res/320_1_2/";
    private final String bannerResUrl =
            "http://res.example:8080/mo2/sdk_res/320_1_2/";
    /**
     * Fallback base for embedBrowserResource in loadSettings.
     */
    private final String
            embedBrowserBaseUrl =
            "http://203.0.113.8/mo2/embed_browser/mo2_pic/320_1_2";
    private String sdkVersion = "";
    private int maxAdViews = 1;
    /**
     * Static and read by DeviceInfoProvider to decide which device fields to collect: 0 collects
     * the most and 3 sends an empty user record.
     */
    private static int safeLevel = 0;
    private float minDisplayRatio = 0.8f;
    private long appTimeStamp = 0;
    private long sysTimeStamp = 0;
    /**
     * 30 days in milliseconds: 30 × 86,400,000 = 2,592,000,000. That exceeds the int range, and
     * the long MS_PER_DAY makes the arithmetic long.
     */
    private long fileDeletePeriod = 30 * MS_PER_DAY;
    private AppRefreshSetting refreshSetting;
    private AppModeSetting modeSetting;
    private int playStatusOption;

    private AppColorsSetting colorsSetting;
    /**
     * 24 × 3600 × 1000 = 86,400,000 is computed in int, where it fits, then widened to long; being
     * static, it is set before instance initializers such as fileDeletePeriod run.
     */
    private static long MS_PER_DAY = 24 * 3600 * 1000;

    /**
     * Icon URLs under keys 0 to 5 for web, download, phone, SMS, location and album, matching the
     * preference keys WWW through ALBUM.
     */
    private HashMap<Integer, String> resourceUrls;

    /**
     * Static, so shared across instances; set by loadSettings or replaced from bannerResMap in
     * saveSettings.
     */
    private static String embedBrowserResource;
    private static String bannerResource;
    private static int urlParaType = 0;

    public static int getSafeLevel() {
        return safeLevel;
    }

    public static String getEmbedBrowserResource() {
        return embedBrowserResource;
    }

    public static String getBannerResource() {
        return bannerResource;
    }

    public static int getUrlParaType() {
        return urlParaType;
    }

    /**
     * Returns null for a key that was not stored; a NullPointerException follows if called before
     * loadSettings creates the map.
     */
    public String getResourceUrl(int key) {
        return resourceUrls.get(key);
    }

    public void loadSettings(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mo2", Context.MODE_PRIVATE);
        appTimeStamp = sp.getLong("appTimeStamp", 0);
        sysTimeStamp = sp.getLong("sysTimeStamp", 0);
        minDisplayRatio = sp.getFloat("minDisplayRatio", 0.8f);
        // maxAdViews falls back to its current value, which is 1 on a new instance.
        maxAdViews = sp.getInt("maxAdViews", maxAdViews);
        sdkVersion = sp.getString("sdkVersion", "");
        safeLevel = sp.getInt("safeLevel", 0);
        // After an SDK version change the stored system timestamp is treated as 0 in memory, so
        // getSysTimeStamp reports 0 until saveSettings stores a new value.
        if (!sdkVersion.equals(CoreConfig.getSdkVersion())) {
            sysTimeStamp = 0;
        }
        //缓存文件删除的默认30天
        fileDeletePeriod = sp.getLong("timeFileDeletePeriodic", 30 * MS_PER_DAY);
        // Defaults when nothing is stored: SDK defaults in use, refresh interval 30, app mode 1
        // and play status option 2.
        refreshSetting = new AppRefreshSetting();
        refreshSetting.isUseSdkDefault = sp.getBoolean("AppRefreshSetting.isUseSDKDefault", true);
        refreshSetting.refreshInterval = sp.getInt("AppRefreshSetting.refreshInterval", 30);
        modeSetting = new AppModeSetting();
        modeSetting.isUseSDKDefault = sp.getBoolean("AppModeSetting.isUseSDKDefault", true);
        modeSetting.appMode = sp.getInt("AppModeSetting.appMode", 1);
        playStatusOption =
                sp.getInt(
                        "APP_PLAY_STATUS_OPTION",
                        2
                );

        colorsSetting = new AppColorsSetting();
        colorsSetting.isUseSdkDefault = sp.getBoolean("AppColorsSetting.isUseSDKDefault", true);
        // These keys must match those written in saveSettings exactly, including the mix of
        // AppColorsSetting and AppColorSetting prefixes.
        colorsSetting.bannerBgColor = sp.getString("AppColorsSetting.bannerBgColor", "");
        colorsSetting.bannerBgOpacity = sp.getString("AppColorSetting.bannerBgOpacity", "");
        colorsSetting.titleColor = sp.getString("AppColorSetting.titleColor", "");
        colorsSetting.wordsColor = sp.getString("AppColorSetting.wordsColor", "");

        // A new map is built on every load, replacing any map installed by an earlier
        // saveSettings.
        resourceUrls = new HashMap<Integer, String>();

        resourceUrls.put(0, sp.getString("WWW", webIconUrl));

        resourceUrls.put(1, sp.getString("DOWNLOAD", downloadIconUrl));

        resourceUrls.put(2, sp.getString("PHONE", phoneIconUrl));

        resourceUrls.put(3, sp.getString("SMS", messageIconUrl));

        resourceUrls.put(4, sp.getString("LOCATION", locationIconUrl));

        resourceUrls.put(5, sp.getString("ALBUM", albumIconUrl));
        embedBrowserResource = sp.getString("EMBEDBROWSERRESOURSE", embedBrowserBaseUrl);
        bannerResource = sp.getString("BANNERRESOURSE", sdkResBaseUrl);
        urlParaType = sp.getInt("urlParaType", 0);
    }

    /**
     * Either settings object may be null; sdkVersion is stored regardless, so the next
     * loadSettings sees a matching version.
     */
    public void saveSettings(
            Context context,
            AppSettings appSettings,
            SysSettings sysSettings) {
        SharedPreferences sp = context.getSharedPreferences("mo2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("sdkVersion", CoreConfig.getSdkVersion());
        Logger.info("SDK", "appSetting" + appSettings);
        Logger.info("SDK", "sysSettings" + sysSettings);
        if (appSettings != null) {
            // App settings are applied only when enabled; a disabled block leaves memory and
            // preferences unchanged.
            if (appSettings.enabled) {
                this.appTimeStamp = appSettings.appTimeStamp;
                editor.putLong("appTimeStamp", appTimeStamp);
                playStatusOption = appSettings.playStatusOption;
                editor.putInt("APP_PLAY_STATUS_OPTION", playStatusOption);
                if (appSettings.refreshSetting != null) {
                    // The incoming object is kept by reference, so the clamping below also changes
                    // appSettings.refreshSetting itself.
                    refreshSetting = appSettings.refreshSetting;
                    // Clamps a nonzero interval into 20 to 180 and keeps 0: 5 becomes 20, 300
                    // becomes 180, 0 stays 0.
                    if (refreshSetting.refreshInterval != 0 && refreshSetting.refreshInterval < 20) {
                        refreshSetting.refreshInterval = 20;
                    } else if (refreshSetting.refreshInterval > 180) {
                        refreshSetting.refreshInterval = 180;
                    }

                    editor.putBoolean("AppRefreshSetting.isUseSDKDefault", refreshSetting.isUseSdkDefault);
                    editor.putInt("AppRefreshSetting.refreshInterval", refreshSetting.refreshInterval);
                }
                if (appSettings.modeSetting != null) {
                    modeSetting = appSettings.modeSetting;
                    editor.putBoolean("AppModeSetting.isUseSDKDefault", modeSetting.isUseSDKDefault);
                    editor.putInt("AppModeSetting.appMode", modeSetting.appMode);
                }
                if (appSettings.colorsSetting != null) {
                    colorsSetting = appSettings.colorsSetting;
                    editor.putBoolean("AppColorsSetting.isUseSDKDefault", colorsSetting.isUseSdkDefault);
                    editor.putString("AppColorsSetting.bannerBgColor", colorsSetting.bannerBgColor);
                    editor.putString("AppColorSetting.bannerBgOpacity", colorsSetting.bannerBgOpacity);
                    editor.putString("AppColorSetting.titleColor", colorsSetting.titleColor);
                    editor.putString("AppColorSetting.wordsColor", colorsSetting.wordsColor);
                }
            }
        }
        if (sysSettings != null) {
            // System settings are applied only when flagged as modified.
            if (sysSettings.isModified) {
                // A non-positive maxAdViews or minDisplayRatio keeps the current value, but that
                // kept value is still written.
                if (sysSettings.maxAdViews > 0) {
                    maxAdViews = sysSettings.maxAdViews;
                }
                if (sysSettings.getResClearInterval() > 0) {
                    // Days become milliseconds in long arithmetic through MS_PER_DAY: an interval
                    // of 7 gives 7 × 86,400,000 = 604,800,000.
                    fileDeletePeriod = (sysSettings.getResClearInterval() * MS_PER_DAY);
                    editor.putLong("timeFileDeletePeriodic", fileDeletePeriod);
                }
                editor.putInt("maxAdViews", maxAdViews);
                if (sysSettings.minDisplayRatio > 0) {
                    minDisplayRatio = sysSettings.minDisplayRatio;
                }
                editor.putFloat("minDisplayRatio", minDisplayRatio);
                // The latest version is stored first and then overwritten with 0 when the level
                // changes, so a level change forces sysTimeStamp to 0 in memory and on disk.
                sysTimeStamp = sysSettings.latestVersion;
                editor.putLong("sysTimeStamp", sysTimeStamp);
                if (sysSettings.level >= 0) {
                    // The comparison must use the old static level before it is reassigned below.
                    if (safeLevel != sysSettings.level) {
                        sysTimeStamp = 0;
                        editor.putLong("sysTimeStamp", sysTimeStamp);
                    }
                    safeLevel = sysSettings.level;
                    editor.putInt("safeLevel", safeLevel);
                }
                if (null != sysSettings.effectiveIcons) {
                    // The whole map is replaced; a missing key yields null, and putString with
                    // null removes the entry, so the next loadSettings falls back to the built-in
                    // icon URL.
                    resourceUrls = (HashMap) sysSettings.effectiveIcons;
                    editor.putString("WWW", resourceUrls.get(0));
                    editor.putString("DOWNLOAD", resourceUrls.get(1));
                    editor.putString("PHONE", resourceUrls.get(2));
                    editor.putString("SMS", resourceUrls.get(3));
                    editor.putString("LOCATION", resourceUrls.get(4));
                    editor.putString("ALBUM", resourceUrls.get(5));
                }
                if (null != sysSettings.bannerResMap) {
                    // A missing key leaves the static field null and removes the stored entry, so
                    // a later load uses the built-in base.
                    HashMap map = (HashMap) sysSettings.bannerResMap;
                    embedBrowserResource = (String) map.get(EMBED_BROWSER_RES_KEY);
                    editor.putString("EMBEDBROWSERRESOURSE", embedBrowserResource);
                    bannerResource = (String) map.get(BANNER_RES_KEY);
                    editor.putString("BANNERRESOURSE", bannerResource);
                }

                // Written whenever system settings are modified, including a value of 0.
                urlParaType = sysSettings.urlParaType;
                editor.putInt("urlParaType", urlParaType);
            }
        }
        // One synchronous commit stores every change made above, even when both settings objects
        // were null and only sdkVersion was written.
        editor.commit();
    }

    public long getAppTimeStamp() {
        return appTimeStamp;
    }

    public long getSysTimeStamp() {
        return sysTimeStamp;
    }

    public int getMaxAdViews() {
        return maxAdViews;
    }

    public float getMinDisplayRatio() {
        return minDisplayRatio;
    }

    public AppRefreshSetting getRefreshSetting() {
        return refreshSetting;
    }

    public AppModeSetting getModeSetting() {
        return modeSetting;
    }

    public long getFileDeletePeriod() {
        return fileDeletePeriod;
    }

    public int getPlayStatusOption() {
        return playStatusOption;
    }

    /**
     * Prefixes "#FF" to form an opaque ARGB color: "336699" gives #FF336699; an empty value, or
     * one parseColor rejects such as eight hex digits, falls back to the style default.
     */
    public int getTitleColor() {
        String titleColor = colorsSetting.titleColor;
        try {
            if (!TextUtils.isEmpty(titleColor)) {
                return Color.parseColor("#FF" + titleColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StyleDefaults.TITLE_COLOR;
    }

    /**
     * Uses the same opaque prefix and fallback rules as getTitleColor, with the words default.
     */
    public int getWordsColor() {
        String wordsColor = colorsSetting.wordsColor;
        try {
            if (!TextUtils.isEmpty(wordsColor)) {
                return Color.parseColor("#FF" + wordsColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StyleDefaults.WORDS_COLOR;
    }

    /**
     * Uses the same opaque prefix and fallback rules as getTitleColor, with the banner background
     * default.
     */
    public int getBannerBgColor() {
        String bannerBgColor = colorsSetting.bannerBgColor;
        try {
            if (!TextUtils.isEmpty(bannerBgColor)) {
                return Color.parseColor("#FF" + bannerBgColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return StyleDefaults.BANNER_BG_COLOR;
    }

    public boolean isUseSdkDefaultColors() {
        return colorsSetting.isUseSdkDefault;
    }

    /**
     * Converts a percentage to an alpha value with integer division: "50" gives 50 × 255 / 100 =
     * 127; an empty or non-numeric value yields the default.
     */
    public int getBannerBgOpacity() {
        String bannerBgOpacity = colorsSetting.bannerBgOpacity;
        try {
            if (!TextUtils.isEmpty(bannerBgOpacity)) {
                return Integer.parseInt(bannerBgOpacity) * 255 / 100;
            }
        } catch (Exception e) {}
        return StyleDefaults.BANNER_BG_OPACITY;
    }
}
