package com.mm.android.mobilecommon.mvp;

import android.content.Intent;
import android.os.Bundle;

import rx.Subscription;

/**
 * Presenter side of the MVP screens: the view forwards its lifecycle and start data here.
 */
public interface IBasePresenter {

    /** The view came to the front. */
    void onResume();

    /** The view is going away: release what the presenter holds. */
    void onDestroy();

    /** Keeps an Rx subscription so that it is released in onDestroy. */
    void addRxSubscription(Subscription subscription);

    void dispatchIntentData(Intent intent);

    void dispatchBundleData(Bundle bundle);
}
