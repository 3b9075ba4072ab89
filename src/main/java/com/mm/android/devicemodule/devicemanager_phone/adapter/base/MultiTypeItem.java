/*
 * Contract for a list entry that reports its view type, creates a matching holder and binds itself
 * to it.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.base;

import android.view.ViewGroup;

import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;

public interface MultiTypeItem<VH extends BaseViewHolder> {

    public BaseViewHolder createHolder(ViewGroup parent);

    public void bindHolder(VH holder, int position, int viewType);

    public int getType();
}
