/*
 * Appends "_enc" to reportAdPlayInfoFunction, so the value is "reportAdPlayInfo_enc".
 */
package mo2.cnst;

public interface FUNCTION_REPORT_AD_PLAY_INFO_SECURE {

	public static final String reportAdPlayInfoSecureFunction = FUNCTION_REPORT_AD_PLAY_INFO.reportAdPlayInfoFunction + "_enc";
}
