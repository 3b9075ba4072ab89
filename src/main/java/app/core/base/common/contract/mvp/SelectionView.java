/*
 * Selection contract that does not extend IBaseView. Its three SeekBar methods match the
 * signatures of Android's SeekBar.OnSeekBarChangeListener, so one implementer can serve as that
 * listener too. restoreSelection takes a SparseBooleanArray plus an integer, and showToast takes
 * two integers.
 */
package app.core.base.common.contract.mvp;

import android.util.SparseBooleanArray;
import android.widget.SeekBar;

public abstract interface SelectionView
{
  public abstract void clearSelection();

  public abstract void hideProgressDialog();

  public abstract void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

  public abstract void onStartTrackingTouch(SeekBar seekBar);

  public abstract void onStopTrackingTouch(SeekBar seekBar);

  public abstract void restoreSelection(SparseBooleanArray paramSparseBooleanArray, int paramInt);

  public abstract void showProgressDialog();

  public abstract void showToast(int paramInt1, int paramInt2);
}
