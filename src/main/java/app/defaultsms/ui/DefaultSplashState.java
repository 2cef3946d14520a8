/*
 * Immutable value holding the splash screen's four fields, with equals, hashCode and toString
 * computed over all of them in declaration order.
 */
package app.defaultsms.ui;

import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultSplashState {
   public final boolean isUpdate;
   public final boolean upgraded;
   /**
    * data may be null, as in the view model's initial state; hashing counts null as 0, and
    * equality matches null only with null.
    */
   public final RealmResults data;
   public final boolean upgradedSub;

   public DefaultSplashState(boolean isUpdate, boolean upgraded, RealmResults data, boolean upgradedSub) {
      this.isUpdate = isUpdate;
      this.upgraded = upgraded;
      this.data = data;
      this.upgradedSub = upgradedSub;
   }

   @Override
   public final String toString() {
      // Prints each field as name=value in declaration order.
      return new StringBuilder("DefaultSplashState(isUpdate=").append(this.isUpdate).append(", upgraded=").append(this.upgraded)
              .append(", data=").append(this.data).append(", upgradedSub=").append(this.upgradedSub).append(')').toString();
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.isUpdate);
      int prime = 31;
      // This follows the usual 31-multiplier fold. With both flags false, null data and
      // upgradedSub false, each Boolean.hashCode(false) is 1237, and the steps give 1227104, then
      // 38040224, then 38041461.
      result = (result * prime + Boolean.hashCode(this.upgraded)) * prime;
      RealmResults data = this.data;
      int dataHash = data == null ? 0 : data.hashCode();
      result = (result + dataHash) * prime;
      int upgradedSubHash = Boolean.hashCode(this.upgradedSub);
      return upgradedSubHash + result;
   }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof DefaultSplashState)) {
            return false;
        } else {
            DefaultSplashState other = (DefaultSplashState) that;
            if (this.isUpdate != other.isUpdate) {
                return false;
            } else if (this.upgraded != other.upgraded) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else {
                return this.upgradedSub == other.upgradedSub;
            }
        }
    }
}
