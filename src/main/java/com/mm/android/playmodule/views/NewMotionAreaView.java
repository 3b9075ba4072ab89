/*
 * Draws a rows-by-columns grid (18 by 22 unless changed) and lets touches mark cells as selected
 * or cleared, or, in mode 2, pinch-resize the view and its FrameLayout parent. Cells are kept in
 * one flat list in row-major order, so cell (y, x) sits at index y*columns+x. createCells builds
 * that list, layoutCells moves the same rectangles when the size changes, and getAreas/setAreas
 * convert it to and from a byte matrix. A gesture records its start in onPointerDown, draws a live
 * rectangle or resizes in onPointerMove, then applies the change in onPointerUp. onPointerUp calls
 * the listener with no null check, so setMotionAreaChangedListener has to run before the first
 * gesture ends.
 */
package com.mm.android.playmodule.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.res.shared.play.StyleableIds;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class NewMotionAreaView extends View{
    private int rows = 18;
    private int columns = 22;
    /**
     * Receives the full selection matrix each time onPointerUp runs.
     */
    private AreaChangedListener areaChangedListener;

    public interface AreaChangedListener {
        /**
         * areas has one row per grid row; areas[y][x] is 1 for a selected cell and 0 otherwise.
         */
        void onAreasChanged(byte[][] areas);
    }
    /**
     * One grid cell. Its rect is in view pixels and is the same object that layoutCells later
     * moves, so a cell keeps its selected flag across size changes.
     */
    private class AreaCell {
        private RectF rect;
        private boolean selected = false;

        private AreaCell(RectF rect, boolean selected){
            this.rect = rect;
            this.selected = selected;
        }
    };

    /**
     * Row-major list holding exactly rows*columns cells after createCells; each index lookup
     * relies on that size.
     */
    private List<AreaCell> cells = new ArrayList<AreaCell>();
    /**
     * Live rectangle between the down point and the current pointer. It is drawn only when
     * draggingEnabled is true and is cleared on each pointer down and pointer up.
     */
    private RectF selectionRect;
    private RectF dragRect;
    /**
     * Start at 250, are replaced by the layout_width/height attribute read in the constructor,
     * then by the real size in onSizeChanged.
     */
    private int viewWidth = 250;
    private int viewHeight = 250;
    private int selectedColor;
    private int draggingColor;
    private int dividerColor;
    /**
     * Size recorded on the first real layout. It is the smallest size a pinch may shrink to, and
     * five times it is the largest size a pinch may reach.
     */
    private int minWidth = 0;
    private int minHeight = 0;

    private float downX;
    private float downY;
    /**
     * 0 selects cells inside the dragged box, 1 clears them, 2 pinch-resizes the view; the up
     * handling changes no cells in any other mode.
     */
    private int mode = 0;
    /**
     * When true, a move only draws the live rectangle and the selection is applied on ACTION_UP.
     * When false, every move is applied at once, as though the pointer were lifted.
     */
    private boolean draggingEnabled;
    /**
     * Distance between the first two pointers when the pinch began and on the latest move; their
     * ratio is the resize scale.
     */
    private float startSpacing;
    private float currentSpacing;
    /**
     * View size when the pinch began; the scale multiplies these values rather than the current
     * size, so the effect does not compound across moves.
     */
    private int startWidth;
    private int startHeight;

    public void setDraggingAnimation(boolean enabled) {
        draggingEnabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public NewMotionAreaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMotionAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        MethodTrace.enter(24062);

        // Each of the three colours falls back to its Color.rgb default when the attribute is
        // missing from the layout.
        TypedArray attr = context.obtainStyledAttributes(attrs, StyleableIds.MotionAreaView);
        selectedColor = attr.getColor(StyleableIds.MotionAreaView_selected_color, Color.rgb(255, 0, 0));
        draggingColor = attr.getColor(StyleableIds.MotionAreaView_dragging_selected_color, Color.rgb(0, 161, 233));
        dividerColor = attr.getColor(StyleableIds.MotionAreaView_divide_line_color, Color.rgb(255, 255, 255));
        attr.recycle();
        if (attrs != null) {
            // Reads the raw integer value of the layout attribute, defaulting to 250.
            // onSizeChanged checks this value for 0 or -1 to decide whether to record
            // minWidth/minHeight.
            viewWidth = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_width", 250);
            viewHeight = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "layout_height", 250);
        }
        // Builds cells at the attribute size so that getAreas and setAreas work before the first
        // layout pass.
        createCells();
        MethodTrace.exit(24062);
    }

    /**
     * Rebuilds every cell unselected and forgets any gesture in progress; an earlier selection has
     * to be applied again with setAreas.
     */
    public void setGridSize(int rows, int columns){
        MethodTrace.enter(24063);
        this.rows = rows;
        this.columns = columns;
        this.downX = 0;
        this.downY = 0;
        this.selectionRect = null;
        this.dragRect = null;
        createCells();
        MethodTrace.exit(24063);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(24070);
        drawGrid(canvas);
        drawCells(canvas);
        MethodTrace.exit(24070);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.enter(24069);
        super.onSizeChanged(w, h, oldw, oldh);
        // Ignores a zero size so that the cells keep their last geometry instead of collapsing to
        // zero area, where findCellAt could match nothing.
        if (w == 0 || h == 0) {
            MethodTrace.exit(24069);
            return;
        }
        // Only happens while the stored width is still 0 or -1. After this call viewWidth holds
        // the real width, so the minimum is recorded at most once in that case.
        if (viewWidth == 0 || viewWidth == -1){
            minWidth = w;
            minHeight = h;
        }
        viewWidth = w;
        viewHeight = h;
        layoutCells();
        MethodTrace.exit(24069);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTrace.enter(24068);
        // Masking with 0xff drops the pointer index bits, so the secondary-pointer actions compare
        // equal to the ACTION_* constants.
        switch (event.getAction() & 0xff) {
            case MotionEvent.ACTION_MOVE:
                // With dragging off, each move applies the selection for the box from the down
                // cell to the current cell, and ACTION_UP then does nothing.
                if (draggingEnabled) {
                    onPointerMove(event);
                }else {
                    onPointerUp(event);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            // A second finger restarts the gesture from its coordinates; in mode 2 this is the
            // point where the pinch start spacing gets recorded.
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(event);
                break;
            case MotionEvent.ACTION_UP:
                if(draggingEnabled) {
                    onPointerUp(event);
                }
                break;
        }
        MethodTrace.exit(24068);
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void layoutCells(){
        MethodTrace.enter(24074);
        // With no cells yet, createCells builds them at the current size instead of indexing into
        // an empty list.
        if (cells.isEmpty()) {
            createCells();
            MethodTrace.exit(24074);
            return;
        }

        // With the 250-pixel defaults and a 22 by 18 grid, cells are about 11.36 by 13.89 pixels.
        float cellWidth = (float)viewWidth/this.columns;
        float cellHeight = (float)viewHeight/this.rows;
        for(int y = 0;y<this.rows;y++){
            for(int x = 0;x<this.columns;x++){
                float left = (float) x*cellWidth;
                float top = (float) y*cellHeight;
                // Row-major index: row 2, column 3 with 22 columns gives 2*22+3 = 47.
                RectF rect = this.cells.get(y*this.columns+x).rect;
                rect.left = left;
                rect.top = top;
                rect.right = left+cellWidth;
                rect.bottom = top + cellHeight;
            }
        }
        this.invalidate();
        MethodTrace.exit(24074);
    };

    private void drawGrid(Canvas canvas){
        MethodTrace.enter(24071);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(dividerColor);
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.STROKE);

        float cellWidth = (float)viewWidth/this.columns;
        float cellHeight = (float)viewHeight/this.rows;


        // Starts at 1, so there is no line at the left edge and the last line lies on the right
        // edge (columns*cellWidth = viewWidth).
        for(int i = 1;i <= this.columns;i++){
            float x = cellWidth*i;
            canvas.drawLine(x,0,x,viewHeight,paint);
        }
        for(int i = 1;i <= this.rows;i++){
            float y = cellHeight*i;
            canvas.drawLine(0,y,viewWidth, y,paint);
        }

        // A second pass shifted by one pixel right and down, so each divider is two pixels wide.
        paint.setColor(dividerColor);
        for(int i = 1;i <= this.columns;i++){
            float x = cellWidth*i+1;
            canvas.drawLine(x,0,x,viewHeight,paint);
        }
        for(int i = 1;i <= this.rows;i++){
            float y = cellHeight*i+1;
            canvas.drawLine(0,y,viewWidth, y,paint);
        }
        paint.setAlpha(220);
        MethodTrace.exit(24071);
    }

    private void drawCells(Canvas canvas){
        MethodTrace.enter(24072);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        for (AreaCell cell : cells) {
            // setColor also resets the alpha from the colour, so a selected cell is drawn at full
            // colour even after an unselected cell set the alpha to 0.
            if (cell.selected) {
                paint.setColor(selectedColor);
                canvas.drawRect(cell.rect, paint);
            }else{
                // Unselected cells are filled fully transparent, which leaves only the grid lines
                // visible.
                paint.setColor(selectedColor);
                paint.setAlpha(0);
                canvas.drawRect(cell.rect, paint);
            }
        }
        // The live rectangle is drawn last, over the cell fills.
        if(draggingEnabled) {
            if (selectionRect != null) {
                paint.setColor(draggingColor);
                canvas.drawRect(selectionRect, paint);
            }
            if (dragRect != null) {
                paint.setColor(draggingColor);
                canvas.drawRect(dragRect, paint);
            }
        }
        MethodTrace.exit(24072);
    }

    /**
     * Returns the first cell whose rect contains the point, or null if none does. RectF.contains
     * excludes the right and bottom edges, so a point on a shared edge belongs to the cell to its
     * right or below.
     */
    private AreaCell findCellAt(float x, float y){
        MethodTrace.enter(24075);
        AreaCell targetCell = null;
        for (AreaCell cell : this.cells) {
            if(cell.rect.contains(x,y)){
                targetCell = cell;
                break;
            }
        }
        MethodTrace.exit(24075);
        return targetCell;
    }

    private void createCells(){
        MethodTrace.enter(24073);
        // Any earlier selection is discarded; every new cell starts unselected.
        cells.clear();

        // Uses whatever size is stored at the moment; before layout that is the attribute value or
        // 250.
        float cellWidth = (float)viewWidth/this.columns;
        float cellHeight = (float)viewHeight/this.rows;
        for(int y = 0;y<this.rows;y++){
            for(int x = 0;x<this.columns;x++){
                float left = (float) x*cellWidth;
                float top = (float) y*cellHeight;
                RectF rect = new RectF(left, top, left+cellWidth, top+cellHeight);
                AreaCell areaCell = new AreaCell(rect, false);
                cells.add(areaCell);
            }
        }
        this.selectionRect = null;
        this.dragRect = null;
        invalidate();
        MethodTrace.exit(24073);
    }

    public void clearSelection(){
        MethodTrace.enter(24066);
        for(int y = 0; y < this.rows; y++){
            for(int x = 0; x < this.columns; x++){
                cells.get(y*this.columns+x).selected = false;
            }
        }
        this.selectionRect = null;
        this.dragRect = null;
        invalidate();
        MethodTrace.exit(24066);
    }

    public byte[][] getAreas(){
        MethodTrace.enter(24067);
        // Always rows by columns, whatever shape was passed to setAreas.
        byte[][] areas = new byte[rows][columns];
        for(int y = 0; y < areas.length; y++){
            for(int x = 0; x < areas[y].length; x++){
                if(cells.get(y*columns + x).selected){
                    areas[y][x] = 0x01;
                }else{
                    areas[y][x] = 0x00;
                }
            }
        }
        MethodTrace.exit(24067);
        return areas;
    }

    public void invertSelection(){
        MethodTrace.enter(24065);
        for(int y = 0; y < this.rows; y++){
            for(int x = 0; x < this.columns; x++){
                cells.get(y*this.columns+x).selected = !cells.get(y*this.columns+x).selected;
            }
        }
        invalidate();
        MethodTrace.exit(24065);
    }

    /**
     * Adds to the current selection: a nonzero entry selects its cell and a zero entry leaves the
     * cell as it was, so replacing a selection needs clearSelection first.
     */
    public void setAreas(byte[][] areas){
        MethodTrace.enter(24064);
        for(int y = 0; y < areas.length; y++){
            for(int x = 0; x < areas[y].length; x++){
                if(areas[y][x] != 0x00){
                    // areas[1][3] with 22 columns maps to index 1*22+3 = 25. The matrix must not
                    // have more rows or columns than the grid.
                    cells.get(y * columns + x).selected = true;
                }
            }
        }
        invalidate();
        MethodTrace.exit(24064);
    }

    private void onPointerDown(MotionEvent event){
        MethodTrace.enter(24077);
        // Every down, including a second finger, discards the previous live rectangle and pinch
        // state.
        startSpacing = 0.0f;
        currentSpacing = 0.0f;
        selectionRect = null;
        dragRect = null;

        downX = event.getX();
        downY = event.getY();
        // Pulls the point back inside the view (negative becomes 1, and 250 or more becomes 249
        // for a 250-pixel width) so that findCellAt on pointer up finds a cell.
        if (downX < 0) {
            downX = 1;
        }
        if (downX >= viewWidth) {
            downX = viewWidth - 1;
        }
        if (downY < 0) {
            downY = 1;
        }
        if (downY >= viewHeight) {
            downY = viewHeight - 1;
        }

        if (mode == 2) {
            startSpacing = 0.0f;
            currentSpacing = 0.0f;
            // On the first ACTION_DOWN only one pointer is present and the spacing stays 0; it is
            // set when the second finger's ACTION_POINTER_DOWN arrives.
            if (event.getPointerCount() > 1) {
                startWidth = viewWidth;
                startHeight = viewHeight;
                startSpacing = calculateSpacing(event);
            }
        }
        MethodTrace.exit(24077);
    }

    private void onPointerMove(MotionEvent event){
        MethodTrace.enter(24078);
        float curX = event.getX();
        float curY = event.getY();
        // Same clamping as on down, except that a value equal to the width or height is kept.
        if (curX < 0) {
            curX = 1;
        }
        if (curX > viewWidth) {
            curX = viewWidth - 1;
        }
        if (curY < 0) {
            curY = 1;
        }
        if (curY > viewHeight) {
            curY = viewHeight - 1;
        }

        // Swaps coordinates so that the rectangle has left <= right and top <= bottom whichever
        // way the finger moves from the start point.
        if (mode == 0 || mode == 1) {
            float tmpX = downX;
            float tmpY = downY;
            if (curX < downX) {
                tmpX = curX;
                curX = downX;
            }
            if (curY < downY) {
                tmpY = curY;
                curY = downY;
            }
            selectionRect = new RectF(tmpX, tmpY, curX, curY);
        }else if (mode == 2) {
            // A start spacing of 0 means the pinch never began with two fingers, so the move
            // changes nothing.
            if (startSpacing != 0 && event.getPointerCount() > 1) {
                currentSpacing = calculateSpacing(event);
                // For example, start spacing 200 and current spacing 300 give a scale of 1.5, so a
                // start width of 400 becomes 600.
                float scale = currentSpacing / startSpacing;
                int height = (int) (startHeight * scale);
                int width = (int) (startWidth * scale);
                // Shrinking stops at the recorded minimum size.
                if (width < minWidth) {
                    width = minWidth;
                }
                if (height < minHeight) {
                    height = minHeight;
                }
                // Growth beyond five times the minimum is ignored rather than clamped. While
                // minWidth and minHeight are still 0, any positive size exceeds the limit, so no
                // resize occurs.
                if (width > minWidth * 5 || height > minHeight * 5) {
                    MethodTrace.exit(24078);
                    return;
                }
                // Sets the new size on both this view and its parent; the cast needs the direct
                // parent to be a FrameLayout.
                setLayoutParams(new FrameLayout.LayoutParams(width, height));
                ((FrameLayout) getParent()).setLayoutParams(new FrameLayout.LayoutParams(width, height));
            }
        }

        invalidate();
        MethodTrace.exit(24078);
    }

    private void onPointerUp(MotionEvent event){
        MethodTrace.enter(24079);
        selectionRect = null;
        dragRect = null;

        float upX = event.getX();
        float upY = event.getY();
        if (upX < 0) {
            upX = 1;
        }
        if (upX >= viewWidth) {
            upX = viewWidth - 1;
        }
        if (upY < 0) {
            upY = 1;
        }
        if (upY >= viewHeight) {
            upY = viewHeight - 1;
        }

        // Selects each cell lying wholly inside the box spanned by the down cell and the up cell.
        // Down in row 1 column 2 and up in row 3 column 0 cover rows 1-3 and columns 0-2, which is
        // nine cells.
        if(mode == 0) {
            AreaCell downCell = findCellAt(downX, downY);
            AreaCell upCell = findCellAt(upX, upY);
            float left = Math.min(downCell.rect.left, upCell.rect.left);
            float top = Math.min(downCell.rect.top, upCell.rect.top);
            float right = Math.max(downCell.rect.right, upCell.rect.right);
            float bottom = Math.max(downCell.rect.bottom, upCell.rect.bottom);
            RectF dragRect = new RectF(left, top, right, bottom);
            for (AreaCell cell : cells) {
                // Cell rects come from the same arithmetic as the box edges, so cells on the
                // border compare exactly and are included.
                if (dragRect.contains(cell.rect)) {
                    cell.selected = true;
                }
            }
            this.invalidate();
        }else if(mode == 1){
            AreaCell downCell = findCellAt(downX, downY);
            AreaCell upCell = findCellAt(upX,upY);
            float left = Math.min(downCell.rect.left, upCell.rect.left);
            float top = Math.min(downCell.rect.top,upCell.rect.top);
            float right = Math.max(downCell.rect.right, upCell.rect.right);
            float bottom = Math.max(downCell.rect.bottom, upCell.rect.bottom);
            RectF dragRect = new RectF(left,top,right,bottom);
            for (AreaCell cell : cells){
                if(dragRect.contains(cell.rect)){
                    cell.selected = false;
                }
            }
            invalidate();
        }
        // Reported after every up, or after every move when dragging is off, in all modes
        // including 2 where no cell changes.
        areaChangedListener.onAreasChanged(getAreas());
        MethodTrace.exit(24079);
    }

    /**
     * Euclidean distance between pointers 0 and 1; dx 30 and dy 40 give 50.
     */
    private float calculateSpacing(MotionEvent event) {
        MethodTrace.enter(24076);
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            MethodTrace.exit(24076);
            return (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        MethodTrace.exit(24076);
        return 0f;
    }

    public void setMotionAreaChangedListener(AreaChangedListener listener){
        this.areaChangedListener = listener;
    }
}
