// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no package registry serves here:
// a view placed in a SmartRefreshLayout that implements this is its header, shown above the content while
// it is pulled down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
