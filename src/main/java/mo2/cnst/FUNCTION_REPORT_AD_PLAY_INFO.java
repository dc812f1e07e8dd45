/*
 * Holds the string "reportAdPlayInfo" as a compile-time constant, so callers inline it.
 */
package mo2.cnst;

public interface FUNCTION_REPORT_AD_PLAY_INFO {
	
	public static final String reportAdPlayInfoFunction = "reportAdPlayInfo";
}
