/*
 * Computes the rectangle of one cell in a split view of mCellNumber cells inside srcRect. Counts
 * of 4, 9 and 16 use uniform 2-, 3- and 4-wide grids through getMatrixCell. Counts of 6 and 8 use
 * getMatrixTransformCell on 3- and 4-wide grids, where index 0 gets an enlarged rect. The index
 * wraps modulo the count, and any other count yields null.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.graphics.Rect;

import diagnostics.MethodTrace;

public class CellWindowPosition {
    /**
     * Must be nonzero, because getCellWindowRect takes the index modulo this value.
     */
    private int mCellNumber = 0;

    public CellWindowPosition(int cellNumber) {
        mCellNumber = cellNumber;
    }

    private Rect getEightCellWindowRect(int index, Rect srcRect) {
        MethodTrace.enter(30530);
        Rect recNew = getMatrixTransformCell(index, 4, srcRect);
        MethodTrace.exit(30530);
        return recNew;
    }

    private Rect getFourCellWindowRect(int index, Rect srcRect) {
        MethodTrace.enter(30534);
        Rect recNew = getMatrixCell(index, 2, srcRect);
        MethodTrace.exit(30534);
        return recNew;
    }

    /**
     * Integer division spreads cells across the grid. Example: a 1000×600 rect with width 3 gives
     * 333×200 cells. Index 5 is column 2, row 1, so its rect is (left+666, top+200, left+999,
     * top+400). The 1 leftover pixel stays at the right edge.
     */
    private Rect getMatrixCell(int index, int matrixWidth, Rect srcRect){
        MethodTrace.enter(30532);
        int cellWidth = (srcRect.right - srcRect.left) / matrixWidth;
        int cellHeight = (srcRect.bottom - srcRect.top) / matrixWidth;
        int leftInc = index % matrixWidth;
        int topInc = index / matrixWidth;
        int newLeft = srcRect.left + leftInc * cellWidth;
        int newTop = srcRect.top + topInc * cellHeight;
        Rect recNew = new Rect(newLeft, newTop, newLeft + cellWidth, newTop + cellHeight);
        MethodTrace.exit(30532);
        return recNew;
    }

    /**
     * Index 0 spans srcRect minus one cell width on the right and one cell height at the bottom;
     * for example, 900×900 at the origin on a 3-wide grid gives (0,0,600,600). An index with
     * index×2 below the cell count goes in the rightmost column at row index. Any other index uses
     * its plain grid cell.
     */
    private Rect getMatrixTransformCell(int index, int matrixWidth, Rect srcRect){
        MethodTrace.enter(30533);
        int cellWidth = (srcRect.right - srcRect.left) / matrixWidth;
        int cellHeight = (srcRect.bottom - srcRect.top) / matrixWidth;
        int newLeft;
        int newTop;
        Rect recNew;
        if(index == 0) {
            recNew = new Rect(srcRect.left, srcRect.top, srcRect.right - cellWidth, srcRect.bottom - cellHeight);
            MethodTrace.exit(30533);
            return recNew;
        } else if(index * 2 >= mCellNumber){
            recNew = getMatrixCell(index, matrixWidth, srcRect);
            MethodTrace.exit(30533);
            return recNew;
        } else {
            newLeft = srcRect.right - cellWidth;
            newTop = srcRect.top + index * cellHeight;
            recNew = new Rect(newLeft, newTop, srcRect.right, newTop + cellHeight);
            MethodTrace.exit(30533);
            return recNew;
        }
    }

    private Rect getNineCellWindowRect(int index, Rect srcRect) {
        MethodTrace.enter(30531);
        Rect recNew = getMatrixCell(index, 3, srcRect);
        MethodTrace.exit(30531);
        return recNew;
    }

    /**
	 * 六画面
	 * @param srcRect
	 * 		源区域
	 * @return
	 * 		窗口区域
	 */
	private Rect getSixCellWindowRect(int index, Rect srcRect) {
		 MethodTrace.enter(30529);
		 Rect recNew = getMatrixTransformCell(index, 3, srcRect);
		 MethodTrace.exit(30529);
		 return recNew;
	}

    private Rect getSixteenCellWindowRect(int index, Rect srcRect){
        MethodTrace.enter(30528);
        Rect recNew = getMatrixCell(index, 4, srcRect);
        MethodTrace.exit(30528);
        return recNew;
    }

    /**
     * 获取指定画面的位置
     * @param index
     * 		画面索引
     * @param srcRect
     * 		源矩形
     * @return
     * 			绘制的矩形
     */
    public Rect getCellWindowRect(int index, Rect srcRect) {
        // Example: with 4 cells, index 6 wraps to 2, which is column 0, row 1 of the 2×2 grid. The
        // single-cell case ignores the index.
        MethodTrace.enter(30526);
        Rect recNew = null;
        int cellNumber = mCellNumber;
        int curcellnumber = index % cellNumber;
        switch(cellNumber) {
            case 1:
                recNew = getOneCellWindowRect(srcRect);
                break;
            case 4:
                recNew = getFourCellWindowRect(curcellnumber, srcRect);
                break;
            case 6:
                recNew = getSixCellWindowRect(curcellnumber, srcRect);
                break;
            case 8:
                recNew = getEightCellWindowRect(curcellnumber, srcRect);
                break;
            case 9:
                recNew = getNineCellWindowRect(curcellnumber, srcRect);
                break;
            case 16:
                recNew = getSixteenCellWindowRect(curcellnumber, srcRect);
                break;
            default:
                break;
        }
        MethodTrace.exit(30526);
        return recNew;
    }

    /**
     * 一画面
     * @return
     * 	矩形
     */
    public Rect getOneCellWindowRect(Rect srcRect) {
        // Returns a new Rect holding srcRect's values, so the caller can change it without
        // touching the source.
        MethodTrace.enter(30527);
        Rect rec = new Rect();
        rec.set(srcRect);
        MethodTrace.exit(30527);
        return rec;
    }

}
