package com.mm.android.mobilecommon.mvp;

import android.content.Context;

import com.mm.android.mobilecommon.base.adapter.CommonAdapter;

import java.util.List;

/**
 * List adapter that works with a presenter: the screen hands its presenter over through
 * initPresenter, and the rows forward user actions to it.
 */
public abstract class BaseMvpAdapter<T> extends CommonAdapter<T> {
    protected BasePresenter mPresenter;

    public BaseMvpAdapter(int layoutId, List<T> list, Context context) {
        super(layoutId, list, context);
    }

    /** Sets the presenter the rows report to. */
    public abstract void initPresenter(BasePresenter presenter);
}
