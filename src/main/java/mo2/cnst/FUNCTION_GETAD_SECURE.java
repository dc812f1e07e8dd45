/*
 * Appends "_enc" to getAdFunction, so the value is "get_ad_enc".
 */
package mo2.cnst;

public interface FUNCTION_GETAD_SECURE {
	
	public static final String getAdSecureFunction = FUNCTION_GETAD.getAdFunction + "_enc";
}
