/*
 * Lets the user pick channels from a favorites tree and either save them or carry them on to a
 * naming screen. The presenter reads the intent, holds the elements and the group, and delivers
 * the list through showElementList, which builds or refills the adapter. Item clicks go to the
 * presenter, which rewrites the list in place. Each adapter selection change calls back into
 * onSelectionChanged, which updates the counts and enables or dims the controls. In "add" mode a
 * Next button opens FavoriteNameActivity, and cancelling deletes the group whose id came in the
 * intent.
 */
package com.mm.android.phone.favorite.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.core.base.common.contract.mvp.ElementListView;
import app.core.base.common.contract.mvp.ElementPresenter;
import app.mvp.presenter.FavoriteTreeEditPresenter;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.phone.favorite.adapter.FavoriteChannelAdapter;

import java.util.List;

/**
 * 树形收藏夹
 */
public class FavoriteTreeActivity<T extends ElementPresenter> extends BaseMvpActivity implements ElementListView, View.OnClickListener, AdapterView.OnItemClickListener, FavoriteChannelAdapter.OnSelectionChangedListener {

    private TextView titleCenterText;
    private TextView titleRightText;
    /**
     * Its adapter is created lazily on the first showElementList call.
     */
    private ListView favoriteListView;
    /**
     * Its layout is shown only in "add" mode, and its label carries the number of selected leaf
     * elements.
     */
    private Button nextButton;

    /**
     * Created in initPresenter; createAdapter and initData both depend on it being set.
     */
    protected ElementPresenter presenter;
    /**
     * Stays null until the first showElementList call.
     */
    protected FavoriteChannelAdapter adapter;

    /**
     * Shared by the back image and the hardware back key. The result is set to cancelled before
     * finish so the caller sees it. In "add" mode the group id from the extras is then deleted; -1
     * means no id was passed, so nothing is removed.
     */
    private void exitWithCancel() {
        MethodTrace.enter(1874);
        setResult(RESULT_CANCELED);
        onBeforeFinish();
        finish();
        // a group created for "add" is discarded when the user backs out
        if ("add".equals(getIntent().getStringExtra("type"))) {
            int groupId = getIntent().getIntExtra("groupId", -1);
            if (groupId != -1) {
                GroupManager.instance().delGroupById(groupId);
            }
        }
        MethodTrace.exit(1874);
    }

    /**
     * An empty hook that subclasses can override. It runs just before finish on both the cancel
     * path and the showPosition path.
     */
    protected void onBeforeFinish() {
    }

    @Override
    public void showPosition(int position) {
        MethodTrace.enter(1872);
        setResult(position);
        onBeforeFinish();
        finish();
        MethodTrace.exit(1872);
    }

    @Override
    public void showElementList(List<ListElement> data) {
        MethodTrace.enter(1867);
        if (adapter == null) {
            createAdapter();
            adapter.setData(data);
            favoriteListView.setAdapter(adapter);
        } else {
            adapter.setData(data);
            favoriteListView.setAdapter(adapter);
        }
        MethodTrace.exit(1867);
    }

    /**
     * Passing this as the selection listener is what routes adapter changes into
     * onSelectionChanged; subclasses can override this to supply their own adapter setup.
     */
    protected void createAdapter() {
        MethodTrace.enter(1869);
        adapter = new FavoriteChannelAdapter(this, R.layout.device_item, presenter.getElements(), presenter.getGroup(), this);
        MethodTrace.exit(1869);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(1866);
        presenter.dispatchIntentData(getIntent());
        titleRightText.setText(this.getResources().getString(R.string.device_force_change_pwd_save));
        if (presenter.getGroup().getDevType() == 0) {
            int selectedCount = adapter.getSelectedGroupCount();
            titleCenterText.setText(getResources().getString(R.string.fav_choose_channel) + "(" + selectedCount + ")");
        } else {
            titleCenterText.setText(getResources().getString(R.string.fav_choose_channel));
        }
        MethodTrace.exit(1866);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(1863);
        setContentView(R.layout.favorite_channel_list);
        MethodTrace.exit(1863);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(1865);
        presenter = new FavoriteTreeEditPresenter<>(this);
        MethodTrace.exit(1865);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(1864);
        ImageView leftButton = (ImageView) findViewById(R.id.title_left_image);
        leftButton.setBackgroundResource(R.drawable.title_btn_back);
        leftButton.setOnClickListener(this);
        titleCenterText = (TextView) findViewById(R.id.title_center);

        ((ImageView) findViewById(R.id.title_right_image)).setVisibility(View.GONE);
        titleRightText = (TextView) findViewById(R.id.title_right_text);
        // The save text is hidden in "add" mode, where Next takes its place.
        if (!"add".equals(getIntent().getStringExtra("type"))) {
            titleRightText.setVisibility(View.VISIBLE);
        } else {
            titleRightText.setVisibility(View.INVISIBLE);
        }
        titleRightText.setOnClickListener(this);
        titleRightText.setEnabled(false);
        titleRightText.setAlpha(0.3f);
        favoriteListView = (ListView) findViewById(R.id.fav_list);
        favoriteListView.setOnItemClickListener(this);

        findViewById(R.id.title_tag).setVisibility(View.VISIBLE);
        nextButton = (Button) findViewById(R.id.next_btn);
        if (!"add".equals(getIntent().getStringExtra("type"))) {
            findViewById(R.id.next_btn_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.next_btn_layout).setVisibility(View.VISIBLE);
        }
        nextButton.setText(getResources().getString(R.string.smartconfig_next) + " (0)");
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.3f);
        // Copies the adapter's current elements into the presenter, then opens the naming screen
        // for result with request code 110. The same group id is passed on, with -1 if none was
        // given.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1862);
                MethodTrace.trackClick(v);
                presenter.setElements(adapter.getElements());
                Intent intent = new Intent(FavoriteTreeActivity.this, FavoriteNameActivity.class);
                intent.putExtra("id", getIntent().getIntExtra("groupId", -1));
                FavoriteTreeActivity.this.startActivityForResult(intent, 110);
                MethodTrace.exit(1862);
            }
        });
        MethodTrace.exit(1864);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(1870);
        MethodTrace.trackClick(v);
        switch (v.getId()) {
            case R.id.title_left_image:
                exitWithCancel();
                break;
            case R.id.title_right_text:
                presenter.setElements(adapter.getElements());
                break;
        }
        MethodTrace.exit(1870);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(1871);
        FavoriteChannelAdapter favoriteChannelAdapter = adapter;
        List elements = favoriteChannelAdapter.getData();
        presenter.filterElements(elements, position);
        favoriteChannelAdapter.setData(elements);
        MethodTrace.exit(1871);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(1873);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithCancel();
            MethodTrace.exit(1873);
            return false;
        }

        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(1873);
        return onKeyDown;
    }

    @Override
    public void onSelectionChanged() {
        MethodTrace.enter(1868);
        int selectIndex = 0;
        List<ListElement> elements = adapter.getElements();
        for (ListElement element : elements) {
            if (!element.isMhasChild()) {
                selectIndex++;
            }

        }
        if (selectIndex == 0) {
            nextButton.setText(getResources().getString(R.string.smartconfig_next) + " (0)");
            nextButton.setEnabled(false);
            nextButton.setAlpha(0.3f);
            titleRightText.setEnabled(false);
            titleRightText.setAlpha(0.3f);
        } else {
            nextButton.setText(getResources().getString(R.string.smartconfig_next) + " (" + selectIndex + ")");
            nextButton.setEnabled(true);
            nextButton.setAlpha(1f);
            titleRightText.setEnabled(true);
            titleRightText.setAlpha(1f);
        }

        int selectedCount = adapter.getSelectedGroupCount();
        if (presenter.getGroup().getDevType() == 0) {
            titleCenterText.setText(getResources().getString(R.string.fav_choose_channel) + "(" + selectedCount + ")");
        }
        MethodTrace.exit(1868);
    }
}
