/*
 * Holds the string "click"; changing it means recompiling every class that uses it.
 */
package mo2.cnst;

public interface FUNCTION_CLICK {
	
	public static final String clickFunction = "click";
}
