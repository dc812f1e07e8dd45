/*
 * Holds the string "appLaunch" as a compile-time constant, so callers inline it.
 */
package mo2.cnst;

public interface FUNCTION_APP_LAUNCH {
	
	public static final String appLaunchFunction = "appLaunch";
}
