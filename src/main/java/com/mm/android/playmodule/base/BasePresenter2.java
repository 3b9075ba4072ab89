/*
 * Base holder for a presenter's collaborators: the constructor stores a weak reference to the
 * view, a model of a PreviewDataSource type, a play controller, an interactor and a play
 * presenter. It also keeps the view and the controller under a second pair of field names.
 * release() drops the strong references but leaves both weak view references in place.
 */
package com.mm.android.playmodule.base;

import app.playback.control.PlayController;
import app.play.control.PlayInteractor;
import app.play.download.PreviewDataSource;

import com.mm.android.mobilecommon.mvp.IBaseView;
import com.mm.android.playmodule.mvp.presenter.PlayPresenter;

import java.lang.ref.WeakReference;

public class BasePresenter2<T extends IBaseView, F extends PreviewDataSource> {
    protected WeakReference<T> viewRef;
    protected F model;
    protected PlayInteractor interactor;
    protected PlayController dataSource;
    protected PlayPresenter presenter;
    /** The same view and play controller under the names some dispatchers use. */
    protected WeakReference<T> mView;
    protected PlayController mDataSource;

    public BasePresenter2(WeakReference<T> viewRef, F model, PlayController controller,
                          PlayInteractor interactor, PlayPresenter presenter) {
        this.viewRef = viewRef;
        this.model = model;
        this.dataSource = controller;
        this.interactor = interactor;
        this.presenter = presenter;
        this.mView = viewRef;
        this.mDataSource = controller;
    }

    /**
     * After this call the controller, interactor, model and presenter fields are null, so subclass
     * code that runs later must check them before use.
     */
    public void release() {
        dataSource = null;
        interactor = null;
        model = null;
        presenter = null;
        mDataSource = null;
    }
}
