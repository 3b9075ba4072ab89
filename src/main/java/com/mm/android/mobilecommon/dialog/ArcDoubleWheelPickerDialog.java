/*
 * Shows a bottom-anchored dialog with two non-cyclic string wheels, a title and a unit label.
 * getInstance packs all inputs into the fragment arguments. onCreateView inflates the layout, and
 * initView reads those arguments back to fill and position both wheels. onViewCreated then sizes
 * the window to full width at the bottom of the screen. The confirm and wheel-1 listeners are
 * plain fields, and the getters read the live wheels, so they only work after the view has been
 * created.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.mobilecommon.widget.WheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通的滚轮选择器（带两个滚轮）
 */
public class ArcDoubleWheelPickerDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener{

    /**
     * These keys name entries in the arguments Bundle, so the same title, lists and indices are
     * read back whenever initView runs.
     */
    private static final String DOUBLE_WHEEL_PICKER_DIALOG_TITLE = "DOUBLE_WHEEL_PICKER_DIALOG_TITLE"; // 标题
    private static final String DOUBLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE = "DOUBLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE"; // 值的单位
    private static final String DOUBLE_WHEEL1_PICKER_DIALOG_SELECT_DATA = "DOUBLE_WHEEL1_PICKER_DIALOG_SELECT_DATA"; // 选项1内容
    private static final String DOUBLE_WHEEL2_PICKER_DIALOG_SELECT_DATA = "DOUBLE_WHEEL2_PICKER_DIALOG_SELECT_DATA"; // 选项2内容
    private static final String DOUBLE_WHEEL1_PICKER_DIALOG_SELECTED_INDEX = "DOUBLE_WHEEL1_PICKER_DIALOG_SELECTED_INDEX"; // 选项1默认选中的index
    private static final String DOUBLE_WHEEL2_PICKER_DIALOG_SELECTED_INDEX = "DOUBLE_WHEEL2_PICKER_DIALOG_SELECTED_INDEX"; // 选项2默认选中的index

    /**
     * Both wheels stay null until initView runs, and every getter below dereferences them.
     */
    private WheelPicker<String> mVerticalWheel1;
    private WheelPicker<String> mVerticalWheel2;

    /**
     * initView reads this once, so it must be set before the view is created; setting it later
     * leaves the confirm button without it.
     */
    private View.OnClickListener mConfirmListener; // 确认按钮监听器
    /**
     * This is read on each wheel-1 selection, so it can be set or changed at any time.
     */
    private OnWheel1PickerChangeListener mOnWheel1PickerChangeListener; // 选项1带值改变监听器

    /**
     * Passing null lists is allowed here, but initView then skips all wheel setup.
     */
    public static ArcDoubleWheelPickerDialog getInstance(String title, String unitOfValue, ArrayList<String> data1, ArrayList<String> data2,
                                                         int selectedIndex1, int selectedIndex2) {
        MethodTrace.enter(61130);
        ArcDoubleWheelPickerDialog dialog = new ArcDoubleWheelPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putString(DOUBLE_WHEEL_PICKER_DIALOG_TITLE, title);
        bundle.putString(DOUBLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE, unitOfValue);
        bundle.putStringArrayList(DOUBLE_WHEEL1_PICKER_DIALOG_SELECT_DATA, data1);
        bundle.putStringArrayList(DOUBLE_WHEEL2_PICKER_DIALOG_SELECT_DATA, data2);
        bundle.putInt(DOUBLE_WHEEL1_PICKER_DIALOG_SELECTED_INDEX, selectedIndex1);
        bundle.putInt(DOUBLE_WHEEL2_PICKER_DIALOG_SELECTED_INDEX, selectedIndex2);
        dialog.setArguments(bundle);
        MethodTrace.exit(61130);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(61131);
        super.onCreate(savedInstanceState);
        // This applies the module's dialog style before the dialog window is created.
        setStyle(STYLE_NORMAL, R.style.mobile_common_checks_dialog);
        MethodTrace.exit(61131);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(61132);
        // The layout is inflated with no parent, so its size comes from the window attributes set
        // in onViewCreated.
        View contentView = inflater.inflate(R.layout.arc_double_wheel_picker_dialog, null);
        initView(contentView);
        MethodTrace.exit(61132);
        return contentView;
    }

    private void initView(View view) {
        MethodTrace.enter(61134);
        TextView titleTV = (TextView) view.findViewById(R.id.center_title);
        mVerticalWheel1 = (WheelPicker<String>) view.findViewById(R.id.wheel1_vertical_view);
        mVerticalWheel2 = (WheelPicker<String>) view.findViewById(R.id.wheel2_vertical_view);
        // Cancel only dismisses the dialog and never calls the confirm listener.
        view.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(67333);
                MethodTrace.traceClick(v);
                dismiss();
                MethodTrace.exit(67333);
            }
        });
        // The confirm button does not dismiss the dialog here; the listener passed in decides what
        // happens.
        if (mConfirmListener != null) {
            view.findViewById(R.id.confirm_btn).setOnClickListener(mConfirmListener);
        }

        Bundle bundle = getArguments();
        // With no arguments, the title, wheels and wheel-1 forwarding all stay unset, while cancel
        // and confirm are already wired.
        if (bundle == null) {
            MethodTrace.exit(61134);
            return;
        }

        ArrayList<String> data1 = bundle.getStringArrayList(DOUBLE_WHEEL1_PICKER_DIALOG_SELECT_DATA);
        ArrayList<String> data2 = bundle.getStringArrayList(DOUBLE_WHEEL2_PICKER_DIALOG_SELECT_DATA);
        // An index that is missing from the arguments falls back to 0, so the first item is
        // selected.
        int selectedIndex1 = bundle.getInt(DOUBLE_WHEEL1_PICKER_DIALOG_SELECTED_INDEX, 0);
        int selectedIndex2 = bundle.getInt(DOUBLE_WHEEL2_PICKER_DIALOG_SELECTED_INDEX, 0);
        String unitOfValue = bundle.getString(DOUBLE_WHEEL_PICKER_DIALOG_UNIT_OF_VALUE, "");
        // One empty or missing list is enough to skip setup for both wheels, not just the one
        // affected.
        if (data1 == null || data1.size() <= 0 || data2 == null || data2.size() <= 0) {
            MethodTrace.exit(61134);
            return;
        }
        titleTV.setText(bundle.getString(DOUBLE_WHEEL_PICKER_DIALOG_TITLE));
        mVerticalWheel1.setIndicatorText(unitOfValue);
        mVerticalWheel2.setIndicatorText(unitOfValue);
        mVerticalWheel1.setCyclic(false);
        mVerticalWheel2.setCyclic(false);
        mVerticalWheel1.setDataList(data1);
        mVerticalWheel2.setDataList(data2);
        // Positions are set after setDataList so that each index points into the list just given;
        // for example, data1 ["5", "10", "15"] with index 2 selects "15".
        mVerticalWheel1.setCurrentPosition(selectedIndex1, false);
        mVerticalWheel2.setCurrentPosition(selectedIndex2, false);
        // Only wheel 1 forwards changes to the caller; wheel 2 selections are read through the
        // getters.
        mVerticalWheel1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            public void onWheelSelected(String s, int position) {
                MethodTrace.enter(66489);
                if (mOnWheel1PickerChangeListener != null) {
                    mOnWheel1PickerChangeListener.onWheel1PickerChange(s, position);
                }
                MethodTrace.exit(66489);
            }
        });
        MethodTrace.exit(61134);
    }

    // 获取当前选中的滚轮1数据的位置
    public int getCurrentSelectedIndex1() {
        MethodTrace.enter(61135);
        int position = mVerticalWheel1.getCurrentPosition();
        MethodTrace.exit(61135);
        return position;
    }

    // 获取当前选中的滚轮2数据的位置
    public int getCurrentSelectedIndex2() {
        MethodTrace.enter(61139);
        int position = mVerticalWheel2.getCurrentPosition();
        MethodTrace.exit(61139);
        return position;
    }

    // 获取当前选中的滚轮1值
    public String getCurrentSelectedValue1() {
        MethodTrace.enter(61136);
        // The position indexes straight into the wheel's current list, so an index outside that
        // list throws instead of returning null.
        String s = mVerticalWheel1.getDataList().get(mVerticalWheel1.getCurrentPosition());
        MethodTrace.exit(61136);
        return s;
    }

    // 获取当前选中的滚轮2值
    public String getCurrentSelectedValue2() {
        MethodTrace.enter(61138);
        String s = mVerticalWheel2.getDataList().get(mVerticalWheel2.getCurrentPosition());
        MethodTrace.exit(61138);
        return s;
    }

    // 获取当前滚轮1的数据
    public List<String> getCurrentWheelPickerData1() {
        MethodTrace.enter(61137);
        // This returns the wheel's own list, not a copy made here.
        List<String> data1 = mVerticalWheel1.getDataList();
        MethodTrace.exit(61137);
        return data1;
    }

    // 获取当前滚轮2的数据
    public List<String> getCurrentWheelPickerData2() {
        MethodTrace.enter(61140);
        List<String> data2 = mVerticalWheel2.getDataList();
        MethodTrace.exit(61140);
        return data2;
    }

    // 获取当前的滚轮2
    public WheelPicker<String> getVerticalWheel2() {
        return mVerticalWheel2;
    }

    // 设置确认响应事件监听器
    public void setConfirmListener(View.OnClickListener listener) {
        this.mConfirmListener = listener;
    }

    // 设置滚轮1选择监听器
    public void setOnWheel1PickerChangeListener(OnWheel1PickerChangeListener listener) {
        this.mOnWheel1PickerChangeListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(61133);
        super.onViewCreated(view, savedInstanceState);
        // A tap outside the window cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Zero decor padding and a transparent background let the content span the whole
            // screen width with no default dialog frame.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            // The attributes are written back here; editing the returned object alone does not
            // update the window.
            getDialog().getWindow().setAttributes(attributes);
        }
        MethodTrace.exit(61133);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MethodTrace.enter(61141);
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            dismissAllowingStateLoss();
            MethodTrace.exit(61141);
            return false;
        }
        MethodTrace.exit(61141);
        return false;
    }

    // 回调接口
    // 滚轮1选中值的实例
    public interface OnWheel1PickerChangeListener {
        /**
         * This receives the selected string and its zero-based index in wheel 1's list.
         */
        void onWheel1PickerChange(String s, int position);
    }

}
