/*
 * Pairs a GPS with a Cell, both null until set. The test shows getUserLocation returning no object
 * at all above safe level 0.
 */
package mo2;

/**
 * GPS position and cell. Filled by DeviceInfoProvider; nothing in this SDK encodes it.
 */
public final class UserLocation {
   public GPS gps = null;
   public Cell cell = null;

   public void setGps(GPS gps) {
      this.gps = gps;
   }

   public void setCell(Cell cell) {
      this.cell = cell;
   }
}
