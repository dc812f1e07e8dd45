/*
 * Appends "_enc" to appLaunchFunction, so renaming the base name changes both.
 */
package mo2.cnst;

public interface FUNCTION_APP_LAUNCH_SECURE {
	
	public static final String appLaunchSecureFunction = FUNCTION_APP_LAUNCH.appLaunchFunction + "_enc";
}
