/*
 * Pull-to-refresh list that sets its mode to pull from start whenever its saved state is restored.
 */
package com.mm.android.messagemodule.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import diagnostics.MethodTrace;

public class RefreshListView extends PullToRefreshListView {
    public RefreshListView(Context context) {
        super(context);
    }

    public RefreshListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The restored bundle is ignored; only the mode is set.
     */
    @Override
    protected void onPtrRestoreInstanceState(Bundle bundle) {
        MethodTrace.enter(16281);
        setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        MethodTrace.exit(16281);
    }
}
