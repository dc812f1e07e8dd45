/*
 * Holds the key string "res", declared alongside REQUEST_KEY's "req".
 */
package mo2.cnst;

public interface RESPONSE_KEY {

	public static final String value = "res";
}
