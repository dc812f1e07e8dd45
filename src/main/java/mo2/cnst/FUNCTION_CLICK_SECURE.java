/*
 * Appends "_enc" to clickFunction, so the value is "click_enc".
 */
package mo2.cnst;

public interface FUNCTION_CLICK_SECURE {
	
	public static final String clickSecureFunction = FUNCTION_CLICK.clickFunction + "_enc";
}
