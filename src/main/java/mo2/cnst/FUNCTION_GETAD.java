/*
 * Holds "get_ad", which uses an underscore where the other function names use camelCase.
 */
package mo2.cnst;

public interface FUNCTION_GETAD {
	
	public static final String getAdFunction = "get_ad";
}
