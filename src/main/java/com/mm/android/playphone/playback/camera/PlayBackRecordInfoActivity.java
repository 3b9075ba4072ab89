/*
 * Shows a device's playback recordings as a grid of title rows and thumbnail cells, and opens a
 * chosen recording in a file player route. A presenter does the loading and pushes results back
 * through the RecordInfoView callbacks: showRecordFiles swaps the list, and the date-control
 * callbacks update the header. Tapping the date info opens PlaybackDateActivity with request code
 * 307, and the date and record type it returns are passed back to the presenter as a new query.
 * The base activity's init hooks create the presenter, layout, views and list, and the presenter
 * is released once when the activity is destroyed.
 */
package com.mm.android.playphone.playback.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.app.play.R;
import playerviews.RecordInfoPresenter;
import playerviews.RecordInfoView;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.entity.RecordFileInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.playmodule.base.PBExtandInfo;
import com.mm.android.playmodule.base.PBRecordType;
import com.mm.android.playmodule.mvp.presenter.PlaybackRecordPresenter;
import com.mm.android.playphone.adapter.PlayBackRecordInfoAdapter;
import com.mm.android.playphone.playback.camera.controlviews.PBDateControlView;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlayBackRecordInfoActivity<T extends RecordInfoPresenter> extends BaseMvpActivity<T>
        implements View.OnClickListener, RecordInfoView, CommonTitle.OnTitleClickListener, PBDateControlView.DateControlListener {

    private RecyclerView recordRecyclerView;
    private PlayBackRecordInfoAdapter recordAdapter;
    CommonTitle titleBar;
    private PBDateControlView dateControlView;
    private View noDeviceTipView;
    /**
     * Width in grid spans of a title cell. Spans are measured in pixels, so this is 68dp converted
     * to px.
     */
    private int titleSpanSize;
    /**
     * Number of columns counting the title column: 3 by default and 7 in Dmss mode, fixed before
     * initRecordList computes sizes.
     */
    private int spanCount;
    /**
     * Pixel width, and span size, of one non-title cell, worked out in initRecordList from the
     * display width.
     */
    private int itemSpanSize;
    private int itemHeight;
    /**
     * Shared by the adapter, the span lookup and the divider. showRecordFiles replaces the
     * reference, and the span lookup reads this field on each call, so it follows the new list.
     */
    private List<RecordFileInfo> recordInfos = new ArrayList<>();
    private GridDividerItemDecoration dividerDecoration;
    /**
     * Guards releasePresenter so uninit runs at most once.
     */
    private boolean presenterReleased = false;

    public PlayBackRecordInfoActivity() {
        MethodTrace.enter(12590);
        spanCount = 3;
        MethodTrace.exit(12590);
    }

    private void releasePresenter() {
        MethodTrace.enter(12609);
        if (presenterReleased) {
            MethodTrace.exit(12609);
            return;
        }
        // mPresenter must already exist, which initPresenter ensures before onDestroy can call
        // here.
        mPresenter.uninit();
        presenterReleased = true;
        MethodTrace.exit(12609);
    }

    private void initRecordList() {
        MethodTrace.enter(12593);
        Display d = this.getWindowManager().getDefaultDisplay();
        titleSpanSize = UIUtils.dip2px(getApplicationContext(), 68);
        if (ProviderFactory.getDmssLocalDataProvider().isDmssMode()) {
            spanCount = 7;
        }
        // Takes the display width, subtracts the title width and a 7dp gap for each of the
        // spanCount-1 item columns, and splits the rest evenly. Example at a density where 7dp is
        // 21px and 68dp is 204px: width 1080 with spanCount 3 gives (1080 - 42 - 204) / 2 = 417.
        itemSpanSize = (d.getWidth() - (spanCount - 1) * UIUtils.dip2px(getApplicationContext(), 7) - titleSpanSize) / (spanCount - 1);
        // Cells use a 4:3 shape with integer division, so width 417 gives height 312.
        itemHeight = itemSpanSize * 3 / 4;

        recordAdapter = new PlayBackRecordInfoAdapter(getApplicationContext(), recordInfos, titleSpanSize, itemSpanSize, itemHeight);

        // The total span count is one title width plus spanCount-1 item widths (204 + 2*417 = 1038
        // in the example), so a title cell followed by spanCount-1 items fills a row exactly.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), titleSpanSize + itemSpanSize * (spanCount - 1));
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MethodTrace.enter(24474);
                // Title entries take titleSpanSize spans and all other entries take itemSpanSize,
                // so a title and its items share a row as sized above.
                int spanSize = recordInfos.get(position).isTitle() ? titleSpanSize : itemSpanSize;
                MethodTrace.exit(24474);
                return spanSize;
            }
        });
        manager.setRecycleChildrenOnDetach(true);
        recordRecyclerView.setLayoutManager(manager);
        // Gets the same list reference as the adapter, so its per-position checks line up with the
        // adapter's items.
        dividerDecoration = new GridDividerItemDecoration(this, recordInfos);
        recordRecyclerView.addItemDecoration(dividerDecoration);
        recordRecyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new PlayBackRecordInfoAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int pos) {
                MethodTrace.enter(6971);
                Bundle bundle = mPresenter.getRecordBundle();
                // Turns the clicked grid position into the index of its underlying record in the
                // presenter's file list. Title rows hold no record, and indexOf returns -1 for a
                // value it cannot find.
                bundle.putInt("pos", mPresenter.getRecordFiles().indexOf(recordInfos.get(pos).getInfo()));
                Postcard routeBuilder = ARouter.getInstance().build("/DMSSPlayModule/activity/ DMSSFilePlayActivity");
                routeBuilder.withBundle("play_param", bundle);
                // The route opens from this activity and gets the presenter's record bundle plus
                // the position under "play_param".
                routeBuilder.navigation(PlayBackRecordInfoActivity.this);
                MethodTrace.exit(6971);
            }
        });
        MethodTrace.exit(12593);
    }

    private void initTitleBar() {
        MethodTrace.enter(12594);
        titleBar = findViewById(R.id.title);
        titleBar.setVisibleRight(View.VISIBLE);
        titleBar.setOnTitleClickListener(this);
        titleBar.setTitleTextCenter(R.string.playback_record);
        titleBar.setIconLeft(R.drawable.common_nav_back_n);
        MethodTrace.exit(12594);
    }

    @Override
    public void showRecordFiles(List<RecordFileInfo> recordFiles) {
        MethodTrace.enter(12606);
        // A new list reference replaces the old one. The old divider still holds the previous
        // list, so it is removed and rebuilt below, keeping its position lookups on the current
        // data.
        recordInfos = recordFiles;
        recordRecyclerView.removeItemDecoration(dividerDecoration);
        dividerDecoration = new GridDividerItemDecoration(this, recordInfos);
        recordRecyclerView.addItemDecoration(dividerDecoration);
        recordAdapter.refreshDatas(recordInfos);
        // A null or empty result hides the grid and shows the no-device tip. Otherwise the grid is
        // shown again.
        if (recordFiles == null || recordFiles.size() == 0) {
            recordRecyclerView.setVisibility(View.GONE);
            noDeviceTipView.setVisibility(View.VISIBLE);
        } else {
            noDeviceTipView.setVisibility(View.GONE);
            recordRecyclerView.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(12606);
    }

    @Override
    public void onInfoClicked() {
        MethodTrace.enter(12604);
        Intent intent = new Intent(PlayBackRecordInfoActivity.this, PlaybackDateActivity.class);
        PBExtandInfo info = mPresenter.getExtendInfo();
        // These presenter values are used under the variable names they are given here, and stored
        // under the keys below.
        boolean isPaas = mPresenter.isRecordLoaded();
        boolean isNorthAmericaDevice = mPresenter.isRecordPaused();
        Bundle bundle = new Bundle();
        bundle.putSerializable("seria_param", info.getDate());
        bundle.putSerializable("type", info.getPbRecordType());
        bundle.putBoolean("bool_param", mPresenter.isRecordPlaying());
        bundle.putSerializable("devSN", mPresenter.getDevice());
        bundle.putBoolean("is_paas", isPaas);
        bundle.putBoolean("is_northAmerica_device", isNorthAmericaDevice);
        bundle.putInt("channelNum", mPresenter.getRecordCount());
        // The whole parameter set goes in as one bundle under "seria_param", the same key that
        // onActivityResult reads the date from on return.
        intent.putExtra("seria_param", bundle);
        bundle.putBoolean("is_need_hide_smdHumanAndVehicle", mPresenter.isRecordSearching());
        // Request code 307 is the one onActivityResult checks for the date-picker result.
        startActivityForResult(intent, 307);
        // Outside Dmss mode the picker slides up from the bottom and this activity is locked to
        // portrait. In Dmss mode only a fade transition is used.
        if (!ProviderFactory.getDmssLocalDataProvider().isDmssMode()) {
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        MethodTrace.exit(12604);
    }

    @Override
    public void setRecordFilesEnabled(boolean enabled) {
    }

    @Override
    public void setRecordFilesVisible(boolean visible) {
        MethodTrace.enter(12605);
        // The visibility flag is applied to the date control's next button as its enabled state.
        dateControlView.setNextEnabled(visible);
        MethodTrace.exit(12605);
    }

    @Override
    public void setRecordFileInfo(String time, String count, int type) {
        MethodTrace.enter(12603);
        dateControlView.setDateInfo(time, count, type);
        MethodTrace.exit(12603);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(12596);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.exit(12596);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(12591);
        setContentView(R.layout.activity_playback_record_info);
        MethodTrace.exit(12591);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(12595);
        // The concrete presenter is cast to the type parameter T. Code that relies on T gets this
        // PlaybackRecordPresenter whatever T is declared as.
        mPresenter = (T) new PlaybackRecordPresenter<>(this);
        MethodTrace.exit(12595);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(12592);
        // The views must be bound before initRecordList, which sets up recordRecyclerView, and
        // before any presenter callback touches them.
        initTitleBar();
        noDeviceTipView = findViewById(R.id.no_device_tip);
        recordRecyclerView = findViewById(R.id.rv_list);
        dateControlView = findViewById(R.id.date_view);
        dateControlView.showNavButtons();
        dateControlView.setListener(this);
        dateControlView.resetDateTextStyle();
        initRecordList();
        MethodTrace.exit(12592);
    }

    @Override
    public void next() {
        MethodTrace.enter(12601);
        // The date control's next action clears the presenter's records.
        mPresenter.clearRecords();
        MethodTrace.exit(12601);
    }

    @Override
    public void setRecordFileIndex(int index) {
        MethodTrace.enter(12607);
        // Any index update hides the grid and shows the empty-state tip. The index itself is not
        // used.
        recordRecyclerView.setVisibility(View.GONE);
        noDeviceTipView.setVisibility(View.VISIBLE);
        MethodTrace.exit(12607);
    }

    @Override
    public void previous() {
        MethodTrace.enter(12602);
        // The date control's previous action starts a new record query.
        mPresenter.queryRecords();
        MethodTrace.exit(12602);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(12608);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 307) {
            // A cancelled or empty return has null data and leaves the current query as it is.
            if (data != null) {
                PBRecordType recordType = (PBRecordType) data.getSerializableExtra("type");
                Date date = (Date) data.getSerializableExtra("seria_param");
                mPresenter.queryRecordsByDate(date, recordType);
            }
        }
        MethodTrace.exit(12608);
    }

    @Override
    public void onCommonTitleClick(int id) {
        MethodTrace.enter(12600);
        switch (id) {
            // Only title id 0 closes the activity. Other ids are ignored.
            case 0:
                finish();
                break;
            default:
                break;
        }
        MethodTrace.exit(12600);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.traceClick(v);

    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(12610);
        // The presenter is released after the base class's own teardown.
        super.onDestroy();
        releasePresenter();
        MethodTrace.exit(12610);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
