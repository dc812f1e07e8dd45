/*
 * Runs DeviceInfoProvider against a Robolectric device whose phone, Wi-Fi, package and build
 * values are set in setUpDevice. It checks how much UserInfo each safe level keeps, that AppInfo
 * carries CoreConfig's values and switches app_mode with the online flag, and that UserLocation is
 * built only at safe level 0. The safe level is changed through SdkSettings.saveSettings between
 * builds on one provider, so the provider reads the level at call time, not at construction.
 */
package com.tencent.mo2.core.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.tencent.mo2.core.CoreConfig;

import java.net.InetAddress;

import mo2.AppInfo;
import mo2.UserInfo;
import mo2.UserLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpDevice() throws Exception {
        // The permissions are granted so that DeviceHelper.put gets values instead of skipping
        // keys after a SecurityException.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.READ_PRIVILEGED_PHONE_STATE");
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setImei("861234567890123");
        telephony.setSubscriberId("460011234567890");
        telephony.setLine1Number("13800138000");
        // A five-digit operator that splits into MCC and MNC. The location test expects 460 and 1.
        telephony.setNetworkOperator("46001");
        // setLacAndCid takes the LAC first, then the CID. The location test checks both.
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(4321, 98765);
        telephony.setCellLocation(cell);
        // This Wi-Fi info supplies the mac and ip expected in the first test.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf(wifi).setInetAddress(InetAddress.getByName("198.51.100.23"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // The Wi-Fi feature is reported absent, which makes wifi_support -1 below.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WIFI, false);
        ShadowBuild.setBrand("brandx");
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setSerial("SER1");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "aid1");
    }

    /** The safe level as the server sets it, through SdkSettings. */
    private void setSafeLevel(int level) {
        // A SysSettings carrying only isModified and level goes to saveSettings with no app
        // settings.
        mo2.SysSettings sys = new mo2.SysSettings();
        sys.isModified = true;
        sys.level = level;
        new SdkSettings().saveSettings(context, null, sys);
    }

    @Test
    public void userInfoHoldsLessAtEachSafeLevel() {
        DeviceInfoProvider provider = new DeviceInfoProvider(context);
        setSafeLevel(0);
        UserInfo full = provider.buildUserInfo(context);
        assertEquals("brandx", full.brand);
        assertEquals("Android 15", full.os);
        assertEquals("861234567890123", full.imei);
        // No MEID was set, so the provider stores "-" for the missing value.
        assertEquals("-", full.meid);
        assertEquals("460011234567890", full.imsi);
        assertEquals(13800138000L, full.phone_number);
        assertEquals("aa:bb:cc:dd:ee:ff", full.mac);
        assertEquals("aid1", full.android_id);
        assertEquals("SER1", full.serial);
        assertEquals(1, full.tel_support);
        // -1 for a feature reported absent, 1 for one present.
        assertEquals(-1, full.wifi_support);
        assertEquals("198.51.100.23", full.ip);
        // screen_x is a short compared by value with the int width, so the width must fit in a
        // short.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, full.screen_x);

        setSafeLevel(1);
        UserInfo level1 = provider.buildUserInfo(context);
        assertEquals("861234567890123", level1.imei);
        assertEquals("aa:bb:cc:dd:ee:ff", level1.mac);
        // Level 1 empties imsi and android_id but keeps imei, mac and ip.
        assertEquals("", level1.imsi);
        assertEquals("", level1.android_id);
        assertEquals("198.51.100.23", level1.ip);

        setSafeLevel(2);
        UserInfo level2 = provider.buildUserInfo(context);
        // Level 2 keeps os and the feature flags while mac and ip become empty.
        assertEquals("Android 15", level2.os);
        assertEquals(1, level2.tel_support);
        assertEquals("", level2.mac);
        assertEquals("", level2.ip);

        setSafeLevel(3);
        UserInfo level3 = provider.buildUserInfo(context);
        // Level 3 clears even brand and imei.
        assertEquals("", level3.brand);
        assertEquals("", level3.imei);
    }

    @Test
    public void appInfoCarriesHostValuesAndFollowsOnline() throws Exception {
        CoreConfig.setAppKey("key1");
        CoreConfig.setReleaseChannel("chan");
        CoreConfig.setIntegrateId("int1");
        CoreConfig.setOnline(true);
        // The stored package info is edited in place, so getAppVersion and getAppSignature see
        // these values.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "2.3";
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
        DeviceInfoProvider provider = new DeviceInfoProvider(context);
        AppInfo app = provider.getAppInfo(context);
        assertEquals(context.getPackageName(), app.app_name);
        assertEquals("2.3", app.app_version);
        // MD5 of the certificate bytes 01 02 03.
        assertEquals("5289df737df57326fcdd22597afb1fac", app.app_signature);
        assertEquals("key1", app.app_key);
        assertEquals("chan", app.release_channel);
        assertEquals("int1", app.integrateId);
        assertEquals(CoreConfig.getSdkVersion(), app.sdk_version);
        // Online gives app_mode 0 and offline gives 1. The same provider reflects the change, so
        // CoreConfig is read on each call.
        assertEquals(0, app.app_mode);
        CoreConfig.setOnline(false);
        assertEquals(1, provider.getAppInfo(context).app_mode);
    }

    @Test
    public void locationOnlyAtSafeLevelZero() {
        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(22.543096);
        last.setLongitude(114.057865);
        last.setAltitude(35.0);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        // A one-byte key that must come back unchanged in gps.vLBSKeyData.
        CoreConfig.setVlbsKey(new byte[] {7});
        setSafeLevel(0);
        UserLocation location = new DeviceInfoProvider(context).getUserLocation(context);
        // Degrees scaled by a million and rounded. Altitude is in whole metres.
        assertEquals(22543096, location.gps.iLat);
        assertEquals(114057865, location.gps.iLon);
        assertEquals(35, location.gps.iAlt);
        assertArrayEquals(new byte[] {7}, location.gps.vLBSKeyData);
        assertEquals(98765, location.cell.iCellId);
        assertEquals(4321, location.cell.iLac);
        assertEquals(460, location.cell.shMcc);
        // The MNC "01" parses to 1.
        assertEquals(1, location.cell.shMnc);

        // An empty operator fails the length check in getDeviceParams, so no mcc is found and
        // shMcc keeps Cell's -1.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("");
        assertEquals(-1, new DeviceInfoProvider(context).getUserLocation(context).cell.shMcc);

        setSafeLevel(1);
        // Any level above 0 gives no location object at all.
        assertNull(new DeviceInfoProvider(context).getUserLocation(context));
    }
}
