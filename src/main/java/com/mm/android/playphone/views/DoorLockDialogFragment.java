/*
 * Shows a two-choice lock picker as a dialog. onCreateView inflates the layout and adjusts the
 * dialog window, then onViewCreated looks up the two lock images and registers this fragment as
 * their click listener. A tap forwards a group index to the shared preview presenter and closes
 * the dialog. setPresenter must be called before any click arrives, because onClick uses the
 * presenter directly.
 */
package com.mm.android.playphone.views;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.BaseDialogFragment;
import com.mm.android.playmodule.mvp.presenter.BasePreviewPresenter;

public class DoorLockDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    BasePreviewPresenter presenter;
    ImageView firstLockView;
    ImageView secondLockView;

    private void initView(View view) {
        MethodTrace.enter(20453);
        firstLockView = (ImageView) view.findViewById(ViewIds.lock1);
        secondLockView = (ImageView) view.findViewById(ViewIds.lock2);

        firstLockView.setOnClickListener(this);
        secondLockView.setOnClickListener(this);

        MethodTrace.exit(20453);
    }

    public void setPresenter(BasePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(20454);
        MethodTrace.traceClick(v);
        int id = v.getId();
        // Each lock view maps to a fixed group index: lock1 selects 0 and lock2 selects 1.
        if (id == ViewIds.lock1) {
            presenter.selectGroup(0);
        } else if (id == ViewIds.lock2) {
            presenter.selectGroup(1);
        }
        // The dialog closes on every click, even one whose id matches neither lock.
        dismiss();
        MethodTrace.exit(20454);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MethodTrace.enter(20450);
        super.onCreate(savedInstanceState);
        MethodTrace.exit(20450);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(20451);
        View view = inflater.inflate(LayoutIds.play_door_lock_select, container, false);
        getDialog().requestWindowFeature(1);
        // Colour 0 is fully transparent in ARGB, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        MethodTrace.exit(20451);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(20452);
        super.onViewCreated(view, savedInstanceState);
        // The lookup runs here, after inflation, so the lock views already exist in the view tree.
        initView(view);
        MethodTrace.exit(20452);
    }

}
