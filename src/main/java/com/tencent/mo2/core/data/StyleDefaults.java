/*
 * Constant ARGB colours whose alpha byte is always FF, so the banner's see-through effect comes
 * only from BANNER_BG_OPACITY.
 */
package com.tencent.mo2.core.data;

/**
 * The banner's built-in look, used where the server's colour settings are empty or unparseable:
 * white title and light grey words on a dark blue banner at 80% opacity.
 */
public class StyleDefaults {
    public static final int TITLE_COLOR = 0xFFFFFFFF;
    public static final int WORDS_COLOR = 0xFFDDDDDD;
    public static final int BANNER_BG_COLOR = 0xFF1A2B4C;
    /** 0–255, the scale of SdkSettings.getBannerBgOpacity(). */
    public static final int BANNER_BG_OPACITY = 204;
}
