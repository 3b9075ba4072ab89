package com.mm.android.mobilecommon.widget.sticky.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * List adapter whose rows are grouped under headers: rows with the same header id share one
 * header, which stays pinned at the top while its rows scroll by.
 */
public interface StickyListHeadersAdapter extends ListAdapter {

    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);
}
