/*
 * Shows a bottom-sheet dialog that lists the ringtone entries from a RingstoneConfig and reports
 * the index of the entry the user taps. The view is built lazily in onCreateView, which finds the
 * list and cancel button, creates and wires the adapter, and then fills the adapter from the
 * config, in that order. The select listener can be set at any time before a tap, because the
 * click handler reads it only when an item is tapped. The cancel button only dismisses the dialog.
 */
package com.mm.android.playmodule.views.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.strings2.LayoutIds;
import app.res.strings2.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.base.dialog.BaseBottomDialog;
import com.mm.android.mobilecommon.entity.ring.RingstoneConfig;
import com.mm.android.playmodule.adapter.BottomOptionListAdapter;

public class RingtoneDialog extends BaseBottomDialog<RingtoneDialog>{
    private Context context;
    private RecyclerView recyclerView;
    private BottomOptionListAdapter adapter;
    private View cancelButton;
    private RingstoneConfig ringstoneConfig;
    private SelectListener selectListener;

    /**
     * The config is only stored here and is read when the view is created, so it must be non-null
     * by then.
     */
    public RingtoneDialog(Context context, RingstoneConfig config){
        super(context);
        this.context = context;
        this.ringstoneConfig = config;
    }

    /**
     * Needs initView to have run first, because it uses recyclerView and cancelButton. It creates
     * the adapter that initData later fills.
     */
    private void bindEvent() {
        MethodTrace.enter(7026);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BottomOptionListAdapter(LayoutIds.adapter_door_quick_response);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener() {
            @Override public void onItemClick(View v, int position) {
                MethodTrace.enter(13533);
                // Taps are ignored when no listener is set. The item's own index, not its list
                // position, is what gets reported.
                if (selectListener != null) {
                    int volume = ((RingstoneConfig.RingBean)adapter.getData(position)).getIndex();
                    selectListener.onSelect(volume);
                }
                MethodTrace.exit(13533);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(8786);
                MethodTrace.traceClick(v);
                dismiss();
                MethodTrace.exit(8786);
            }
        });
        MethodTrace.exit(7026);
    }

    /**
     * Relies on bindEvent having created the adapter, so a call before it would fail.
     */
    private void initData() {
        MethodTrace.enter(7027);
        adapter.refreshDatas(ringstoneConfig.getList());
        MethodTrace.exit(7027);
    }

    private void initView(View rootView) {
        MethodTrace.enter(7025);
        recyclerView =  (RecyclerView) rootView.findViewById(ViewIds.rv_data);
        cancelButton = rootView.findViewById(ViewIds.btn_cancel);
        MethodTrace.exit(7025);
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public View onCreateView() {
        MethodTrace.enter(7024);
        // The layout is inflated without a parent, so the dialog base class decides how it is
        // attached.
        View rootview = LayoutInflater.from(context).inflate(LayoutIds.dialog_bottom_option_list, null, false);
        initView(rootview);
        bindEvent();
        initData();
        MethodTrace.exit(7024);
        return rootview;
    }

    public interface SelectListener {

        void onSelect(int volume);
    }
}
