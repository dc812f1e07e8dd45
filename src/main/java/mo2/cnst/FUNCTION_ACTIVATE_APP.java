/*
 * Holds the string "activateApp" as a compile-time constant, so callers inline it.
 */
package mo2.cnst;

public interface FUNCTION_ACTIVATE_APP {
	
	public static final String activateAppFunction = "activateApp";
}
