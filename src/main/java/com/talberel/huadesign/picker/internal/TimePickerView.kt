/*
 * Builds the body and title bar of a picker from a TimeBuilder. It shows one TimeWheel, or for
 * builder.currentIndex 3 to 6 two wheels that take turns in one slot and are swapped by two
 * indicator labels. createContent must run before any confirm tap, since it sets the lateinit
 * wheels, indicators and weekday state that ConfirmClickListener reads. On confirm, a single-value
 * picker passes one wheel's date or time string to the StringCallback. A range picker first moves
 * to the second wheel, and the next confirm passes both values joined by a space or "|". Index 6
 * also adds seven weekday toggles whose flags are reported to the dismiss listener.
 */
package com.talberel.huadesign.picker.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import diagnostics.MethodTrace
import com.talberel.huadesign.picker.utils.IndicatorTextView
import com.talberel.huadesign.picker.wheel.TimeWheel
import ui.design.res.R

/**
 * The view is built only from a builder, so the lint check for the standard View constructors is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
class TimePickerView(builder: TimeBuilder) : BasePicker<TimeBuilder>(builder) {

    /**
     * Vertical root returned by createContent. The wheel slot in it is child 0 for single pickers,
     * child 1 for indices 3 to 5 and child 2 for index 6, and the swap code relies on those
     * positions.
     */
    private lateinit var content: LinearLayout
    private lateinit var firstTimeWheel: TimeWheel
    private lateinit var secondTimeWheel: TimeWheel
    private lateinit var firstIndicator: IndicatorTextView
    private lateinit var secondIndicator: IndicatorTextView
    /**
     * Set to true the first time selectSecond runs and never cleared in this class. After that,
     * confirm reports the result even if the first indicator has been chosen again.
     */
    private var secondSelected = false
    private var selectedWheel: TimeWheel? = null
    /**
     * Seven on/off flags, one per weekday in weekDay's order. It is only assigned for index 6.
     */
    lateinit var selectDay: BooleanArray
    /**
     * Weekday labels whose positions match selectDay, starting from the sun string.
     */
    lateinit var weekDay: ArrayList<String>

    /**
     * Builds a TimeWheel whose six column flags depend on the index and, for index 3, on which end
     * of the pair it serves. Every wheel gets the builder's year range and a starting date.
     */
    private fun createWheel(type: Int, isFirst: Boolean): TimeWheel {
        MethodTrace.begin(12989)
        val boolArr =
            when (type) {
                0 -> booleanArrayOf(true, true, true, false, false, false)
                1 -> booleanArrayOf(true, true, false, false, false, false)
                2 -> booleanArrayOf(false, false, false, true, true, false)
                // Only index 3 gives its two wheels different columns: the first shows flags 0 to
                // 2 and the second shows flags 3 and 4. Index 4 gives both wheels flags 0 to 2,
                // while 5, 6 and any unlisted index fall to the else branch with flags 3 and 4.
                3 ->
                    if (isFirst) {
                        booleanArrayOf(true, true, true, false, false, false)
                    } else {
                        booleanArrayOf(false, false, false, true, true, false)
                    }
                4 -> booleanArrayOf(true, true, true, false, false, false)
                else -> booleanArrayOf(false, false, false, true, true, false)
            }

        val timeWheel = TimeWheel(context, boolArr, Gravity.CENTER)
        timeWheel.setStartYear(builder.yearRange.first)
        timeWheel.setEndYear(builder.yearRange.second)
        // Without a start date both wheels open on the current date, even when endDate is set.
        if (builder.startDate != null) {
            if (isFirst) {
                timeWheel.initDate(builder.startDate)
            } else {
                // The second wheel opens on endDate and falls back to startDate when no end date
                // is given.
                timeWheel.initDate(if (builder.endDate != null) builder.endDate else builder.startDate)
            }
        } else {
            timeWheel.initCurrentDate()
        }

        MethodTrace.end(12989)
        return timeWheel
    }

    /**
     * Collects the positions whose flag is on. For example, flags
     * true,false,true,false,false,false,false give [0, 2], and an all-false array gives an empty
     * list.
     */
    private fun getWeedSelectDay(): List<Int> {
        MethodTrace.begin(12985)
        val selectDays = mutableListOf<Int>()
        for (index in selectDay.indices) {
            if (selectDay[index]) {
                selectDays.add(index)
            }
        }
        MethodTrace.end(12985)
        return selectDays
    }

    // Types 3 to 6 pick a pair of values, switched by two indicators.
    private fun isDateRange(): Boolean {
        MethodTrace.begin(12986)
        val isRange =
            builder.currentIndex == 3 ||
                builder.currentIndex == 4 ||
                builder.currentIndex == 5 ||
                builder.currentIndex == 6
        MethodTrace.end(12986)
        return isRange
    }

    /**
     * Puts the second wheel into the slot the first one held and marks the second label active.
     * The second indicator and the first confirm of a range both call this.
     */
    private fun selectSecond() {
        MethodTrace.begin(12988)
        secondSelected = true
        secondIndicator.isSelected = true
        firstIndicator.isSelected = false
        content.removeView(firstTimeWheel.view)
        // For index 6 the wheel must go back at child 2, between the heading and indicator row
        // above and the date label and weekday row below. Otherwise the indicator row is the only
        // other child, so appending lands the wheel right after it.
        if (builder.currentIndex == 6) {
            content.addView(secondTimeWheel.view, 2)
        } else {
            content.addView(secondTimeWheel.view)
        }
        MethodTrace.end(12988)
    }

    /**
     * Assembles the body from top to bottom. Child order matters because both wheel swaps reinsert
     * at a fixed position.
     */
    override fun createContent(): View {
        MethodTrace.begin(12987)
        content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Padding is M1 on the left, right and bottom, and M3 on top.
            resources.run {
                getDimension(R.dimen.HDUISize_M1).toInt().let {
                    setPadding(
                        it,
                        getDimension(R.dimen.HDUISize_M3).toInt(),
                        it,
                        it
                    )
                }
            }
        }
        // Index 6 puts a heading above the indicators, which moves the wheel slot to child 2.
        if (builder.currentIndex == 6) {
            content.addView(
                TextView(context).apply {
                    text = context.getString(R.string.hd_str_time)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(
                        0,
                        0,
                        0,
                        resources.getDimension(R.dimen.HDUISize_M2).toInt()
                    )
                }
            )
        }
        when {
            // Range pickers get a horizontal row of two labels plus two prebuilt wheels, and the
            // first label starts selected.
            isDateRange() -> {
                val indicator =
                    LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                firstIndicator =
                    IndicatorTextView(context).apply {
                        text =
                            context.getString(
                                when (builder.currentIndex) {
                                    3 -> R.string.hd_str_date
                                    4 -> R.string.hd_str_start_date
                                    else -> R.string.hd_str_start_time
                                }
                            )
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // A left margin of M3 and a right margin of M1 plus M3 set the gap
                                // between the two labels.
                                setMargins(
                                    resources.getDimension(R.dimen.HDUISize_M3).toInt(),
                                    0,
                                    resources.getDimension(R.dimen.HDUISize_M1).toInt() +
                                        resources.getDimension(R.dimen.HDUISize_M3).toInt(),
                                    0
                                )
                            }
                        setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    MethodTrace.begin(14470)
                                    MethodTrace.trackClick(p0)
                                    // Does nothing when the first wheel is already shown.
                                    // Otherwise it reverses selectSecond and points selectedWheel
                                    // at the first wheel, but it leaves secondSelected unchanged.
                                    val isSelected = firstIndicator.isSelected
                                    if (!isSelected) {
                                        firstIndicator.isSelected = true
                                        secondIndicator.isSelected = false
                                        content.removeView(secondTimeWheel.view)
                                        if (builder.currentIndex == 6) {
                                            content.addView(firstTimeWheel.view, 2)
                                        } else {
                                            content.addView(firstTimeWheel.view)
                                        }
                                        selectedWheel = firstTimeWheel
                                    }
                                    MethodTrace.end(14470)
                                }
                            }
                        )
                    }
                // Paired with the first label: time for index 3, end date for 4, end time for 5
                // and 6.
                secondIndicator =
                    IndicatorTextView(context).apply {
                        text =
                            context.getString(
                                when (builder.currentIndex) {
                                    3 -> R.string.hd_str_time
                                    4 -> R.string.hd_str_end_date
                                    else -> R.string.hd_str_end_time
                                }
                            )
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    MethodTrace.begin(13787)
                                    MethodTrace.trackClick(p0)
                                    // Tapping the second label while it is already active does
                                    // nothing.
                                    val isSelected = secondIndicator.isSelected
                                    if (!isSelected) {
                                        selectSecond()
                                    }
                                    MethodTrace.end(13787)
                                }
                            }
                        )
                    }
                indicator.run {
                    addView(firstIndicator)
                    addView(secondIndicator)
                }
                // The indicator row is added before any wheel, so it sits directly above the wheel
                // slot.
                content.addView(indicator)
                // Both wheels are built up front, so switching back and forth keeps each wheel's
                // current selection. Only the first wheel is attached below.
                firstTimeWheel = createWheel(builder.currentIndex, true)
                secondTimeWheel = createWheel(builder.currentIndex, false)
                // The initial selection matches the attached wheel, so the first label's click
                // does nothing until the second one has been chosen.
                firstIndicator.isSelected = true
                secondIndicator.isSelected = false
            }
            else -> {
                firstTimeWheel = createWheel(builder.currentIndex, true)
            }
        }
        // Fills the wheel slot with the first wheel for every index.
        content.addView(firstTimeWheel.view)
        // Index 6 adds a date label and a row of seven weekday toggles below the wheel.
        if (builder.currentIndex == 6) {
            content.addView(
                TextView(context).apply {
                    text = context.getString(R.string.hd_str_date)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(
                        0,
                        0,
                        0,
                        resources.getDimension(R.dimen.HDUISize_M2).toInt()
                    )
                }
            )
            // Holds the seven day toggles, each with weight 1.0 so they split the width evenly,
            // with a dp_20 bottom margin.
            val weekLayout =
                LinearLayout(context).apply {
                    orientation = orientation
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(
                                0,
                                0,
                                0,
                                resources.getDimension(R.dimen.mobile_common_dp_20).toInt()
                            )
                        }
                }
            // selectDay keeps the builder's own array, so toggles change builder.selectedFields in
            // place. The array needs at least seven entries because the loop below reads indices 0
            // to 6. Without one, every day starts off.
            if (builder.selectedFields != null) {
                selectDay = builder.selectedFields!!
            } else {
                selectDay = booleanArrayOf(false, false, false, false, false, false, false)
            }
            weekDay = ArrayList<String>().apply {
                add(content.resources.getString(R.string.sun))
                add(content.resources.getString(R.string.mon))
                add(content.resources.getString(R.string.tue))
                add(content.resources.getString(R.string.wed))
                add(content.resources.getString(R.string.thu))
                add(content.resources.getString(R.string.fri))
                add(content.resources.getString(R.string.sat))
            }
            // Builds one toggle per day, and i is both the label index and the flag index.
            for (i in 0..6) {
                TextView(context).run {
                    // The tag holds the day index that the click handler reads back to find which
                    // flag to flip.
                    tag = i
                    isAllCaps = false
                    isSingleLine = true
                    // Initial colors follow the flag: on shows W text on the gradient color, off
                    // shows the step text color on W. The click handler applies the same pairs.
                    if (selectDay[i]) {
                        setTextColor(
                            context.resources.getColor(
                                R.color.HDUIColorW
                            )
                        )
                        setBackgroundColor(
                            context.resources.getColor(
                                R.color.color_homepage_top_gradient_1
                            )
                        )
                    } else {
                        setTextColor(
                            context.resources.getColor(
                                R.color.my_module_step_text_color
                            )
                        )
                        setBackgroundColor(
                            context.resources.getColor(
                                R.color.HDUIColorW
                            )
                        )
                    }
                    val dm = DisplayMetrics()
                    context.run {
                        (this as Activity).windowManager.run {
                            defaultDisplay.getMetrics(dm)
                        }
                    }
                    text = weekDay[i]
                    gravity = Gravity.CENTER_HORIZONTAL
                    // Width MATCH_PARENT with weight 1.0 on every toggle gives each one an equal
                    // share of the row, with a dp_4 margin on each side.
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.0f
                        ).apply {
                            setMargins(
                                resources.getDimension(R.dimen.mobile_common_dp_4).toInt(),
                                resources.getDimension(R.dimen.mobile_common_dp_4).toInt(),
                                resources.getDimension(R.dimen.mobile_common_dp_4).toInt(),
                                resources.getDimension(R.dimen.mobile_common_dp_4).toInt()
                            )
                        }
                    setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                MethodTrace.begin(14469)
                                MethodTrace.trackClick(p0)
                                // Flips the flag of the tapped day, then repaints it to match. Two
                                // taps bring it back to its starting colors.
                                selectDay[p0?.tag as Int] = !selectDay[p0.tag as Int]
                                if (selectDay[p0.tag as Int]) {
                                    (p0 as TextView).setTextColor(
                                        context.resources.getColor(
                                            R.color.HDUIColorW
                                        )
                                    )
                                    p0.setBackgroundColor(
                                        context.resources.getColor(
                                            R.color.color_homepage_top_gradient_1
                                        )
                                    )
                                } else {
                                    (p0 as TextView).setTextColor(
                                        context.resources.getColor(
                                            R.color.my_module_step_text_color
                                        )
                                    )
                                    p0.setBackgroundColor(
                                        context.resources.getColor(
                                            R.color.HDUIColorW
                                        )
                                    )
                                }
                                MethodTrace.end(14469)
                            }
                        }
                    )
                    weekLayout.addView(this)
                }
            }
            // The weekday row becomes the last child, which keeps the wheel slot at index 2 for
            // swaps.
            content.addView(weekLayout)
        }
        MethodTrace.end(12987)
        return content
    }

    /**
     * Builds the title bar from createContainer with cancel, title and confirm added in that
     * order, placed at start, center and end.
     */
    override fun createTitle(): View {
        MethodTrace.begin(12984)
        val title = createContainer()
        val cancelView =
            TextView(context).apply {
                text = builder.cancelText
                layoutParams = createLayoutParams(Gravity.START)
                setOnClickListener(
                    object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            MethodTrace.begin(13544)
                            MethodTrace.trackClick(p0)
                            val listener = builder.listener
                            if (listener != null) {
                                listener.onCancel()
                            }
                            MethodTrace.end(13544)
                        }
                    }
                )
                // A View keeps only one click listener, so when builder.listener is set this
                // replaces the anonymous handler above. Both handlers call onCancel.
                val listener = builder.listener
                if (listener != null) {
                    setOnClickListener(CancelClickListener(listener))
                }
            }
        val titleView =
            TextView(context).apply {
                text = builder.title
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.HDUIColorN8Picker
                    )
                )
                // The textSize setter takes scaled pixels, so the title is 16sp.
                textSize = 16.0f
                layoutParams = createLayoutParams(Gravity.CENTER)
            }
        val confirmView =
            TextView(context).apply {
                text = builder.confirmText
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.HDUIColorMWPicker
                    )
                )
                layoutParams = createLayoutParams(Gravity.END)
            }
        // Without a select listener, confirm gets no click handler here. A range picker can then
        // reach its second wheel only through its indicator.
        val selectListener = builder.selectListener
        if (selectListener != null) {
            confirmView.setOnClickListener(ConfirmClickListener(selectListener, this, confirmView))
        }
        title.run {
            addView(cancelView)
            addView(titleView)
            addView(confirmView)
        }
        MethodTrace.end(12984)
        return title
    }

    /**
     * Forwards each tap to onCancel of the listener it was built with.
     */
    private class CancelClickListener(private val listener: CancelListener) : View.OnClickListener {

        override fun onClick(p0: View?) {
            MethodTrace.begin(14756)
            MethodTrace.trackClick(p0)
            listener.onCancel()
            MethodTrace.end(14756)
        }
    }

    /**
     * Reads the picker's wheels when the tap happens, so it reports what each wheel shows at that
     * moment.
     */
    private class ConfirmClickListener(
        private val callback: StringCallback,
        private val picker: TimePickerView,
        confirmView: TextView
    ) : View.OnClickListener {
        override fun onClick(p0: View?) {
            MethodTrace.begin(14779)
            MethodTrace.trackClick(p0)

            when {
                picker.isDateRange() -> {
                    // The first confirm only switches to the second value.
                    if (!picker.secondSelected) {
                        picker.selectSecond()
                    } else {
                        // Runs once secondSelected is true, and the result format depends on the
                        // index.
                        when (picker.builder.currentIndex) {
                            // Index 3 joins the first wheel's date and the second wheel's time
                            // with a space, matching the column split chosen in createWheel.
                            3 ->
                                picker.run {
                                    callback.accept(
                                        "${firstTimeWheel.date} ${secondTimeWheel.time}"
                                    )
                                }
                            // Index 4 joins the two dates with "|".
                            4 ->
                                picker.run {
                                    callback.accept(
                                        "${firstTimeWheel.date}|${secondTimeWheel.date}"
                                    )
                                }
                            // Index 6 sends "time|time" to the callback, then passes the same
                            // string and the on-day indices to the dismiss listener when one is
                            // set.
                            6 -> {
                                picker.run {
                                    callback.accept(
                                        "${firstTimeWheel.time}|${secondTimeWheel.time}"
                                    )
                                    picker.builder.dismissListener?.accept(
                                        "${firstTimeWheel.time}|${secondTimeWheel.time}",
                                        picker.getWeedSelectDay()
                                    )
                                }
                            }
                            else -> {
                                // Index 5 sends both times joined by "|".
                                picker.run {
                                    callback.accept(
                                        "${firstTimeWheel.time}|${secondTimeWheel.time}"
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {
                    when (picker.builder.currentIndex) {
                        // Index 1 keeps only the text before the first hyphen of the date string,
                        // so "A-B-C" is reported as "A".
                        1 -> {
                            val startDate = picker.firstTimeWheel.date
                            startDate.apply {
                                this.substring(0, indexOf("-")).let { callback.accept(it) }
                            }
                        }
                        // Index 0 reports the first wheel's full date string.
                        0 -> callback.accept(picker.firstTimeWheel.date)
                        else -> {
                            // Index 2 and any other single-value index report the time string.
                            callback.accept(picker.firstTimeWheel.time)
                        }
                    }
                }
            }
            MethodTrace.end(14779)
        }
    }
}
