/*
 * Appends "_enc" to activateAppFunction, so the value is "activateApp_enc".
 */
package mo2.cnst;

public interface FUNCTION_ACTIVATE_APP_SECURE {
	
	public static final String activateAppSecureFunction = FUNCTION_ACTIVATE_APP.activateAppFunction + "_enc";
}
