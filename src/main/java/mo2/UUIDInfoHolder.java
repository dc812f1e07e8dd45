/*
 * Wraps one UUIDInfo reference in a public, reassignable value field; the no-argument constructor
 * leaves it null.
 */
package mo2;

public final class UUIDInfoHolder {
   public UUIDInfo value;

   public UUIDInfoHolder() {
   }

   public UUIDInfoHolder(UUIDInfo value) {
      this.value = value;
   }
}
