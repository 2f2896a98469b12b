/*
 * Point that also carries a display density; x and y are set after construction.
 */
package co.ixbenia.sdk.internal;

import android.graphics.Point;

class ScreenSize extends Point {
  private final int density;

  ScreenSize(int density) {
    this.density = density;
  }

  int getDensity() {
    return density;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) return true;
    if (object == null || object.getClass() != this.getClass()) return false;

    ScreenSize that = (ScreenSize) object;
    return super.equals(that) && density == that.density;
  }

  /**
   * Combines the Point hash with density, so equal points with different densities usually hash
   * differently.
   */
  @Override
  public int hashCode() {
    return super.hashCode() * 3 + density;
  }
}
