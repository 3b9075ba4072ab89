// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no package registry serves here:
// a view placed in a SmartRefreshLayout that implements this is its footer, shown below the content while
// it is pulled up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Tells the footer whether all data is loaded; returns whether it shows that state. */
    boolean setNoMoreData(boolean noMoreData);
}
