/*
 * Plain position holder with one setter per field. The scaled coordinates come from
 * DeviceHelper.updateLocation and the key bytes from CoreConfig.
 */
package mo2;

/**
 * A position in millionths of a degree, altitude in metres. Filled by DeviceInfoProvider; nothing
 * in this SDK encodes it.
 */
public final class GPS {
   public int eType = 0;
   public int iLat = 0;
   public int iLon = 0;
   public int iAlt = 0;
   /**
    * Key bytes from CoreConfig.getVlbsKey. Null until a key is set.
    */
   public byte[] vLBSKeyData = null;

   public void setEType(int eType) {
      this.eType = eType;
   }

   public void setILat(int iLat) {
      this.iLat = iLat;
   }

   public void setILon(int iLon) {
      this.iLon = iLon;
   }

   public void setIAlt(int iAlt) {
      this.iAlt = iAlt;
   }

   public void setVLBSKeyData(byte[] vLBSKeyData) {
      this.vLBSKeyData = vLBSKeyData;
   }
}
