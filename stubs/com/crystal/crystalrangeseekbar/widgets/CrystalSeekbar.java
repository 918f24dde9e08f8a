// Stand-in for CrystalRangeSeekbar's CrystalSeekbar (the library is not served): a plain SeekBar whose
// range comes from android:min and android:max. setMinStartValue(v).apply() moves the thumb to v; the
// listener gets each new value as an Integer.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends SeekBar {
  private float minStartValue;

  public CrystalSeekbar(Context context) {
    super(context);
  }

  public CrystalSeekbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CrystalSeekbar setMinStartValue(float value) {
    minStartValue = value;
    return this;
  }

  public void apply() {
    setProgress(Math.round(minStartValue));
  }

  public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
    setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        listener.valueChanged(progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {}

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {}
    });
  }
}
