/*
 * Names "UTF-8", a charset name that every Java platform must support.
 */
package mo2.cnst;

public interface PROTOCOL_ENCODING {

	public static final String value = "UTF-8";
}
