package app.devicepresenter;

import android.widget.DatePicker;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DatePresenter extends IBasePresenter {

    /**
     * The range bounds arrive as strings; the presenter must parse them itself.
     */
    void setRange(String minString, String maxString);

    void setMonth(int month);

    void onDateSet(DatePicker datePicker);

    void clear();

    /** Prepares a date picker for the month/day choice (same as onDateSet). */
    default void initDatePicker(DatePicker datePicker) {
        onDateSet(datePicker);
    }
}
