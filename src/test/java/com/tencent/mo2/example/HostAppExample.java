/*
 * Runs one pass through the SDK's data path under Robolectric and prints each stage. A ResGetAD is
 * built and encoded, the bytes are decoded into a fresh object, and its settings are stored and
 * reloaded through SdkSettings. An AdState taking the decoded sid is then saved and reloaded, and
 * finally the records built by DeviceInfoProvider are printed. CoreConfig is set before any of
 * these calls.
 */
package com.tencent.mo2.example;

import android.app.Application;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.tencent.mo2.core.CoreConfig;
import com.tencent.mo2.core.data.AdState;
import com.tencent.mo2.core.data.DeviceInfoProvider;
import com.tencent.mo2.core.data.SdkSettings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import mo2.ADInfo;
import mo2.AppSettings;
import mo2.ResGetAD;
import mo2.SysSettings;
import mo2.UUIDInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A host app's part, under Robolectric: decode a get-ad answer, keep its settings, keep the ad
 * state, and build the records that go with the next request. Not a test: run it with
 * mvn -B -q test -Dtest=HostAppExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {

    @Test
    public void run() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        CoreConfig.setAppKey("example-key");
        CoreConfig.setReleaseChannel("example-channel");
        CoreConfig.setOnline(true);

        // The server's answer, as bytes.
        AppSettings app = new AppSettings();
        app.enabled = true;
        app.appTimeStamp = 1765843200000L;
        SysSettings sys = new SysSettings(true, 3L, null, "", 2, 7, 0, 0.6f,
                Collections.singletonMap(SdkSettings.BANNER_RES_KEY, "http://res.test/banner"), 1);
        // The ads list must be present: decoding a ResGetAD whose ads tag is absent throws, as
        // WireStructsTest checks.
        ArrayList<ADInfo> ads = new ArrayList<ADInfo>(Collections.singletonList(new ADInfo()));
        JceOutputStream os = new JceOutputStream();
        // The last argument is the error code, labelled error_code in toString; the sid given here
        // is what the ad state below takes.
        new ResGetAD((byte) 0, ads, sys, app, "sid-1", new UUIDInfo(1, 1765843200, "uuid-1"), (short) 0).writeTo(os);
        byte[] answer = os.toByteArray();

        ResGetAD res = new ResGetAD();
        // Decoding into a new ResGetAD means every later step uses what came through the bytes,
        // not the objects built above.
        res.readFrom(new JceInputStream(answer));
        System.out.println("== get-ad response (" + answer.length + " bytes)\n" + res);

        new SdkSettings().saveSettings(context, res.appSettings, res.sysSettings);
        // As in SdkSettingsTest, a second instance loads what the first saved, so the printout
        // shows stored values after clamping and defaults.
        SdkSettings settings = new SdkSettings();
        settings.loadSettings(context);
        System.out.println("== settings: maxAdViews=" + settings.getMaxAdViews()
                + " minDisplayRatio=" + settings.getMinDisplayRatio()
                + " fileDeletePeriod=" + settings.getFileDeletePeriod()
                + " refreshInterval=" + settings.getRefreshSetting().refreshInterval
                + " banner=" + SdkSettings.getBannerResource()
                + " safeLevel=" + SdkSettings.getSafeLevel());

        AdState state = new AdState();
        state.adId = 1;
        state.currentSid = res.sid;
        state.adStartTime = System.currentTimeMillis();
        AdState.saveAdState(context, state);
        System.out.println("== ad state: " + fields(AdState.loadAdState(context)));

        DeviceInfoProvider provider = new DeviceInfoProvider(context);
        System.out.println("== user: " + fields(provider.buildUserInfo(context)));
        System.out.println("== app: " + fields(provider.getAppInfo(context)));
        mo2.UserLocation location = provider.getUserLocation(context);
        System.out.println("== location: gps " + fields(location.gps) + "; cell " + fields(location.cell));
    }

    /**
     * Lists only public fields, inherited ones included, as name=value with the trailing space
     * trimmed; record must be non-null because getClass is called on it.
     */
    private static String fields(Object record) throws IllegalAccessException {
        StringBuilder sb = new StringBuilder();
        for (Field field : record.getClass().getFields()) {
            sb.append(field.getName()).append('=').append(field.get(record)).append(' ');
        }
        return sb.toString().trim();
    }
}
