// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no package registry serves here.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
