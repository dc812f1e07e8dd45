/*
 * Plain holder for the cell id, area code, MCC and MNC, with one setter per field. The codes are
 * shorts, so operator digits are stored as numbers: an MNC of "01" becomes 1 and loses its leading
 * zero.
 */
package mo2;

/**
 * The serving GSM cell; -1 where the device gives no value. Filled by DeviceInfoProvider; nothing
 * in this SDK encodes it.
 */
public final class Cell {
   public int iCellId = -1;
   public int iLac = -1;
   /**
    * An empty network operator leaves this at -1, per the test.
    */
   public short shMcc = -1;
   public short shMnc = -1;

   public void setICellId(int iCellId) {
      this.iCellId = iCellId;
   }

   public void setILac(int iLac) {
      this.iLac = iLac;
   }

   public void setShMcc(short shMcc) {
      this.shMcc = shMcc;
   }

   public void setShMnc(short shMnc) {
      this.shMnc = shMnc;
   }
}
