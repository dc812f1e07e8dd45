/*
 * Holds the servant name "mobilewin" as a compile-time constant for shared use.
 */
package mo2.cnst;

public interface MOBILEWIN_SERVANT {

	public static final String mobilewinServant = "mobilewin"; 
}
