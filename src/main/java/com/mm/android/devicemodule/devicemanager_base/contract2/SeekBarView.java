/*
 * View contract for a seek-bar screen: progress dialog, empty state, checked states from a
 * SparseBooleanArray, toasts by resource id, and the three SeekBar tracking callbacks.
 */
package com.mm.android.devicemodule.devicemanager_base.contract2;

import android.util.SparseBooleanArray;
import android.widget.SeekBar;

public interface SeekBarView {

	void showProgressDialog();

	void hideProgressDialog();

	void showEmptyState();

	void updateChecked(SparseBooleanArray isCheckeds, int position);

	void showToast(int errorTip, int toast_short);

	void onStopTrackingTouch(SeekBar seekBar);

	void onStartTrackingTouch(SeekBar seekBar);

	void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

}
