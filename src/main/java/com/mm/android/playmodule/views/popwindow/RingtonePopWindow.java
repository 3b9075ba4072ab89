/*
 * Popup window that lists ringtone entries and reports the index of the entry the user taps, with
 * a cancel button that closes it. Everything is built in the constructor: the layout is inflated,
 * the size and transparent background are set, then views are found, the adapter is created and
 * wired, and it is filled from the config, in that order. The listener is read at tap time, so it
 * can be set after construction. showAtAnchor and dismissSafely only act while the activity is not
 * finishing.
 */
package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.playmodule.adapter.BottomOptionListAdapter;

public class RingtonePopWindow extends PopupWindow {
    private Context context;
    private RecyclerView recyclerView;
    private BottomOptionListAdapter adapter;
    private View cancelButton;
    private View rootView; //根元素
    private RingstoneConfig config;
    private SelectListener selectListener;

    public RingtonePopWindow(Context context, int width, int height, RingstoneConfig config){
        super(context);
        MethodTrace.enter(26886);
        this.context = context;
        this.config = config;
        // Width and height are passed on unchanged, so they can be exact pixel values or layout
        // constants.
        initPopup(width, height);
        MethodTrace.exit(26886);
    }
    /**
     * Needs findViews to have run, and creates the adapter that initData fills right after.
     */
    private void bindEvent() {
        MethodTrace.enter(26894);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BottomOptionListAdapter(LayoutIds.adapter_door_quick_response);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override public void onItemClick(View v, int position) {
                MethodTrace.enter(21612);
                if (selectListener != null) {
                    int volume = ((RingstoneConfig.RingBean)adapter.getData(position)).getIndex();
                    selectListener.onSelect(volume);
                }
                MethodTrace.exit(21612);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(18014);
                MethodTrace.traceClick(v);
                dismiss();
                MethodTrace.exit(18014);
            }
        });
        MethodTrace.exit(26894);
    }

    private void initData() {
        MethodTrace.enter(26890);
        adapter.refreshDatas(config.getList());
        MethodTrace.exit(26890);
    }


    private void initPopup(int width, int height) {
        MethodTrace.enter(26888);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(LayoutIds.pop_quick_response_hor, null);
        this.setContentView(contentView);
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setWidth(width);
        this.setHeight(height);
        // Touches outside the window do not close it, so the cancel button or dismissSafely has
        // to.
        this.setOutsideTouchable(false);
        findViews(contentView);
        bindEvent();
        initData();
        MethodTrace.exit(26888);
    }

    private void findViews(View layout) {
        MethodTrace.enter(26896);
        recyclerView =  (RecyclerView) layout.findViewById(ViewIds.rv_data);
        cancelButton = layout.findViewById(ViewIds.btn_cancel);
        rootView = layout.findViewById(ViewIds.root_view);
        MethodTrace.exit(26896);
    }

    /**
     * Closes the window only while the activity is alive and the window is showing, so it is a
     * no-op otherwise.
     */
    public void dismissSafely(Activity context) {
        MethodTrace.enter(26892);
        if(!context.isFinishing() && isShowing()){
			dismiss();
		}
        MethodTrace.exit(26892);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void showAtAnchor(Activity context, View anchor) {
        MethodTrace.enter(26898);
        // Showing again while already visible is ignored, and so is a null or finishing activity.
        if(context == null || context.isFinishing() || isShowing()){
			MethodTrace.exit(26898);
			return;
		}
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The left edge goes 600dp to the left of the anchor's right edge, and the top goes 50dp
        // below the anchor's bottom. For example, an anchor at x 100 that is 900 px wide gives x =
        // 400 at density 1.
        showAtLocation(anchor,Gravity.NO_GRAVITY,location[0] + anchor.getWidth() - UIUtils.dip2px(context,600),location[1] + anchor.getHeight() + UIUtils.dip2px(context,50));
        MethodTrace.exit(26898);
    }

    public interface SelectListener {

        void onSelect(int volume);
    }
}
