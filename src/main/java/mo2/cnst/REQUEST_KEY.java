/*
 * Holds the key string "req", declared alongside RESPONSE_KEY's "res".
 */
package mo2.cnst;

public interface REQUEST_KEY {

	public static final String value = "req";
}
