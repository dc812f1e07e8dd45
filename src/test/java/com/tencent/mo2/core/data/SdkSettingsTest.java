/*
 * Checks that what SdkSettings.saveSettings stores in SharedPreferences comes back through a fresh
 * instance's loadSettings, together with the clamping, fallbacks and static values derived on
 * load. Every test saves through one instance and reads through another via saveAndReload, so only
 * what reached storage counts. The @Before load with nothing stored resets the statics first, and
 * the timestamp test depends on that because it compares against level 0.
 */
package com.tencent.mo2.core.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.HashMap;

import mo2.AppColorsSetting;
import mo2.AppRefreshSetting;
import mo2.AppSettings;
import mo2.SysSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkSettingsTest {

    /**
     * Built-in URL that getResourceUrl(3) is expected to return when the stored icons lack key 3;
     * it has to match the default inside SdkSettings.
     */
    private static final String DEFAULT_SMS_ICON = "http://res.example:8080/mo2/ce_icons/320_1_2/message.png";

    /**
     * Robolectric's application, whose SharedPreferences are shared by the saves, the loads and
     * the direct edit in the version test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A fresh start: nothing stored, so the shared statics (safe level and the rest) reset. */
    @Before
    public void loadNothingStored() {
        new SdkSettings().loadSettings(context);
    }

    /** Settings as the server sends them when the safe level is modified to level. */
    static SysSettings sysSettings(int level) {
        SysSettings sys = new SysSettings();
        sys.isModified = true;
        sys.level = level;
        return sys;
    }

    /**
     * Saving and loading through separate instances makes sure a value reaches the stored
     * preferences rather than staying in an instance field.
     */
    private SdkSettings saveAndReload(AppSettings app, SysSettings sys) {
        new SdkSettings().saveSettings(context, app, sys);
        SdkSettings loaded = new SdkSettings();
        loaded.loadSettings(context);
        return loaded;
    }

    private static AppSettings refreshEvery(int seconds) {
        AppSettings app = new AppSettings();
        app.enabled = true;
        app.refreshSetting = new AppRefreshSetting();
        app.refreshSetting.refreshInterval = seconds;
        return app;
    }

    @Test
    public void savedSettingsLoadBack() {
        AppSettings app = refreshEvery(60);
        app.appTimeStamp = 11L;
        app.playStatusOption = 1;
        app.modeSetting = new mo2.AppModeSetting();
        app.modeSetting.appMode = 2;
        // Level 0 matches the level the @Before load reset to, so no level change zeroes the sys
        // timestamp and 99 is expected back.
        SysSettings sys = sysSettings(0);
        sys.latestVersion = 99L;
        sys.maxAdViews = 3;
        sys.minDisplayRatio = 0.5f;
        sys.resClearInterval = 7;
        sys.urlParaType = 2;
        sys.effectiveIcons = new HashMap<Integer, String>();
        // Keys 0 to 5 are all filled, so getResourceUrl(3) returns the stored value rather than a
        // built-in default.
        for (int key = 0; key < 6; key++) {
            sys.effectiveIcons.put(key, "http://res.test/icon" + key);
        }
        sys.bannerResMap = new HashMap<String, String>();
        sys.bannerResMap.put(SdkSettings.BANNER_RES_KEY, "http://res.test/banner");
        sys.bannerResMap.put(SdkSettings.EMBED_BROWSER_RES_KEY, "http://res.test/browser");

        SdkSettings loaded = saveAndReload(app, sys);

        assertEquals(11L, loaded.getAppTimeStamp());
        assertEquals(99L, loaded.getSysTimeStamp());
        assertEquals(1, loaded.getPlayStatusOption());
        assertEquals(60, loaded.getRefreshSetting().refreshInterval);
        assertEquals(2, loaded.getModeSetting().appMode);
        assertEquals(3, loaded.getMaxAdViews());
        assertEquals(0.5f, loaded.getMinDisplayRatio(), 0f);
        // resClearInterval is expected in days and comes back in milliseconds: 7 × 24 × 3600 ×
        // 1000 = 604,800,000.
        assertEquals(7L * 24 * 3600 * 1000, loaded.getFileDeletePeriod());
        assertEquals(0, SdkSettings.getSafeLevel());
        assertEquals(2, SdkSettings.getUrlParaType());
        assertEquals("http://res.test/icon3", loaded.getResourceUrl(3));
        assertEquals("http://res.test/banner", SdkSettings.getBannerResource());
        assertEquals("http://res.test/browser", SdkSettings.getEmbedBrowserResource());
    }

    @Test
    public void refreshIntervalIsClampedTo20To180ButZeroStays() {
        // Expected: 5 rises to the floor 20, 300 drops to the ceiling 180, and 0 is left as 0
        // rather than raised.
        assertEquals(20, saveAndReload(refreshEvery(5), null).getRefreshSetting().refreshInterval);
        assertEquals(180, saveAndReload(refreshEvery(300), null).getRefreshSetting().refreshInterval);
        assertEquals(0, saveAndReload(refreshEvery(0), null).getRefreshSetting().refreshInterval);
    }

    @Test
    public void safeLevelChangeOrOtherSdkVersionZeroesSysTimeStamp() {
        SysSettings sameLevel = sysSettings(0);
        sameLevel.latestVersion = 5L;
        // Level 0 equals the reset level, so timestamp 5 is kept; the move to level 2 below zeroes
        // the timestamp while the new level is still stored.
        assertEquals(5L, saveAndReload(null, sameLevel).getSysTimeStamp());
        SysSettings newLevel = sysSettings(2);
        newLevel.latestVersion = 6L;
        assertEquals(0L, saveAndReload(null, newLevel).getSysTimeStamp());
        assertEquals(2, SdkSettings.getSafeLevel());

        SysSettings again = sysSettings(2);
        again.latestVersion = 7L;
        new SdkSettings().saveSettings(context, null, again);
        // Overwrites the stored SDK version after saving, so the load sees another version at an
        // unchanged level 2. The file name "mo2" and key "sdkVersion" must match what SdkSettings
        // uses, or this step has no effect and the assertion fails.
        context.getSharedPreferences("mo2", Context.MODE_PRIVATE).edit().putString("sdkVersion", "0.9").commit();
        SdkSettings loaded = new SdkSettings();
        loaded.loadSettings(context);
        assertEquals(0L, loaded.getSysTimeStamp());
    }

    @Test
    public void missingIconAndBannerKeysFallBackToBuiltInUrls() {
        SysSettings full = sysSettings(0);
        full.effectiveIcons = new HashMap<Integer, String>();
        full.effectiveIcons.put(3, "http://res.test/sms");
        assertEquals("http://res.test/sms", saveAndReload(null, full).getResourceUrl(3));

        SysSettings partial = sysSettings(0);
        partial.effectiveIcons = new HashMap<Integer, String>();
        partial.effectiveIcons.put(0, "http://res.test/web");
        partial.bannerResMap = new HashMap<String, String>();
        SdkSettings loaded = saveAndReload(null, partial);
        // Only key 0 is stored, so key 3 falls back to the built-in URL, and the empty banner map
        // makes getBannerResource give its built-in default.
        assertEquals(DEFAULT_SMS_ICON, loaded.getResourceUrl(3));
        assertEquals("http://res.test/web", loaded.getResourceUrl(0));
        assertEquals("http://res.example:8080/mo2/sdk_res/320_1_2", SdkSettings.getBannerResource());
    }

    @Test
    public void coloursParseStoredValuesAndFallBackToStyleDefaults() {
        AppSettings app = new AppSettings();
        app.enabled = true;
        app.colorsSetting = new AppColorsSetting();
        app.colorsSetting.titleColor = "336699";
        app.colorsSetting.wordsColor = "not a colour";
        app.colorsSetting.bannerBgOpacity = "50";
        SdkSettings loaded = saveAndReload(app, null);
        // "336699" is read as RGB hex and given full alpha, hence 0xFF336699.
        assertEquals(0xFF336699, loaded.getTitleColor());
        assertEquals(StyleDefaults.WORDS_COLOR, loaded.getWordsColor());
        assertEquals(StyleDefaults.BANNER_BG_COLOR, loaded.getBannerBgColor());
        // The stored "50" is expected as 127, which is 50 × 255 / 100 after truncation. An
        // unparsable words colour and an unset banner background colour fall back to
        // StyleDefaults.
        assertEquals(127, loaded.getBannerBgOpacity());

        app.colorsSetting.bannerBgOpacity = "half";
        assertEquals(StyleDefaults.BANNER_BG_OPACITY, saveAndReload(app, null).getBannerBgOpacity());
    }
}
