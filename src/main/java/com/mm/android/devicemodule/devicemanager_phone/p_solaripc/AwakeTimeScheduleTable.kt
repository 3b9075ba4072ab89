/*
 * Custom view that draws a weekly wake-up timetable: a header row of hour labels, one row per
 * weekday with a grey bar covering 24 hours, and coloured segments for each wakeup section.
 * onMeasure works out the grid geometry from the measured size and the padding. onDraw paints
 * labels, bars and segments from that geometry. setScheduleData replaces the map from day index to
 * sections and asks for a redraw. Section times are "HH:mm" strings converted to minutes from
 * midnight.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.ui.strings.ResColor
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.utils.UIUtils
import diagnostics.MethodTrace

class AwakeTimeScheduleTable(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    var startX = 0
    var startY = 0
    /**
     * This is the width of one of widthCount columns. The first column holds the day names, and
     * the other six cover 24 hours, four hours each.
     */
    var splitWidth = 0
    /**
     * Pixels per minute, because one column spans 240 minutes. Example: a column of 100 px gives
     * about 0.4167 px per minute, so 06:00 (360 min) starts 150 px right of the bar's left end.
     */
    var minWidth = 0f
    var splitHeight = 0
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var widthCount = 7
    /**
     * One header row plus seven day rows.
     */
    var heightCount = 8
    /**
     * Each label is centred on a column boundary. "0" lands where the bars start and "24" where
     * they end.
     */
    var timeArray = arrayOf("0", "4", "8", "12", "16", "20", "24")
        set(timeArray) {
            MethodTrace.enter(100303)
            field = timeArray
            MethodTrace.exit(100303)
        }
    /**
     * Index 0 (Sun) labels the row that onDraw fills from schedule key 0.
     */
    var dayArray = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        set(dayArray) {
            MethodTrace.enter(100306)
            field = dayArray
            MethodTrace.exit(100306)
        }
    /**
     * Keys 0 to 6 are drawn. Any other key is ignored, and a missing or empty list leaves that
     * day's bar empty.
     */
    var mScheduleMap: HashMap<Int, List<WakeupSection>> = HashMap()
        set(scheduleMap) {
            MethodTrace.enter(100310)
            field = scheduleMap
            MethodTrace.exit(100310)
        }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    init {
        MethodTrace.enter(100319)
        MethodTrace.exit(100319)
    }

    /**
     * "07:30" gives 7*60+30 = 450. The text must contain a colon with numbers on both sides, or
     * this throws.
     */
    private fun toMinutes(time: String): Int {
        MethodTrace.enter(100317)
        val split = time.split(":")
        val i = split[0].toInt() * 60 + split[1].toInt()
        MethodTrace.exit(100317)
        return i
    }

    override fun onDraw(canvas: Canvas?) {
        MethodTrace.enter(100316)
        // The paint is shared and left in FILL_AND_STROKE with another colour at the end of each
        // draw, so text size and colour are reset at the start.
        paint.textSize = UIUtils.dip2px(context, 12f).toFloat()
        paint.color = resources.getColor(ResColor.HDUIColorN6);

        val bounds = Rect()
        for (i in 1..widthCount) {
            paint.getTextBounds(timeArray[i - 1], 0, timeArray[i - 1].length, bounds)
            val widthText = bounds.width()
            canvas?.drawText(
                timeArray[i - 1], (startX + splitWidth * i - widthText / 2).toFloat(), startY.toFloat(),
                paint
            )
        }
        for (i in 1 until heightCount) {
            canvas?.drawText(dayArray[i - 1], startX.toFloat(), (startY + splitHeight * i).toFloat(), paint)
        }
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = resources.getColor(ResColor.HDUIColorN2Picker);
        // Each bar reaches from half a row above the day label's baseline down to the baseline.
        // With splitHeight 45, integer division gives -22+22, so the bottom lands exactly on the
        // baseline.
        for (i in 1..7) {
            canvas?.drawRect(
                (startX + splitWidth).toFloat(),
                (startY + splitHeight * i - splitHeight / 2).toFloat(),
                (startX + splitWidth + splitWidth * 6).toFloat(),
                (startY + splitHeight * i - splitHeight / 2 + splitHeight / 2).toFloat(),
                paint
            )
        }
        paint.color = resources.getColor(ResColor.color_common_btn_message_text3_n);
        for (i in 0..6) {
            val scheduleDay: List<WakeupSection>? = mScheduleMap[i]
            if (scheduleDay == null || scheduleDay.isEmpty()) {
                continue
            }
            for (slot in scheduleDay.indices) {
                // Segments use the same vertical band as their day's bar and are drawn after it,
                // so they cover it.
                val left = (startX + splitWidth) + minWidth * toMinutes(scheduleDay[slot].startTime)
                canvas?.drawRect(
                    left,
                    (startY + splitHeight * (i + 1) - splitHeight / 2).toFloat(),
                    left + minWidth * (toMinutes(scheduleDay[slot].endTime) - toMinutes(scheduleDay[slot].startTime)),
                    (startY + splitHeight * (i + 1) - splitHeight / 2 + splitHeight / 2).toFloat(),
                    paint
                )
            }
        }
        super.onDraw(canvas)
        MethodTrace.exit(100316)
    }

    override fun onFinishInflate() {
        MethodTrace.enter(100314)
        super.onFinishInflate()
        // onMeasure sets the same origin again, so this only matters before the first measure.
        startX = paddingLeft
        startY = paddingTop
        LogUtil.d("V1.99 onFinishInflate", "startX = ${paddingLeft} , startY = ${paddingTop}")
        MethodTrace.exit(100314)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MethodTrace.enter(100315)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        startX = paddingLeft
        startY = paddingTop
        // Example: spec width 760 with 30 px padding on each side gives 700/7 = 100 px per column.
        // Height subtracts only the top padding before dividing into eight rows.
        splitWidth = (MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight) / widthCount
        minWidth = splitWidth.toFloat() / 240
        splitHeight = (MeasureSpec.getSize(heightMeasureSpec) - paddingTop) / heightCount
        LogUtil.d("V1.99", "startX = ${startX} , startY = ${startY} , splitWidth = $splitWidth , splitHeight = $splitHeight")
        MethodTrace.exit(100315)
    }


    fun setScheduleData(scheduleData: HashMap<Int, List<WakeupSection>>) {
        MethodTrace.enter(100318)
        mScheduleMap = scheduleData
        // The map is stored by reference, and postInvalidate lets this be called from a non-UI
        // thread.
        postInvalidate()
        MethodTrace.exit(100318)
    }

}
