/*
 * Draws a time-table chart. The header row holds one label per column, the left column holds hour
 * marks, and under each label there are bars for the time ranges listed for it. Every drawing
 * helper splits the width into columnCount + 1 columns and the height into rowCount + 1 rows, with
 * the extra column and row used for the labels. setTimes supplies the labels and ranges, and
 * setTimeInterval sets how many hours each row covers. onDraw paints in layers: the hour column
 * first, then the header and corner over its top, then the grid and the bars.
 */
package com.mm.android.devicemodule.devicemanager_base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import com.mm.android.devicemodule.devicemanager_base.entity.EntityPair;
import com.mm.android.devicemodule.devicemanager_base.entity.TimePoint;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import diagnostics.MethodTrace;

public class DetectView extends View {
	private int viewWidth;
	private int viewHeight;
	private int bgColor;	// view背景色
	private int barColor;	// 柱状图的颜色
	private int gridColor;
	private int gridHighlightColor;
	private int labelColor;
	private int headerColor;
	private int hourTextColor;
	private int leftColumnColor;
	private int barAlpha;
	/**
	 * Hours covered by one grid row; rowCount is always derived from it as 24 / timeInterval.
	 */
	private int timeInterval;
	private int rowCount;
	private int columnCount;
	/**
	 * Both text sizes are recomputed on every draw as one third of the current row height.
	 */
	private int headerTextSize;
	private int textSize;
	private String[] labels;
	private LinkedHashMap<String, List<EntityPair>> timesMap;

	public DetectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		MethodTrace.enter(83353);

		bgColor = Color.rgb(0xe1,0xde,0xd6);
		barColor = Color.rgb(0xf1,0xab,0x65);
		gridColor = Color.rgb(0xe5,0xb4,0x7d);
		gridHighlightColor = Color.rgb(0xca,0xca,0xb7);
		labelColor = Color.rgb(0xff,0xff,0xff);
		headerColor = Color.rgb(0x69,0x69,0x61);
		hourTextColor = Color.rgb(0xff,0xff,0xff);
		leftColumnColor = Color.rgb(0xa9,0xa8,0x9e);
		barAlpha = 220;

		timeInterval = 2;
		rowCount = 0;
		columnCount = 0;
		headerTextSize = 0;
		textSize = 0;
		// Seven blank placeholder labels give the empty chart seven columns until setTimes
		// supplies real ones.
		labels = new String[] {" ", " ", " ", " ", " ", " ", " ",};
		timesMap = null;
		// These values are only a starting size; onSizeChanged replaces them with the measured
		// size once layout runs.
		viewWidth = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_width", 250);
		viewHeight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_height", 250);
		setBackgroundColor(bgColor);

		columnCount = labels.length;
		// With the default interval of 2 hours this gives 12 rows.
		rowCount = 24 / timeInterval;
		MethodTrace.exit(83353);
	}

	/**
	 * 绘 制标签区域
	 * @param canvas
	 */
	private void drawLabels(Canvas canvas) {
		MethodTrace.enter(83359);
		// With width 800 and 7 labels, each of the 8 columns is 100 px wide.
		float colWidth = (float) viewWidth / (columnCount + 1);
		float rowHeight = (float) viewHeight / (rowCount + 1);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);

		//header background
		paint.setColor(headerColor);
		canvas.drawRect(0, 0, viewWidth, rowHeight, paint);

		//text
		headerTextSize = (int)(rowHeight / 3.f);
		paint.setStyle(Style.FILL);
		paint.setColor(labelColor);
		paint.setTextAlign(Align.CENTER);
		paint.setTextSize(headerTextSize);
		FontMetrics fontMetrics = paint.getFontMetrics();
		// Places the baseline so that the text sits near the vertical middle of the header row.
		float textBaseline = (rowHeight + (fontMetrics.bottom - fontMetrics.top)) / 2.f;
		for(int i=0; i<columnCount; i++) {
			// Centres label i in column i + 1: with colWidth 100 and i = 0 the x is (100 + 200) >>
			// 1 = 150.
			canvas.drawText(labels[i], (int)(colWidth * (i+1) + colWidth * (i+2)) >> 1, textBaseline, paint);
		}
		MethodTrace.exit(83359);
	}

	/**
	 * 绘制表格底层
	 * @param canvas
	 */
	private void drawGrid(Canvas canvas) {
		MethodTrace.enter(83358);
		Paint gridMakerPaint = new Paint();
		gridMakerPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		gridMakerPaint.setAntiAlias(true);
		gridMakerPaint.setColor(gridColor);
		gridMakerPaint.setStrokeWidth(1f);
		gridMakerPaint.setStyle(Style.STROKE);

		float colWidth = (float) viewWidth / (columnCount + 1);
		float rowHeight = (float) viewHeight / (rowCount + 1);


		//短灰线
		Paint gridLine1Paint = new Paint();
		gridLine1Paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		gridLine1Paint.setAntiAlias(true);
		gridLine1Paint.setColor(Color.rgb(0x5c,0x5c,0x4f));
		gridLine1Paint.setStrokeWidth(1f);
		gridLine1Paint.setStyle(Style.STROKE);

		//短亮线
		Paint gridLine2Paint = new Paint();
		gridLine2Paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		gridLine2Paint.setAntiAlias(true);
		gridLine2Paint.setColor(Color.rgb(0x94,0x94,0x81));
		gridLine2Paint.setStrokeWidth(1f);
		gridLine2Paint.setStyle(Style.STROKE);

		// Vertical lines use the darker header colour inside the header row and the grid colour
		// below it.
		for (int c=1; c<=columnCount; c++) {
			float x = colWidth * c;
			canvas.drawLine(x, 0, x, rowHeight, gridLine1Paint);
			canvas.drawLine(x, rowHeight, x, viewHeight, gridMakerPaint);
		}
		// Horizontal lines use the lighter colour inside the left column and the grid colour
		// across the data area.
		for (int r=1; r<=rowCount; r++) {
			float y = rowHeight * r;
			canvas.drawLine(0, y, colWidth, y, gridLine2Paint);
			canvas.drawLine( colWidth, y, viewWidth, y, gridMakerPaint);
		}

		gridMakerPaint.setColor(gridHighlightColor);
		gridLine1Paint.setColor(Color.rgb(113,113,108));
		gridLine2Paint.setColor(Color.rgb(182,182,176));

		// A second pass, shifted 1 px and drawn in lighter colours, doubles each line to give a
		// raised look.
		for (int c=1; c<=columnCount; c++) {
			float x = colWidth * c +1f;
			canvas.drawLine(x, 0, x, rowHeight, gridLine1Paint);
			canvas.drawLine(x, rowHeight, x, viewHeight, gridMakerPaint);
		}
		for (int r=1; r<=rowCount; r++) {
			float y = rowHeight * r +1f;
			canvas.drawLine( 0, y, colWidth, y, gridLine2Paint);
			canvas.drawLine( colWidth, y, viewWidth, y, gridMakerPaint);
		}
		MethodTrace.exit(83358);
	}

	private void drawCorner(Canvas canvas) {
		MethodTrace.enter(83361);
		float colWidth = (float) viewWidth / (columnCount + 1);
		float rowHeight = (float) viewHeight / (rowCount + 1);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);

		//corner background
		paint.setColor(Color.rgb(0x74,0x74,0x6b));
		canvas.drawRect(0, 0, colWidth, rowHeight, paint);
		MethodTrace.exit(83361);
	}

	/**
	 * <p>Title: drawHourLabels</p>
	 * <p>Description: 画左侧时间段</p>
	 * @param canvas 画图机
	 */
	private void drawHourLabels(Canvas canvas) {
		MethodTrace.enter(83360);
		float colWidth 	= (float) viewWidth / (columnCount + 1);
		float rowHeight = (float) viewHeight / (rowCount + 1);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);

		paint.setColor(leftColumnColor);
		// Fills the whole left column, so this must be drawn before the header and corner, which
		// paint over its top cell.
		canvas.drawRect(0, 0, colWidth, viewHeight, paint);

		//文字
		textSize = (int)(rowHeight / 3.f);
		paint.setStyle(Style.FILL);
		paint.setColor(hourTextColor);
		paint.setTextAlign(Align.CENTER);
		paint.setTextSize(textSize);
		FontMetrics fontMetrics = paint.getFontMetrics();
		// Puts the baseline two thirds of the text height below each row line, so each hour sits
		// just under the line where its period starts.
		float textBaseline = (fontMetrics.bottom - fontMetrics.top) / 3.f * 2.f;
		for(int h=0; h<=rowCount; h++) {
			// Label h goes under the line at rowHeight * (h + 1), which is the top of grid row h,
			// so with a 2-hour interval h = 1 puts "02:00" under the second row line.
			canvas.drawText(formatHour(h), (int)colWidth>>1, (int)(rowHeight * h + rowHeight) + textBaseline, paint);
		}
		MethodTrace.exit(83360);
	}

	/**
	 * <p>Title: drawBars</p>
	 * <p>Description: 画条形图</p>
	 * @param canvas 画图机
	 */
	private void drawBars(Canvas canvas) {
		MethodTrace.enter(83362);
		if (timesMap == null) {
			MethodTrace.exit(83362);
			return;
		}
		float colWidth 		= (float) viewWidth / (columnCount + 1);
		float rowHeight 	= (float) viewHeight / (rowCount + 1);
		// The rows below the header span the full 86400 seconds of a day, so this height is the
		// scale for bar positions.
		float realHeight 	= viewHeight - rowHeight;
		float realTop 		= rowHeight;

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Style.FILL);
		paint.setColor(barColor);
		paint.setAlpha(barAlpha);

		for (int i=0; i<labels.length; i++) {
			if (labels[i] != null) {
				EntityPair tempPair;
				Iterator<EntityPair> itor = timesMap.get(labels[i]).iterator();
				while (itor.hasNext()) {
					tempPair = itor.next();
					TimePoint left = tempPair.first;
					TimePoint right = tempPair.second;
					
					// 一天共86400秒
					float top 		= realTop + left.toSeconds() * realHeight / 86400.f;
					float bottom 	= realTop + right.toSeconds() * realHeight / 86400.f;
					// Bars sit in column i + 1, inset by 1 px on each side so the grid lines stay
					// visible.
					float x 		= 1.f + (i+1) * colWidth;
					canvas.drawRect(x, top, x + colWidth - 2.f, bottom, paint);
					
				}
			}
		}
		MethodTrace.exit(83362);
	}

	/**
	 * <p>Title: formatHour</p>
	 * <p>Description: 格式化时间段为HH:00</p>
	 * @param hour 第几个时间段
	 * @return 00:00格式时间
	 */
	private String formatHour(int hour) {
		MethodTrace.enter(83363);
		// Multiplies the row index by the interval, so with an interval of 2 row 3 gives "06:00";
		// Locale.US keeps the digits ASCII.
		String hourStr = String.format(Locale.US, "%02d:00", hour * timeInterval);
		MethodTrace.exit(83363);
		return hourStr;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		MethodTrace.enter(83357);
		drawHourLabels(canvas);
		drawLabels(canvas);
		drawCorner(canvas);
		drawGrid(canvas);
		drawBars(canvas);
		MethodTrace.exit(83357);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		MethodTrace.enter(83356);
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		MethodTrace.exit(83356);
	}
	
	public void setTimeInterval(int time) {
		MethodTrace.enter(83355);
		// Values of zero or less are ignored, which also keeps 24 / time from dividing by zero;
		// other values use integer division, so 5 gives 4 rows.
		if (time <= 0) {
			MethodTrace.exit(83355);
			return;
		}
		timeInterval = time;
		rowCount = 24 / time;
		invalidate();		
		MethodTrace.exit(83355);
	}

	/**
	 * <p>Title: setTimes</p>
	 * <p>Description: 数据源</p>
	 * @param times 数据源
	 */
	public void setTimes(LinkedHashMap<String, List<EntityPair>> times) {
		MethodTrace.enter(83354);
		// Null or empty input is ignored, and the previous labels and data stay on screen.
		if (times == null || times.isEmpty()) {
			MethodTrace.exit(83354);
			return;
		}
		// Labels follow the map's iteration order, which for a LinkedHashMap is insertion order,
		// and each label becomes one column.
		labels = new String[times.size()];
		int i = 0;
		Iterator<Map.Entry<String, List<EntityPair>>> itor = times.entrySet().iterator();
		while (itor.hasNext()) {
			String key = itor.next().getKey();
			labels[i++] = key;
		}
		columnCount = labels.length;
		// The map is kept by reference, so later changes to it appear on the next redraw.
		timesMap = times;
		invalidate();
		MethodTrace.exit(83354);
	}
}
