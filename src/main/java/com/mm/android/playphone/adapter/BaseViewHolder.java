/*
 * Holds one list row and looks up its child views by id, wrapping each lookup in MethodTrace enter
 * and exit calls.
 */
package com.mm.android.playphone.adapter;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View findViewById(@IdRes int id) {
        MethodTrace.enter(8057);
        View v= itemView.findViewById(id);
        MethodTrace.exit(8057);
        return v;
    }
}
