/*
 * A dialog fragment that lets the user pick one value from each of two scrolling wheels, shown as
 * a full-width sheet at the bottom of the screen. getInstance packs the title, unit label, both
 * data lists and the starting indices into the fragment arguments, and initView reads them back
 * when the view is inflated. Callers must set the confirm listener before the view is created,
 * because initView attaches it only once. After that, the getters read each wheel's live position
 * and data, and only changes on the first wheel are forwarded to OnWheel1PickerChangeListener.
 */
package com.mm.android.mobilecommon.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.widget.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class DoubleWheelPickerDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Bundle keys shared by getInstance, which writes them, and initView, which reads them back.
     */
    private static final String DOUBLE_WHEEL_PICKER_DIALOG_TITLE = "DOUBLE_WHEEL_PICKER_DIALOG_TITLE";
    private static final String DOUBLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE = "DOUBLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE";
    private static final String DOUBLE_WHEEL1_PICKER_DIALOG_SELECT_DATA = "DOUBLE_WHEEL1_PICKER_DIALOG_SELECT_DATA";
    private static final String DOUBLE_WHEEL2_PICKER_DIALOG_SELECT_DATA = "DOUBLE_WHEEL2_PICKER_DIALOG_SELECT_DATA";
    private static final String DOUBLE_WHEEL1_PICKER_DIALOG_SELECTED_INDEX = "DOUBLE_WHEEL1_PICKER_DIALOG_SELECTED_INDEX";
    private static final String DOUBLE_WHEEL2_PICKER_DIALOG_SELECTED_INDEX = "DOUBLE_WHEEL2_PICKER_DIALOG_SELECTED_INDEX";
    /**
     * Assigned in initView, so both wheels are null until onCreateView runs and every getter below
     * fails before then.
     */
    private WheelPicker<String> mVerticalWheel1;
    private WheelPicker<String> mVerticalWheel2;
    /**
     * Read only in initView, so setting it after the view has been inflated does not reach the
     * confirm button.
     */
    private View.OnClickListener mConfirmListener;
    private OnWheel1PickerChangeListener mOnWheel1PickerChangeListener;

    /**
     * Holding the values in the arguments lets them survive when the framework recreates the
     * fragment. The selected indices are stored as given and are not checked against the list
     * sizes.
     */
    public static DoubleWheelPickerDialog getInstance(String title, String unitOfValue, ArrayList<String> selectData1, ArrayList<String> selectData2, int selected1, int selected2) {
        MethodTrace.begin(61725);
        DoubleWheelPickerDialog doubleWheelPickerDialog = new DoubleWheelPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putString(DOUBLE_WHEEL_PICKER_DIALOG_TITLE, title);
        bundle.putString(DOUBLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE, unitOfValue);
        bundle.putStringArrayList(DOUBLE_WHEEL1_PICKER_DIALOG_SELECT_DATA, selectData1);
        bundle.putStringArrayList(DOUBLE_WHEEL2_PICKER_DIALOG_SELECT_DATA, selectData2);
        bundle.putInt(DOUBLE_WHEEL1_PICKER_DIALOG_SELECTED_INDEX, selected1);
        bundle.putInt(DOUBLE_WHEEL2_PICKER_DIALOG_SELECTED_INDEX, selected2);
        doubleWheelPickerDialog.setArguments(bundle);
        MethodTrace.end(61725);
        return doubleWheelPickerDialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.begin(61726);
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is built, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.mobile_common_checks_dialog);
        MethodTrace.end(61726);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(61727);
        // Inflated with no parent, so the window size comes from the layout params set in
        // onViewCreated rather than from the container.
        View view = inflater.inflate(R.layout.mobile_common_double_wheel_picker_dialog, null);
        initView(view);
        MethodTrace.end(61727);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(61728);
        super.onViewCreated(view, savedInstanceState);
        // A tap outside the sheet dismisses it, just like the cancel button.
        getDialog().setCanceledOnTouchOutside(true);

        Window dialogWindow = getDialog().getWindow();
        // remove the default padding of the decor view.
        if (null != dialogWindow) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            // A transparent window background lets the layout's own background show. Together with
            // full width and bottom gravity, this makes the dialog sit at the bottom edge of the
            // screen.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(lp);
        }
        MethodTrace.end(61728);
    }

    private void initView(View contentView) {
        MethodTrace.begin(61729);
        TextView tvCenterTitle = (TextView) contentView.findViewById(R.id.center_title);
        mVerticalWheel1 = (WheelPicker) contentView.findViewById(R.id.wheel1_vertical_view);
        mVerticalWheel2 = (WheelPicker) contentView.findViewById(R.id.wheel2_vertical_view);
        // Cancel only dismisses the dialog and never calls the confirm listener.
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(61449);
                MethodTrace.traceClick(v);
                DoubleWheelPickerDialog.this.dismiss();
                MethodTrace.end(61449);
            }
        });

        // The confirm button gets no handler unless one was set beforehand, and nothing here
        // dismisses the dialog after a confirm click.
        if (mConfirmListener != null) {
            contentView.findViewById(R.id.confirm_btn).setOnClickListener(mConfirmListener);
        }

        Bundle bundle = getArguments();
        // With no arguments, the title and wheels stay empty and no wheel listener is attached.
        if (bundle == null) {
            MethodTrace.end(61729);
            return;
        }
        ArrayList<String> selectDate1 = bundle.getStringArrayList(DOUBLE_WHEEL1_PICKER_DIALOG_SELECT_DATA);
        ArrayList<String> selectDate2 = bundle.getStringArrayList(DOUBLE_WHEEL2_PICKER_DIALOG_SELECT_DATA);
        // Index values that are absent fall back to 0, the first item.
        int selectedIndex1 = bundle.getInt(DOUBLE_WHEEL1_PICKER_DIALOG_SELECTED_INDEX, 0);
        int selectedIndex2 = bundle.getInt(DOUBLE_WHEEL2_PICKER_DIALOG_SELECTED_INDEX, 0);
        String unitOfValue = bundle.getString(DOUBLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE, "");
        // If either list is null or empty, initView returns before setting the title, data,
        // positions or listener, so both wheels are left unpopulated.
        if (selectDate1 == null || selectDate1.size() <= 0 || selectDate2 == null || selectDate2.size() <= 0) {
            MethodTrace.end(61729);
            return;
        }

        tvCenterTitle.setText(bundle.getString(DOUBLE_WHEEL_PICKER_DIALOG_TITLE));

        // Both wheels show the same unit label.
        mVerticalWheel1.setIndicatorText(unitOfValue);
        mVerticalWheel2.setIndicatorText(unitOfValue);
        mVerticalWheel1.setCyclic(false);
        mVerticalWheel2.setCyclic(false);

        mVerticalWheel1.setDataList(selectDate1);
        mVerticalWheel2.setDataList(selectDate2);

        // Positions are applied after the data lists so that they index the new lists. For
        // example, selected1 = 2 with list [a, b, c] starts wheel 1 on c.
        mVerticalWheel1.setCurrentPosition(selectedIndex1, false);
        mVerticalWheel2.setCurrentPosition(selectedIndex2, false);

        // Only wheel 1 reports changes. Wheel 2 is read through the getters or through
        // getVerticalWheel2.
        mVerticalWheel1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {

            @Override
            public void onWheelSelected(String s, int position) {
                MethodTrace.begin(61237);
                // The field is read on every change, so a listener set after the view exists still
                // receives later events.
                if (mOnWheel1PickerChangeListener != null) {
                    mOnWheel1PickerChangeListener.onWheel1PickerChange(s, position);
                }
                MethodTrace.end(61237);
            }
        });
        MethodTrace.end(61729);
    }

    //Return the position range of the current selection, starting from 0.
    public int getCurrentSelectedIndex1() {
        MethodTrace.begin(61730);
        int currentPosition = mVerticalWheel1.getCurrentPosition();
        MethodTrace.end(61730);
        return currentPosition;
    }

    public int getCurrentSelectedIndex2() {
        MethodTrace.begin(61734);
        int currentPosition = mVerticalWheel2.getCurrentPosition();
        MethodTrace.end(61734);
        return currentPosition;
    }

    public String getCurrentSelectedValue1() {
        MethodTrace.begin(61731);
        // The value is the data-list entry at the wheel's current position. For example, with
        // position 1 and list [a, b, c], the result is b.
        String select = mVerticalWheel1.getDataList().get(mVerticalWheel1.getCurrentPosition());
        MethodTrace.end(61731);
        return select;
    }

    public String getCurrentSelectedValue2() {
        MethodTrace.begin(61733);
        String select = mVerticalWheel2.getDataList().get(mVerticalWheel2.getCurrentPosition());
        MethodTrace.end(61733);
        return select;
    }

    public List<String> getCurrentWheelPickerData1() {
        MethodTrace.begin(61732);
        // Returns the list exactly as getDataList gives it, not a separate copy made here.
        List<String> dataList = mVerticalWheel1.getDataList();
        MethodTrace.end(61732);
        return dataList;
    }

    public List<String> getCurrentWheelPickerData2() {
        MethodTrace.begin(61735);
        List<String> dataList = mVerticalWheel2.getDataList();
        MethodTrace.end(61735);
        return dataList;
    }

    /**
     * Exposes the second wheel so callers can act on it directly.
     */
    public WheelPicker<String> getVerticalWheel2() {
        return mVerticalWheel2;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    public void setOnWheel1PickerChangeListener(OnWheel1PickerChangeListener onWheel1PickerChangeListener) {
        mOnWheel1PickerChangeListener = onWheel1PickerChangeListener;
    }

    public interface OnWheel1PickerChangeListener{
        void onWheel1PickerChange(String select, int position);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.begin(61736);
        // Only the first back-key event, with a repeat count of 0, dismisses the dialog.
        // dismissAllowingStateLoss avoids failing when state has already been saved. Both branches
        // return false, so the key event is never consumed and default handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dismissAllowingStateLoss();
            MethodTrace.end(61736);
            return false;
        }
        MethodTrace.end(61736);
        return false;
    }
}
