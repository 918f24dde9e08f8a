// Stand-in for CrystalRangeSeekbar's OnSeekbarChangeListener (the library is not served; see
// widgets.CrystalSeekbar).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
  void valueChanged(Number value);
}
