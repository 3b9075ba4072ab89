/*
 * Shows a full-width dialog fragment anchored to the bottom of the screen, with one non-cyclic
 * wheel of strings, a title, a unit label, and cancel and confirm buttons. newInstance stores the
 * title, unit, choices and starting index in the fragment arguments, then onCreateView inflates
 * the layout and initView reads those values back into the views. The confirm listener is a plain
 * field read once in initView, so setConfirmButtonClickListener has to be called before the view
 * is created. The chosen row is then read through getCurrentSelectedIndex.
 */
package com.mm.android.mobilecommon.dialog;

import android.content.DialogInterface;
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

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.widget.WheelPicker;

import java.util.ArrayList;

/**
 * desc ：单个滚轮选择框
 *
 */
public class SingleWheelPickerDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener{

    private static final String SINGLE_WHEEL_PICKER_DIALOG_TITLE = "SINGLE_WHEEL_PICKER_DIALOG_TITLE";
    private static final String SINGLE_WHEEL_PICKER_DIALOG_SELECT_DATA = "SINGLE_WHEEL_PICKER_DIALOG_SELECT_DATA";
    private static final String SINGLE_WHEEL_PICKER_DIALOG_SELECTED_INDEX = "SINGLE_WHEEL_PICKER_DIALOG_SELECTED_INDEX";
    private static final String SINGLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE = "SINGLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE";

    /**
     * Created in initView; getCurrentSelectedIndex reads from it, so the field is null until the
     * view exists.
     */
    private WheelPicker<String> mVerticalWheel;

    private View.OnClickListener mConfirmListener;

    private void initView(View view){
        MethodTrace.begin(61548);
        TextView tvTitle = view.findViewById(R.id.center_title);

        mVerticalWheel = view.findViewById(R.id.wheel_vertical_view);
        // Cancel only dismisses and makes no callback.
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(67409);
                MethodTrace.traceClick(v);
                dismiss();
                MethodTrace.end(67409);
            }
        });
        // Attaches the field's value as it is at this moment: a listener set later is not
        // attached, and a null one leaves Confirm with no handler.
        view.findViewById(R.id.confirm_btn).setOnClickListener(mConfirmListener);

        Bundle bundle = getArguments();
        // Without arguments, the wheel and title keep their layout defaults.
        if(bundle == null){
            MethodTrace.end(61548);
            return;
        }
        ArrayList<String> selectData = bundle.getStringArrayList(SINGLE_WHEEL_PICKER_DIALOG_SELECT_DATA);
        // Missing keys fall back to index 0 and an empty unit.
        int currentSelectedIndex = bundle.getInt(SINGLE_WHEEL_PICKER_DIALOG_SELECTED_INDEX, 0);
        String unitOfValue = bundle.getString(SINGLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE, "");
        // With no choices the method returns before the title is set, so even a given title is not
        // shown.
        if(selectData == null || selectData.isEmpty()){
            MethodTrace.end(61548);
            return;
        }
        String title = bundle.getString(SINGLE_WHEEL_PICKER_DIALOG_TITLE, "");
        tvTitle.setText(title);
        mVerticalWheel.setIndicatorText(unitOfValue);
        mVerticalWheel.setCyclic(false);
        mVerticalWheel.setDataList(selectData);
        // Opens on the stored index; for example, index 2 of the list 5, 10, 15 shows 15.
        mVerticalWheel.setCurrentPosition(currentSelectedIndex, false);
        MethodTrace.end(61548);
    }

    /**
     * Arguments go into the fragment's Bundle, which the framework restores when it recreates the
     * fragment; the confirm listener is not part of it.
     */
    public static SingleWheelPickerDialog newInstance(String title, String unitOfValue, ArrayList<String> data, int selectedIndex){
        MethodTrace.begin(61544);
        SingleWheelPickerDialog dialog = new SingleWheelPickerDialog();
        Bundle args = new Bundle();
        args.putString(SINGLE_WHEEL_PICKER_DIALOG_TITLE, title);
        args.putStringArrayList(SINGLE_WHEEL_PICKER_DIALOG_SELECT_DATA, data);
        args.putInt(SINGLE_WHEEL_PICKER_DIALOG_SELECTED_INDEX, selectedIndex);
        args.putString(SINGLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE, unitOfValue);
        dialog.setArguments(args);
        MethodTrace.end(61544);
        return dialog;
    }

    public int getCurrentSelectedIndex(){
        MethodTrace.begin(61549);
        int index = mVerticalWheel.getCurrentPosition();
        MethodTrace.end(61549);
        return index;
    }

    public void setConfirmButtonClickListener(View.OnClickListener listener){
        mConfirmListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.begin(61545);
        super.onCreate(savedInstanceState);
        // Applies the module's dialog style before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.mobile_common_checks_dialog);
        MethodTrace.end(61545);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.begin(61546);
        // Inflated without a parent; size and position come from the window attributes set in
        // onViewCreated.
        View view = inflater.inflate(R.layout.mobile_common_single_wheel_picker_dialog, null);
        initView(view);
        MethodTrace.end(61546);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(61547);
        super.onViewCreated(view, savedInstanceState);
        // An outside tap closes this picker.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (null == window) {
            MethodTrace.end(61547);
            return;
        }
        // Clears the default frame and stretches the window to full width at the bottom of the
        // screen, with its height set by the content.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(lp);
        MethodTrace.end(61547);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.begin(61550);
        // Only the first back press, with repeat count 0, dismisses, allowing state loss so the
        // call does not fail after state is saved. False is returned either way, so the key event
        // is not consumed here.
        if (KeyEvent.KEYCODE_BACK == keyCode && 0 == event.getRepeatCount()) {
            dismissAllowingStateLoss();
            MethodTrace.end(61550);
            return false;
        }
        MethodTrace.end(61550);
        return false;
    }
}
