/*
 * Lists a device's time defence entries and lets the user add, edit or delete them. The presenter
 * reads the launch intent and loads the entries, which come back through showTimeDefences into a
 * swipe list. Tapping the add text or a row opens ArcTimeDefenceAddActivity with request code 99,
 * and a success result makes the screen reload the list. Swiping a row shows a delete item, and
 * tapping it hands that row's entry to the presenter's saveTimeDefence. setTimeDefenceLoading lets
 * the presenter turn the add text on or off.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract.TimeDefencePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.TimeDefenceView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcTimeDefencePresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.adapter.DetailTimeDefenceAdapter;
import com.mm.android.mobilecommon.entity.arc.ArcTimeDefenceBean;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

public class ArcTimeDefenceActivity<T extends TimeDefencePresenter> extends BaseMvpActivity<T> implements View.OnClickListener, TimeDefenceView, OnItemClickListener {
    /**
     * The add text in the title bar; the presenter enables or disables it through
     * setTimeDefenceLoading.
     */
    private TextView rightText;
    private SwipeRecyclerView timeList;
    private DetailTimeDefenceAdapter timeAdapter;
    /**
     * Both swipe fields are built in the constructor, so they exist before initView attaches them
     * to the list.
     */
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener menuClickListener;

    public ArcTimeDefenceActivity() {
        MethodTrace.traceBegin(102708);
        this.swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                MethodTrace.traceBegin(90560);
                // Converts 70dp to pixels for this screen's density, so the delete button keeps
                // the same physical width on every device.
                int width = UIUtils.dip2px(ArcTimeDefenceActivity.this, 70.0f);
                SwipeMenuItem deleteItem = new SwipeMenuItem(ArcTimeDefenceActivity.this).setBackground(ResColor.color_common_btn_delete_bg_h).setImage(DrawableRes2.common_body_leftslide_delete_n).setTextColor(-1).setWidth(width).setHeight(-1);
                // The item goes into the right-hand menu, so the user swipes a row to the left to
                // reveal it.
                swipeRightMenu.addMenuItem(deleteItem);
                MethodTrace.traceEnd(90560);
            }
        };
        this.menuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                MethodTrace.traceBegin(102559);
                // The menu is closed first, so the row slides back whatever the tap goes on to do.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                // -1 is the right-side swipe menu holding the delete item
                if (direction == -1) {
                    LogHelper.d("blue", "list第" + adapterPosition + "; 右侧菜单第" + menuPosition, null);
                    ((TimeDefencePresenter) ArcTimeDefenceActivity.this.mPresenter).saveTimeDefence((ArcTimeDefenceBean) ArcTimeDefenceActivity.this.timeAdapter.getData(adapterPosition));
                }
                MethodTrace.traceEnd(102559);
            }
        };
        MethodTrace.traceEnd(102708);
    }

    @Override
    public void setTimeDefenceLoading(boolean enable) {
        MethodTrace.traceBegin(102716);
        if (enable) {
            this.rightText.setEnabled(true);
            this.rightText.setAlpha(1.0f);
        } else {
            this.rightText.setEnabled(false);
            this.rightText.setAlpha(0.5f);
        }
        MethodTrace.traceEnd(102716);
    }

    @Override
    protected void initData() {
        MethodTrace.traceBegin(102712);
        // The adapter gets the presenter cast to ArcTimeDefencePresenter, so mPresenter must
        // already be set when this runs.
        this.timeAdapter = new DetailTimeDefenceAdapter(LayoutRes.device_module_time_defence_item, (ArcTimeDefencePresenter) this.mPresenter);
        ((TimeDefencePresenter) this.mPresenter).dispatchIntentData(getIntent());
        // timeList is found in initView, so that method must run before this one; the adapter is
        // attached before the load, so showTimeDefences always has an adapter to fill.
        this.timeList.setAdapter(this.timeAdapter);
        ((TimeDefencePresenter) this.mPresenter).loadTimeDefence();
        MethodTrace.traceEnd(102712);
    }

    @Override
    protected void initLayout() {
        MethodTrace.traceBegin(102709);
        setContentView(LayoutRes.activity_arc_time_defence);
        MethodTrace.traceEnd(102709);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.traceBegin(102711);
        this.mPresenter = (T) new ArcTimeDefencePresenter(this, this);
        MethodTrace.traceEnd(102711);
    }

    @Override
    protected void initView() {
        MethodTrace.traceBegin(102710);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.time_defence);
        ImageView back = (ImageView) findViewById(ViewIds.title_left_image);
        back.setBackgroundResource(DrawableRes2.title_btn_back);
        back.setOnClickListener(this);
        this.rightText = (TextView) findViewById(ViewIds.title_right_text);
        this.rightText.setText(StringIds.time_defence_add);
        this.rightText.setVisibility(View.VISIBLE);
        this.rightText.setOnClickListener(this);
        this.timeList = (SwipeRecyclerView) findViewById(ViewIds.time_list);
        this.timeList.setLayoutManager(new LinearLayoutManager(this));
        this.timeList.setSwipeMenuCreator(this.swipeMenuCreator);
        this.timeList.setOnItemMenuClickListener(this.menuClickListener);
        this.timeList.setOnItemClickListener(this);
        MethodTrace.traceEnd(102710);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.traceBegin(102714);
        // Request code 99 covers both add and edit, and only an explicit "addTimeDefenceSuccess"
        // of true starts a reload; a cancel, a missing intent or a false flag leave the list as it
        // is.
        if (requestCode == 99 && resultCode == RESULT_OK && data != null && data.getBooleanExtra("addTimeDefenceSuccess", false)) {
            // A new Handler posts to the looper of the calling thread, and the list reloads 200
            // milliseconds later, not at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.traceBegin(102935);
                    ((TimeDefencePresenter) ArcTimeDefenceActivity.this.mPresenter).loadTimeDefence();
                    MethodTrace.traceEnd(102935);
                }
            }, 200);
        }
        // super is called in every case, whether or not a reload was scheduled.
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.traceEnd(102714);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.traceBegin(102713);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();
        } else if (id == ViewIds.title_right_text) {
            // The limit is eight entries: with 8 entries the user gets a toast, and with 7 the add
            // screen opens.
            if (((TimeDefencePresenter) this.mPresenter).getTimeDefenceList().size() >= 8) {
                showToastInfo(StringIds.time_defence_max, Toast.LENGTH_SHORT);
            } else {
                Intent intent = new Intent();
                // The whole current list goes to the add screen, along with the presenter's
                // getTimeDefenceName value under the "deviceSN" key.
                intent.putExtra("trueArcTimeDefenceList", ((TimeDefencePresenter) this.mPresenter).getTimeDefenceList());
                intent.putExtra("deviceSN", ((TimeDefencePresenter) this.mPresenter).getTimeDefenceName());
                intent.setClass(this, ArcTimeDefenceAddActivity.class);
                goToActivityForResult(intent, 99);
            }
        }
        MethodTrace.traceEnd(102713);
    }

    @Override
    public void onItemClick(View v, int position) {
        MethodTrace.traceBegin(102717);
        Intent intent = new Intent();
        intent.putExtra("trueArcTimeDefenceList", ((TimeDefencePresenter) this.mPresenter).getTimeDefenceList());
        intent.putExtra("deviceSN", ((TimeDefencePresenter) this.mPresenter).getTimeDefenceName());
        intent.putExtra("arcTimeDefence", (Serializable) this.timeAdapter.getData(position));
        intent.setClass(this, ArcTimeDefenceAddActivity.class);
        goToActivityForResult(intent, 99);
        MethodTrace.traceEnd(102717);
    }

    @Override
    public void showTimeDefences(ArrayList<ArcTimeDefenceBean> timeList) {
        MethodTrace.traceBegin(102715);
        // Hands the whole new list to the adapter in place of its current data.
        this.timeAdapter.refreshDatas(timeList);
        MethodTrace.traceEnd(102715);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super runs first, so the trace records focus only after the platform has handled it.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
