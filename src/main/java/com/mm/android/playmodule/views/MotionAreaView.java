/*
 * Keeps a grid of rectangular cells drawn over a video play window and lets the user mark cells by
 * touch. Mode 0 drags a rectangle that selects cells, mode 1 drags one that clears them, and mode
 * 2 uses a two-finger pinch to resize this view, the play window and the parent frame together.
 * Cells sit in a flat row-major list, index columns * row + column, and their rectangles are
 * rebuilt from the view size by initGrid and on size changes. Callers set the grid size before
 * setAreas or getAreas, since both index that list with the current rows and columns.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class MotionAreaView extends View {
    private int rows = 0;
    private int columns = 0;
    private float touchStartX;
    private float touchStartY;
    /**
     * Holds rows * columns cells once created; it stays empty until initGrid or the first non-zero
     * size change.
     */
    private List<Cell> cells;
    private RectF selectRect;
    private RectF eraseRect;
    /**
     * Unselected cells are painted with alpha 0, so this color never shows.
     */
    private int unselectedColor = Color.rgb(255, 255, 255);
    private int selectedColor = Color.rgb(250, 80, 60);
    private int selectRectColor = Color.rgb(250, 80, 60);
    private int eraseRectColor = Color.rgb(177, 177, 148);
    private int gridColor = Color.rgb(177, 177, 148);
    private int selectedAlpha = 48;// 透明度  (0-255)
    private int viewWidth = 0;//view的宽
    private int viewHeight = 0;//view的高
    /**
     * Drawn one pixel right of and below each grid line as a second line.
     */
    private int highlightColor = Color.rgb(255, 255, 255);
    private float pinchStartSpan;//捏合手势两个触点之间的初始距离
    private float pinchSpan;//捏合手势两个触点之间的距离
    private CustomScrollView scrollView;
    private CustomHScrollView hScrollView;
    private PlayWindow playWindow;
    /**
     * Set only on the first non-zero size change, and only while viewWidth is still 0 or -1. Pinch
     * resizing never goes below this size and stops above five times it.
     */
    private int minWidth = 0;
    private int minHeight = 0;
    /**
     * View size when the pinch began; each move scales this size, not the last resized one.
     */
    private int baseWidth;
    private int baseHeight;
    /**
     * 0 drags a select rectangle, 1 drags an erase rectangle, 2 pinch-resizes. Any other value
     * only redraws on move.
     */
    private int mode = 0;//0,1,2

    public MotionAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.enter(27821);
        cells = new ArrayList<Cell>();
        // The layout attributes are read as plain integers with 250 as the fallback; a value of -1
        // or 0 lets onSizeChanged record the first real size as the minimum.
        viewWidth = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_width", 250);
        viewHeight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_height", 250);
        // Default 22 by 18 grid until initGrid or setGridSize replaces it.
        columns = 22;//22列
        rows = 18;//18行
        MethodTrace.exit(27821);
    }

    /**
     * Builds a rows by columns matrix with 1 for a selected cell and 0 otherwise. It needs the
     * cell list to match the current grid; before any cells exist, cells.get throws. With 22
     * columns, areas[1][3] reads cell 25.
     */
    public byte[][] getAreas() {
        MethodTrace.enter(27826);
        byte areas[][] = new byte[rows][columns];
        for (int h = 0; h < areas.length; h++) {
            for (int i = 0; i < areas[h].length; i++) {
                if (cells.get(columns * h + i).selected) {
                    areas[h][i] = 1;
                } else {
                    areas[h][i] = 0;
                }
            }
        }
        MethodTrace.exit(27826);
        return areas;
    }//获取检测区域

    /**
     * Rebuilding the cells drops every selection and any drag in progress.
     */
    public void initGrid(final int rowCount, final int columnCount) {// 初始化数据
        MethodTrace.enter(27822);
        rows = rowCount;
        columns = columnCount;
        touchStartX = 0;
        touchStartY = 0;
        selectRect = null;
        eraseRect = null;
        createCells();
        MethodTrace.exit(27822);
    }

    public void setScrollViews(CustomScrollView scrollView, CustomHScrollView hScrollView) {
        this.scrollView = scrollView;
        this.hScrollView = hScrollView;
    }

    /**
     * Each long is one row's bitmask, where bit j marks column j. It only sets cells, so existing
     * selections are kept. With 22 columns, areas[2] = 5 (binary 101) selects cells 44 and 46.
     */
    public void setAreas(final long[] areas) {
        MethodTrace.enter(27824);
        final int length = areas.length;
        for (int i = 0; i < length; i++) {
            // This local shadows the rows field inside the loop.
            long rows = areas[i];
            for (int j = 0; j < columns; j++) {
                if ((rows & (1L << j)) != 0)
                    cells.get(columns * i + j).selected = true;
            }
        }
        MethodTrace.exit(27824);
    }

    /**
     * Like the bitmask form, this only adds selections. Row length comes from the array itself,
     * not from columns.
     */
    public void setAreas(final byte[][] areas) {
        MethodTrace.enter(27825);
        for (int i = 0; i < areas.length; i++) {
            for (int j = 0; j < areas[i].length; j++) {
                if (areas[i][j] != 0)
                    cells.get(columns * i + j).selected = true;
            }
        }
        MethodTrace.exit(27825);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(27829);
        // Lines are drawn first so the cell fills and drag previews land on top.
        drawGrid(canvas);
        drawCells(canvas);
        MethodTrace.exit(27829);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.enter(27828);
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size is skipped so the cells keep their last geometry.
        if (w == 0 || h == 0) {
            MethodTrace.exit(27828);
            return;
        }
        if (viewWidth == 0 || viewWidth == -1) {
            minWidth = w;
            minHeight = h;
        }
        viewWidth = w;
        viewHeight = h;
        resizeCells();
        MethodTrace.exit(27828);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.enter(27827);
        // ACTION_MASK strips the pointer index, so a second finger's ACTION_POINTER_DOWN matches.
        // Pointer-up and cancel are ignored, and returning true keeps the whole gesture coming to
        // this view.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                onPointerDown(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onPointerMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onPointerUp(event);
                break;
        }
        MethodTrace.exit(27827);
        return true;
    }

    /**
     * Keeps the existing Cell objects and their selected flags and only moves their rectangles.
     */
    private void resizeCells() {
        MethodTrace.enter(27833);
        if (cells.isEmpty()) {
            createCells();
            MethodTrace.exit(27833);
            return;
        }
        // For example, 440 px over 22 columns gives 20 px cells, and 360 px over 18 rows gives 20
        // px; cell row 1, column 3 then spans 60,20 to 80,40.
        float cellWidth = (float) viewWidth / (float) columns;
        float cellHeight = (float) viewHeight / (float) rows;
        float left, top;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                left = j * cellWidth;
                top = i * cellHeight;
                RectF cellRect = cells.get(i * columns + j).rect;
                cellRect.left = left;
                cellRect.top = top;
                cellRect.right = left + cellWidth;
                cellRect.bottom = top + cellHeight;
            }
        }
        invalidate();
        MethodTrace.exit(27833);
    }

    /**
     * Runs for the first finger and again for each extra finger. Every call restarts the drag from
     * the primary pointer and clears both previews.
     */
    private void onPointerDown(MotionEvent event) {
        MethodTrace.enter(27836);
        pinchStartSpan = 0.0f;
        pinchSpan = 0.0f;
        selectRect = null;
        eraseRect = null;
        touchStartX = event.getX();
        touchStartY = event.getY();
        // Clamping keeps the start point inside the grid so findCellAt can find a cell; a negative
        // coordinate maps to 1, not 0.
        if (touchStartX < 0)
            touchStartX = 1;
        if (touchStartX >= viewWidth)
            touchStartX = viewWidth - 1;
        if (touchStartY < 0)
            touchStartY = 1;
        if (touchStartY >= viewHeight)
            touchStartY = viewHeight - 1;
        // A pinch starts only once two pointers are down. Scrolling in the wrapping scroll views
        // is turned off so they do not take the gesture.
        if (mode == 2) {
            pinchStartSpan = 0.0f;
            pinchSpan = 0.0f;
            if (event.getPointerCount() > 1) {
                baseWidth = viewWidth;
                baseHeight = viewHeight;
                pinchStartSpan = pointerSpacing(event);
                if (scrollView != null)
                    scrollView.setScrollEnable(false);
                if (hScrollView != null)
                    hScrollView.setScrollEnable(false);
            }
        }
        MethodTrace.exit(27836);
    }

    private void onPointerMove(MotionEvent event) {
        MethodTrace.enter(27837);
        float pointX = event.getX();
        float pointY = event.getY();
        // Unlike the down and up handlers, this uses >, so a point exactly on the far edge is
        // kept.
        if (pointX < 0)
            pointX = 1;
        if (pointX > viewWidth)
            pointX = viewWidth - 1;
        if (pointY < 0)
            pointY = 1;
        if (pointY > viewHeight)
            pointY = viewHeight - 1;
        switch (mode) {
            case 0:
                // The preview follows the raw finger position; snapping to cells happens only on
                // release.
                selectRect = new RectF(touchStartX, touchStartY, pointX, pointY);
                invalidate();
                break;
            case 1:
                eraseRect = new RectF(touchStartX, touchStartY, pointX, pointY);
                invalidate();
                break;
            case 2:
                // A zero start span means the pinch never started with two pointers, so resizing
                // is skipped.
                if (pinchStartSpan != 0f && event.getPointerCount() > 1) {
                    if (scrollView != null)
                        scrollView.setScrollEnable(false);
                    if (hScrollView != null)
                        hScrollView.setScrollEnable(false);
                    pinchSpan = pointerSpacing(event);
                    // For example, a start span of 100 and a current span of 150 give scale 1.5,
                    // so a 440 by 360 base becomes 660 by 540.
                    float scale = pinchSpan / pinchStartSpan;
                    int newWidth = (int) (baseWidth * scale);
                    int newHeight = (int) (baseHeight * scale);
                    if (newWidth < minWidth) {
                        newWidth = minWidth;
                    }
                    if (newHeight < minHeight) {
                        newHeight = minHeight;
                    }
                    // If either dimension goes past five times the minimum, this move makes no
                    // change and the last accepted size stays.
                    if (newWidth > minWidth * 5 || newHeight > minHeight * 5) {
                        MethodTrace.exit(27837);
                        return;
                    }
                    // The view, the play window and the parent all get the same size, so they stay
                    // aligned. This needs setPlayView to have been called and the parent to be a
                    // FrameLayout. The new size comes back through onSizeChanged, which resizes
                    // the cells.
                    this.setLayoutParams(new FrameLayout.LayoutParams(newWidth, newHeight));//设置view宽高
                    playWindow.setLayoutParams(new FrameLayout.LayoutParams(newWidth, newHeight));//设置播放窗口宽高
                    ((FrameLayout) this.getParent()).setLayoutParams(new FrameLayout.LayoutParams(newWidth, newHeight));
                }
                break;
        }
        invalidate();
        MethodTrace.exit(27837);
    }

    /**
     * Reached only on ACTION_UP, when the last finger lifts. The preview rectangles are cleared
     * whatever the mode.
     */
    private void onPointerUp(MotionEvent event) {
        MethodTrace.enter(27838);
        selectRect = null;
        eraseRect = null;
        float pointX = event.getX();
        float pointY = event.getY();
        if (pointX < 0)
            pointX = 1;
        if (pointX >= viewWidth)
            pointX = viewWidth - 1;
        if (pointY < 0)
            pointY = 1;
        if (pointY >= viewHeight)
            pointY = viewHeight - 1;
        switch (mode) {
            case 0:
                // The drag snaps to whole cells. The box spans from the start cell to the end
                // cell, and every cell wholly inside it is selected. Starting in row 1, column 2
                // and ending in row 3, column 0 selects rows 1 to 3, columns 0 to 2, which is nine
                // cells.
                Cell first = findCellAt(touchStartX, touchStartY);
                Cell last = findCellAt(pointX, pointY);
                // If either end is outside every cell, as when no cells exist yet, nothing
                // changes.
                if (first == null || last == null) {
                    MethodTrace.exit(27838);
                    return;
                }
                float left = Math.min(first.rect.left, last.rect.left);
                float top = Math.min(first.rect.top, last.rect.top);
                float right = Math.max(first.rect.right, last.rect.right);
                float bottom = Math.max(first.rect.bottom, last.rect.bottom);
                RectF select = new RectF(left, top, right, bottom);
                for (Cell cell : cells) {
                    // RectF.contains counts shared edges, and the box edges are the cells' own
                    // float values, so border cells are included.
                    if (select.contains(cell.rect))
                        cell.selected = true;
                }
                invalidate();
                break;
            case 1:
                // Same cell snapping as mode 0, but the cells found are deselected.
                Cell eStart = findCellAt(touchStartX, touchStartY);
                Cell eCell = findCellAt(pointX, pointY);
                if (eStart == null || eCell == null) {
                    MethodTrace.exit(27838);
                    return;
                }
                float left2 = Math.min(eStart.rect.left, eCell.rect.left);
                float top2 = Math.min(eStart.rect.top, eCell.rect.top);
                float right2 = Math.max(eStart.rect.right, eCell.rect.right);
                float bottom2 = Math.max(eStart.rect.bottom, eCell.rect.bottom);
                RectF select2 = new RectF(left2, top2, right2, bottom2);
                for (Cell cell : cells) {
                    if (select2.contains(cell.rect))
                        cell.selected = false;
                }
                invalidate();
                break;
            case 2:
                // Scrolling comes back only if a pinch actually started.
                if (pinchStartSpan != 0f) {
                    if (scrollView != null)
                        scrollView.setScrollEnable(true);
                    if (hScrollView != null)
                        hScrollView.setScrollEnable(true);
                }
                break;
        }
        MethodTrace.exit(27838);
    }

    private void drawCells(Canvas canvas) {
        MethodTrace.enter(27831);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (Cell cell : cells) {
            if (cell.selected) {
                paint.setColor(selectedColor);
                // setColor replaces the paint's alpha, so setAlpha must come after it each time.
                paint.setAlpha(selectedAlpha);
                canvas.drawRect(cell.rect, paint);
            } else {
                paint.setColor(unselectedColor);
                paint.setAlpha(0);
                canvas.drawRect(cell.rect, paint);
            }
        }
        // The previews are drawn last so they sit over the cell fills.
        if (selectRect != null) {
            paint.setColor(selectRectColor);
            paint.setAlpha(selectedAlpha);
            canvas.drawRect(selectRect, paint);
        }
        if (eraseRect != null) {
            paint.setColor(eraseRectColor);
            paint.setAlpha(selectedAlpha);
            canvas.drawRect(eraseRect, paint);
        }
        MethodTrace.exit(27831);
    }

    private void drawGrid(Canvas canvas) {
        MethodTrace.enter(27830);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(gridColor);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(selectedAlpha);
        float cellWidth = (float) viewWidth / (float) columns;
        float cellHeight = (float) viewHeight / (float) rows;
        float x, y;
        // Lines start at index 1, so there is no line at the left or top edge and the last one is
        // at the far edge.
        for (int i = 1; i <= columns; i++) {
            x = cellWidth * i;
            canvas.drawLine(x, 0, x, viewHeight, paint);
        }
        for (int i = 1; i <= rows; i++) {
            y = cellHeight * i;
            canvas.drawLine(0, y, viewWidth, y, paint);
        }
        // setColor resets alpha from the opaque color, so these offset lines draw at full opacity.
        paint.setColor(highlightColor);
        for (int i = 1; i <= columns; i++) {
            x = cellWidth * i;
            canvas.drawLine(x + 1, 0, x + 1, viewHeight, paint);
        }
        for (int i = 1; i <= rows; i++) {
            y = cellHeight * i;
            canvas.drawLine(0, y + 1, viewWidth, y + 1, paint);
        }
        MethodTrace.exit(27830);
    }

    /**
     * Linear scan that returns the first cell containing the point, or null. RectF.contains
     * excludes the right and bottom edges, so a shared edge belongs to the right or lower cell.
     */
    private Cell findCellAt(float x, float y) {
        MethodTrace.enter(27834);
        Cell rel = null;
        for (Cell cell : cells) {
            if (cell.rect.contains(x, y)) {
                rel = cell;
                break;
            }
        }
        MethodTrace.exit(27834);
        return rel;
    }

    private void createCells() {
        MethodTrace.enter(27832);
        // Clearing first means every cell comes back unselected.
        cells.clear();
        float cellWidth = (float) viewWidth / (float) columns;
        float cellHeight = (float) viewHeight / (float) rows;
        float left, top;
        for (int i = 0; i < rows; i++) {
            // Cells go in row by row, which gives the columns * row + column indexing used
            // everywhere else.
            for (int j = 0; j < columns; j++) {// 这里,j这个第二次循环代表x轴,i代表y轴
                left = j * cellWidth;
                top = i * cellHeight;
                RectF rect = new RectF(left, top, left + cellWidth, top + cellHeight);
                Cell cell = new Cell(rect, false);
                cells.add(cell);
            }
        }//初始化cell集合
        selectRect = null;
        eraseRect = null;
        invalidate();
        MethodTrace.exit(27832);
    }

    /**
     * Distance between pointers 0 and 1. It returns 0 when pointer 1 is missing and getX throws; a
     * zero start span then keeps the pinch off.
     */
    private float pointerSpacing(MotionEvent event) {
        MethodTrace.enter(27835);
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            MethodTrace.exit(27835);
            return (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(27835);
        return 0f;
    }

    /**
     * Required before a mode 2 pinch, which resizes this window.
     */
    public void setPlayView(PlayWindow playWindow) {
        this.playWindow = playWindow;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Grid of the detection area: rows by columns. */
    public void setGridSize(int rowCount, int columnCount) {
        // Since this goes through initGrid, changing the size also clears all selections.
        initGrid(rowCount, columnCount);
    }
}
