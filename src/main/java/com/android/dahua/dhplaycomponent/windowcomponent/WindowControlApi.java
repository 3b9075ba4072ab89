/*
 * Gives callers a single control surface for the play-window grid by delegating to a
 * PlayWindowManager. Each delegating method calls the manager method of the same name with its
 * arguments unchanged and returns the manager's result unchanged. destroy is the one delegating
 * method that maps to a differently named call, unitAllPlayers. The class keeps no state of its
 * own beyond the manager reference, so all indexing rules, range checks and call-order rules live
 * in the manager. Every delegating call is bracketed by MethodTrace begin and end calls, with the
 * result held in a local until end has run.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import diagnostics.MethodTrace;

public class WindowControlApi {

    /**
     * Package-private and assigned once in the constructor with no null check, so a null manager
     * makes every delegating method throw NullPointerException.
     */
    PlayWindowManager manager;

    public WindowControlApi(PlayWindowManager manager) {
        this.manager = manager;
    }

    public void addCamera(int camera) {

    }

    public void removeCamera(int camera) {

    }

    public void clearCamera() {

    }

    public void destroy() {
        MethodTrace.begin(33730);
        // Teardown is handed entirely to unitAllPlayers; the manager reference is kept afterwards,
        // so later calls on this object still reach the same manager.
        manager.unitAllPlayers();
        MethodTrace.end(33730);
    }

    public int getUIControlMode(int windex) {
        MethodTrace.begin(33731);
        // The mode is returned exactly as the manager reports it, and windex is not validated
        // here, so an out-of-range index is handled however the manager handles it.
        int mode = manager.getUIControlMode(windex);
        MethodTrace.end(33731);
        return mode;
    }

    public int getTotalPageNumber() {
        MethodTrace.begin(33732);
        int num = manager.getTotalPageNumber();
        MethodTrace.end(33732);
        return num;
    }

    public int getCurrentPageIndex() {
        MethodTrace.begin(33733);
        int id = manager.getCurrentPageIndex();
        MethodTrace.end(33733);
        return id;
    }

    public int getSplitNumber() {
        MethodTrace.begin(33734);
        int numb = manager.getSplitNumber();
        MethodTrace.end(33734);
        return numb;
    }

    public int getCellCountPerPage() {
        MethodTrace.begin(33735);
        int num = manager.getCellCountPerPage();
        MethodTrace.end(33735);
        return num;
    }

    public int getWinIndexByPostion(int postion) {
        MethodTrace.begin(33736);
        // The position-to-index mapping is computed entirely by the manager; the parameter name is
        // passed through as it stands.
        int index = manager.getWinIndexByPostion(postion);
        MethodTrace.end(33736);
        return index;
    }

    public int getPositionByWinIndex(int windex) {
        MethodTrace.begin(33737);
        // No arithmetic is done here; the result is whatever the manager derives for this window
        // index.
        int pos = manager.getPositionByWinIndex(windex);
        MethodTrace.end(33737);
        return pos;
    }

    public int getPageIndexByWinIndex(int windex) {
        MethodTrace.begin(33738);
        int page = manager.getPageIndexByWinIndex(windex);
        MethodTrace.end(33738);
        return page;
    }

    public boolean isMaxingCell() {
        MethodTrace.begin(33739);
        boolean flag = manager.isMaxingCell();
        MethodTrace.end(33739);
        return flag;
    }

    public int getMaxingCellWinIndex() {
        MethodTrace.begin(33740);
        // Returned without checking isMaxingCell first, so callers that need both values must make
        // two separate calls.
        int windex = manager.getMaxingCellWinIndex();
        MethodTrace.end(33740);
        return windex;
    }

    public int getSelectWinIndex() {
        MethodTrace.begin(33741);
        int windex = manager.getSelectWinIndex();
        MethodTrace.end(33741);
        return windex;
    }

    public boolean isWinIndexPlaying(int windex) {
        MethodTrace.begin(33742);
        boolean flag = manager.isWinIndexPlaying(windex);
        MethodTrace.end(33742);
        return flag;
    }

    public boolean isPTZEnable(int windex) {
        MethodTrace.begin(33743);
        boolean flag = manager.isPTZEnable(windex);
        MethodTrace.end(33743);
        return flag;
    }

    public boolean isEPTZEnable(int windex) {
        MethodTrace.begin(33744);
        boolean flag = manager.isEPTZEnable(windex);
        MethodTrace.end(33744);

        return flag;
    }

    public boolean isFreezeMode() {
        MethodTrace.begin(33745);
        boolean flag = manager.isFreezeMode();
        MethodTrace.end(33745);
        return flag;
    }

    public boolean isFishEyeMode(int windex) {
        MethodTrace.begin(33746);
        boolean flag = manager.isFishEyeMode(windex);
        MethodTrace.end(33746);
        return flag;
    }

    public boolean isSitPositionMode(int windex) {
        MethodTrace.begin(33747);
        boolean flag = manager.isSitPositionMode(windex);
        MethodTrace.end(33747);
        return flag;
    }

    public boolean isLongClickEnable() {
        MethodTrace.begin(33748);
        boolean flag = manager.isLongClickEnable();
        MethodTrace.end(33748);
        return flag;
    }

    public boolean isCellEmpty(int windex) {
        MethodTrace.begin(33749);
        boolean flag = manager.isCellEmpty(windex);
        MethodTrace.end(33749);
        return flag;
    }

    public String getToolbarText(int windex) {
        MethodTrace.begin(33750);
        String txt = manager.getToolbarText(windex);
        MethodTrace.end(33750);
        return txt;
    }

    public boolean onDBClick(int windex) {
        MethodTrace.begin(33751);
        // The boolean result comes straight from the manager; this class does not interpret a
        // false result or retry.
        boolean flag = manager.onDBClick(windex);
        MethodTrace.end(33751);
        return flag;
    }

    public boolean onMaxWindow(int windex) {
        MethodTrace.begin(33752);
        boolean flag = manager.onMaxWindow(windex);
        MethodTrace.end(33752);
        return flag;
    }

    public boolean onResumeWindow(int windex) {
        MethodTrace.begin(33753);
        boolean flag = manager.onResumeWindow(windex);
        MethodTrace.end(33753);
        return flag;
    }

    public boolean onLongClickBegin(int windex, float x, float y) {
        MethodTrace.begin(33754);
        // The long-click gesture arrives as three separate calls (begin, moving, move end), each
        // forwarding the raw x and y; no gesture state is kept between them here, so any required
        // order is enforced only by the manager.
        boolean flag = manager.onLongClickBegin(windex, x, y);
        MethodTrace.end(33754);
        return flag;
    }

    public boolean onLongClickMoving(int windex, float x, float y) {
        MethodTrace.begin(33755);
        boolean flag = manager.onLongClickMoving(windex, x, y);
        MethodTrace.end(33755);
        return flag;
    }

    public boolean onLongClickMoveEnd(int windex, float x, float y) {
        MethodTrace.begin(33756);
        boolean flag = manager.onLongClickMoveEnd(windex, x, y);
        MethodTrace.end(33756);
        return flag;
    }

    public boolean doSwapCell(int windex1, int windex2) {
        MethodTrace.begin(33757);
        // Both window indices are passed in the order given, and no check is made here that they
        // differ or are in range.
        boolean flag = manager.doSwapCell(windex1, windex2);
        MethodTrace.end(33757);
        return flag;
    }

    public void doPrePageTask() {
        MethodTrace.begin(33758);
        // Returns nothing, so the caller cannot learn from this call whether the page actually
        // changed and must query getCurrentPageIndex afterwards.
        manager.doPrePageTask();
        MethodTrace.end(33758);
    }

    public void doNextPageTask() {
        MethodTrace.begin(33759);
        // Like the previous-page task, this gives no result; read getCurrentPageIndex to see the
        // outcome.
        manager.doNextPageTask();
        MethodTrace.end(33759);
    }

    public void setUIControlMode(int mode, int windex) {
        MethodTrace.begin(33760);
        // Note that the argument order is mode first, then window index, which is the reverse of
        // getUIControlMode's single index parameter placement in callers' code.
        manager.setUIControlMode(mode, windex);
        MethodTrace.end(33760);
    }

    public boolean onPreSetSpllitWindow(int flag, int splitNumber) {
        MethodTrace.begin(33761);
        // The pre-split and after-split calls are forwarded independently; nothing here ensures
        // that one follows the other or that both use the same splitNumber.
        boolean flag1 = manager.onPreSetSpllitWindow(flag, splitNumber);
        MethodTrace.end(33761);
        return flag1;
    }

    public boolean onAfterSetSpllitWindow(int splitNumber) {
        MethodTrace.begin(33762);
        boolean flag = manager.onAfterSetSpllitWindow(splitNumber);
        MethodTrace.end(33762);
        return flag;
    }

    public boolean setPTZMode(int windex, boolean flag) {
        MethodTrace.begin(33763);
        // The result is named flag1 because the parameter already uses the name flag; the same
        // pattern recurs in the setters below.
        boolean flag1 = manager.setPTZMode(windex, flag);
        MethodTrace.end(33763);
        return flag1;
    }

    public boolean setEPTZMode(int windex, boolean flag) {
        MethodTrace.begin(33764);
        boolean flag1 = manager.setEPTZMode(windex, flag);
        MethodTrace.end(33764);
        return flag1;
    }

    public boolean setEnableSitPostion(int windex, boolean flag) {
        MethodTrace.begin(33765);
        boolean flag1 = manager.setEnableSitPostion(windex, flag);
        MethodTrace.end(33765);
        return flag1;
    }

    public boolean setLongClickEnable(boolean flag) {
        MethodTrace.begin(33766);
        boolean flag1 = manager.setLongClickEnable(flag);
        MethodTrace.end(33766);
        return flag1;
    }

    public boolean setFreezeMode(boolean flag) {
        MethodTrace.begin(33767);
        boolean flag1 = manager.setFreezeMode(flag);
        MethodTrace.end(33767);
        return flag1;
    }

    public boolean switchPage(int id) {
        MethodTrace.begin(33768);
        // The page id is forwarded without a bounds check against getTotalPageNumber.
        boolean flag = manager.switchPage(id);
        MethodTrace.end(33768);
        return flag;
    }

    public boolean setMoveMode(boolean flag) {
        MethodTrace.begin(33769);
        boolean flag1 = manager.setMoveMode(flag);
        MethodTrace.end(33769);
        return flag1;
    }

    public boolean setSelectWinIndex(int windex) {
        MethodTrace.begin(33770);
        boolean flag = manager.setSelectWinIndex(windex);
        MethodTrace.end(33770);
        return flag;
    }

    public boolean setToolbarText(int windex, String text) {
        MethodTrace.begin(33771);
        boolean flag = manager.setToolbarText(windex, text);
        MethodTrace.end(33771);
        return flag;
    }

    public boolean setPlayingFlag(int windex, boolean flag) {
        MethodTrace.begin(33772);
        boolean flag1 = manager.setPlayingFlag(windex, flag);
        MethodTrace.end(33772);
        return flag1;
    }

    public boolean isDispatchTouchEvent() {
        MethodTrace.begin(33773);
        boolean flag = manager.isDispatchTouchEvent();
        MethodTrace.end(33773);
        return flag;
    }

    public void setDispatchTouchEvent(boolean flag) {
        MethodTrace.begin(33774);
        // Returns nothing; read isDispatchTouchEvent to confirm the new value took effect.
        manager.setDispatchTouchEvent(flag);
        MethodTrace.end(33774);
    }
}
