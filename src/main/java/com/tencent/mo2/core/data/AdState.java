/*
 * Holds one ad's timing, result and session identifiers and stores them in the "mo2" preferences
 * file, which SdkSettings also uses. loadAdState builds a fresh object from the stored values,
 * defaulting to zeros and empty strings, and saveAdState writes every field back in one commit.
 */
package com.tencent.mo2.core.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AdState {
    public int adId = 0;
    public long adStartTime = 0;
    public long adEndTime = 0;
    public long adLastTime = 0;
    public int adGetMillis = 0;
    public int adResultCode = 0;
    public String sdkTimestamp = "";
    public String currentSid = "";
    public String presId = "";

    /**
     * With a null context no preferences are read, and the returned object carries only the field
     * defaults, so callers always get a non-null state.
     */
    public static AdState loadAdState(Context context) {
        AdState state = new AdState();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("mo2", Context.MODE_PRIVATE);
            state.adId = sp.getInt("ADID", 0);
            state.adStartTime = sp.getLong("ADSTART", 0);
            state.adEndTime = sp.getLong("ADEND", 0);
            state.adLastTime = sp.getLong("ADLAST", 0);
            state.adResultCode = sp.getInt("ADRESULTCODE", 0);
            state.adGetMillis = sp.getInt("ADGETMILLSECONDS", 0);
            state.sdkTimestamp = sp.getString("SDKTIMESTAMP", "");
            state.currentSid = sp.getString("CURRENTSID", "");
            state.presId = sp.getString("PRESID", "");
        }
        return state;
    }

    public static void saveAdState(Context context, AdState state) {
        // A state whose adId is still 0 is not written, so a blank object cannot overwrite a
        // stored ad; a null context also skips the write.
        if (context != null && state.adId != 0) {
            SharedPreferences sp = context.getSharedPreferences("mo2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("ADID", state.adId);
            editor.putLong("ADSTART", state.adStartTime);
            editor.putLong("ADEND", state.adEndTime);
            editor.putLong("ADLAST", state.adLastTime);
            editor.putInt("ADRESULTCODE", state.adResultCode);
            editor.putInt("ADGETMILLSECONDS", state.adGetMillis);
            editor.putString("SDKTIMESTAMP", state.sdkTimestamp);
            editor.putString("CURRENTSID", state.currentSid);
            editor.putString("PRESID", state.presId);
            // commit writes synchronously on the calling thread and returns only after all nine
            // keys are stored together.
            editor.commit();
        }
    }
}
