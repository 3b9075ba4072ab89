/*
 * Concrete, raw-typed subclass of BaseMvpFragmentActivity whose four setup hooks are empty, so
 * onCreate only runs the base steps. It adds mutable state for a device id, a password, a psk and
 * two flags recording whether each secret was changed. All of this state is exposed through plain
 * getters and setters.
 */
package com.mm.android.mobilecommon.mvp;

import diagnostics.MethodTrace;

public  class BasePlayActivity extends BaseMvpFragmentActivity{
    /**device id*/
    private int mDeviceId;
    /**密码*/
    private String mPwd;
    /**
     * 密保
     */
    private String mPsk;
    /**
     *  密码是否修改
     */
    private boolean mChangePwd ;
    /**
     *  密保是否修改
     */
    private boolean mChangePsk ;

    /**
     * Returns 0 until setDeviceId is called, because int fields start at zero.
     */
    @Override
    public int getDeviceId() {
        return mDeviceId;
    }

    public String getPsk() {
        return mPsk;
    }

    public String getPwd() {
        return mPwd;
    }

    /**
     * Both change flags start false and only change through their setters.
     */
    public boolean isChangePsk() {
        return mChangePsk;
    }

    public boolean isChangePwd() {
        return mChangePwd;
    }

    public void setChangePsk(boolean changePsk) {
        mChangePsk = changePsk;
    }

    public void setChangePwd(boolean changePwd) {
        mChangePwd = changePwd;
    }

    public void setDeviceId(int deviceId) {
        mDeviceId = deviceId;
    }

    public void setPsk(String psk) {
        mPsk = psk;
    }

    public void setPwd(String pwd) {
        mPwd = pwd;
    }

    /**
     * 通知窗口焦点变化
     *
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.dispatchWindowFocus(this, hasFocus);
    }

    /**
     * Empty hooks mean this class itself sets no content view and creates no presenter, so
     * mPresenter stays null unless a subclass assigns it.
     */
    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {

    }
}
