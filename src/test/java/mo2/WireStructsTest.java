/*
 * Round-trips the mo2 wire structs through JceOutputStream and JceInputStream. It checks equality
 * after decoding, failures on missing required tags, defaults for absent optional tags, the
 * toString layout and the secure function names. encode and decode are the only route to and from
 * bytes, and getAdResponse builds one fully filled response that is shared by the round-trip and
 * toString tests.
 */
package mo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import mo2.cnst.FUNCTION_GETAD_SECURE;
import mo2.cnst.FUNCTION_REPORT_AD_PLAY_INFO_SECURE;

import org.junit.Test;

public class WireStructsTest {

    static byte[] encode(JceStruct struct) {
        JceOutputStream os = new JceOutputStream();
        struct.writeTo(os);
        return os.toByteArray();
    }

    /**
     * Fills and returns the instance it is given, so every call needs a fresh one.
     */
    static <T extends JceStruct> T decode(byte[] bytes, T into) {
        into.readFrom(new JceInputStream(bytes));
        return into;
    }

    static ResGetAD getAdResponse() {
        HashMap<Integer, String> icons = new HashMap<>();
        icons.put(0, "http://res.test/web.png");
        icons.put(5, "http://res.test/album.png");
        HashMap<String, String> banners = new HashMap<>();
        banners.put("res_banner", "http://res.test/banner");
        SysSettings sys = new SysSettings(true, 42L, icons, "http://res.test/browser", 3, 7, 0, 0.5f, banners, 2);
        AppSettings app = new AppSettings();
        app.enabled = true;
        app.appTimeStamp = 1700000000123L;
        app.playStatusOption = 1;
        app.refreshSetting = new AppRefreshSetting();
        app.refreshSetting.refreshInterval = 60;
        app.modeSetting = new AppModeSetting();
        app.modeSetting.appMode = 2;
        app.colorsSetting = new AppColorsSetting();
        app.colorsSetting.titleColor = "336699";
        app.colorsSetting.bannerBgOpacity = "50";
        return new ResGetAD((byte) 1, new ArrayList<>(Arrays.asList(new ADInfo(), new ADInfo())), sys, app,
                "sid-1", new UUIDInfo(1, 1700000000, "uuid-1"), (short) -7);
    }

    @Test
    public void getAdResponseRoundTripsAndNeedsAds() {
        ResGetAD sent = getAdResponse();
        ResGetAD got = decode(encode(sent), new ResGetAD());
        assertEquals(sent, got);
        assertEquals(2, got.ads.size());
        // JceInputStream builds every decoded map as a HashMap, whatever map type was written.
        assertTrue(got.sysSettings.effectiveIcons instanceof HashMap);

        JceOutputStream noAds = new JceOutputStream();
        // Only tag 0 and the sid at tag 4 are written, so the ads are absent and their required
        // read throws IllegalStateException.
        noAds.write((byte) 1, 0);
        noAds.write("sid-1", 4);
        assertThrows(IllegalStateException.class, () -> decode(noAds.toByteArray(), new ResGetAD()));
    }

    @Test
    public void otherResponsesRoundTrip() {
        UUIDInfo uuid = new UUIDInfo(2, 5, "u");
        ResClickAD click = new ResClickAD((byte) 0, "s", uuid, (short) 3);
        assertEquals(click, decode(encode(click), new ResClickAD()));
        // A null sid writes nothing, and on reading, an absent optional string comes back null.
        ResReportAdPlayInfo report = new ResReportAdPlayInfo((byte) 2, null, uuid, (short) 0);
        ResReportAdPlayInfo reportGot = decode(encode(report), new ResReportAdPlayInfo());
        assertEquals(uuid, reportGot.uuid);
        assertNull(reportGot.sid);

        ResPackTunnel tunnel = new ResPackTunnel((byte) 1, new byte[] {1, 2, 3}, null, false);
        ResPackTunnel tunnelGot = decode(encode(tunnel), new ResPackTunnel());
        assertEquals(tunnel, tunnelGot);
        assertFalse(tunnelGot.isCompressed);
        JceOutputStream noFlag = new JceOutputStream();
        noFlag.write((byte) 1, 0);
        noFlag.write(new byte[] {9}, 1);
        // Only tags 0 and 1 are written, so this shows ResPackTunnel treats an absent isCompressed
        // as true, while an explicit false survives the round trip.
        assertTrue(decode(noFlag.toByteArray(), new ResPackTunnel()).isCompressed);

        SettingVersions versions = new SettingVersions(8L, 9L);
        assertEquals(versions, decode(encode(versions), new SettingVersions()));
        JceOutputStream onlySys = new JceOutputStream();
        onlySys.write(8L, 1);
        // Only tag 1 is written, so some required tag other than 1 is missing and decoding throws.
        assertThrows(IllegalStateException.class, () -> decode(onlySys.toByteArray(), new SettingVersions()));
    }

    @Test
    public void toStringShowsDisplayLabelsWithNestedStructsIndented() {
        String text = getAdResponse().toString();
        assertTrue(text, text.contains("\nsid: sid-1\n"));
        assertTrue(text, text.contains("\nerror_code: -7\n"));
        assertTrue(text, text.contains("sysSettings: {\n\tisModified: true\n"));
        assertTrue(text, text.contains("\n\tMAXADVIEWS: 3\n"));
        // refreshSetting never had isUseSdkDefault set, so true is its constructed default.
        // MAXADVIEWS differs from the field maxAdViews because labels come from each struct's
        // display code, and each nested level adds one tab.
        assertTrue(text, text.contains("\n\trefreshSetting: {\n\t\tisUseSdkDefault: true\n\t\trefreshInterval: 60\n\t}\n"));
    }

    @Test
    public void secureProtocolNamesAppendEnc() {
        assertEquals("get_ad_enc", FUNCTION_GETAD_SECURE.getAdSecureFunction);
        assertEquals("reportAdPlayInfo_enc", FUNCTION_REPORT_AD_PLAY_INFO_SECURE.reportAdPlayInfoSecureFunction);
    }
}
