/*
 * Shows a list of channel items that the user ticks for alarm subscription, with a title-bar
 * button that toggles select all and unselect all. initPresenter creates an AlarmInputPresenter.
 * initData then binds a FaceGroupAdapter to that presenter and hands it the launching intent, and
 * the presenter fills the list through showDeviceList. Leaving through the back image or the back
 * key saves the adapter's data via the presenter, sets RESULT_OK and finishes. Item taps can open
 * SubscribeFaceSelectActivity, and a successful return from it reloads the presenter. onDestroy
 * clears the subscriptions held by the shared AlarmSubscribeManager singleton.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.subscribe;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.ChannelPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSearchView;
import com.mm.android.devicemodule.devicemanager_base.entity.FaceGroupItem;
import com.mm.android.devicemodule.devicemanager_base.helper.AlarmSubscribeManager;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.AlarmInputPresenter;
import com.mm.android.devicemodule.devicemanager_phone.adapter.FaceGroupAdapter;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import diagnostics.MethodTrace;

import java.util.List;

public class SubscribeSpinnerActivity<T extends ChannelPresenter> extends BaseMvpActivity<T> implements View.OnClickListener, DeviceSearchView, AdapterView.OnItemClickListener {
    private TextView rightTitleText;
    private TextView titleCenterText;
    private ListView spinnerList;
    private FaceGroupAdapter adapter;

    /**
     * Opens the face selection screen for one channel, passed as the "currentChannel" extra, with
     * request code 99, which is the only code onActivityResult acts on.
     */
    private void jumpToFaceSelect(int channelIndex) {
        MethodTrace.enter(94387);
        Intent intent = new Intent();
        intent.putExtra("currentChannel", channelIndex);
        intent.setClass(this, SubscribeFaceSelectActivity.class);
        goToActivityForResult(intent, 99);
        MethodTrace.exit(94387);
    }

    /**
     * Commits the whole adapter list through the presenter, then closes with RESULT_OK. Both exit
     * paths (back image and back key) go through here, so leaving the screen always saves and
     * never cancels.
     */
    private void submitSelection() {
        MethodTrace.enter(94385);
        ((ChannelPresenter) mPresenter).saveChannels(adapter.getData());
        setResult(RESULT_OK);
        finish();
        MethodTrace.exit(94385);
    }

    @Override
    public void showDeviceList(List<FaceGroupItem> showData, boolean isGroupEmpty) {
        MethodTrace.enter(94384);
        // When isGroupEmpty is true the adapter switches into select mode and the select-all
        // button is hidden, otherwise the button is shown; the label is refreshed from the new
        // data's selection state.
        adapter.setSelectMode(isGroupEmpty);
        adapter.setData(showData);
        setEmptyState(adapter.isAllSelected());
        rightTitleText.setVisibility(isGroupEmpty ? View.GONE : View.VISIBLE);
        MethodTrace.exit(94384);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(94378);
        // The adapter takes the presenter as the concrete AlarmInputPresenter type, so this cast
        // depends on initPresenter creating exactly that class; it also needs initView to have set
        // spinnerList.
        adapter = new FaceGroupAdapter(this, LayoutRes.device_module_subscribe_item, ((AlarmInputPresenter) mPresenter));
        // The adapter is attached before the intent data is dispatched, so any showDeviceList call
        // that results finds adapter already set.
        spinnerList.setAdapter(adapter);
        ((ChannelPresenter) mPresenter).dispatchIntentData(getIntent());
        MethodTrace.exit(94378);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(94374);
        setContentView(LayoutRes.device_module_spinner_layout);
        MethodTrace.exit(94374);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(94377);
        // Unchecked cast to T; the activity is passed for both constructor arguments.
        mPresenter = (T) new AlarmInputPresenter<>(this, this);
        MethodTrace.exit(94377);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(94375);
        titleCenterText = findViewById(ViewIds.title_center);
        ImageView backImage = findViewById(ViewIds.title_left_image);
        backImage.setOnClickListener(this);
        backImage.setBackgroundResource(DrawableRes2.title_btn_back);
        rightTitleText = findViewById(ViewIds.title_right_text);
        rightTitleText.setText(StringIds.device_module_select_all);
        rightTitleText.setOnClickListener(this);
        rightTitleText.setVisibility(View.VISIBLE);
        spinnerList = findViewById(ViewIds.spinner_list);
        spinnerList.setOnItemClickListener(this);
        MethodTrace.exit(94375);
    }

    /**
     * A true argument means every item is selected, so the button offers "unselect all"; false
     * shows "select all".
     */
    @Override
    public void setEmptyState(boolean isEmpty) {
        MethodTrace.enter(94382);
        if (isEmpty) {
            rightTitleText.setText(StringIds.device_module_unselect_all);
        } else {
            rightTitleText.setText(StringIds.device_module_select_all);
        }
        MethodTrace.exit(94382);
    }

    @Override
    public void showErrorMessage(String message) {
        MethodTrace.enter(94383);
        titleCenterText.setText(message);
        MethodTrace.exit(94383);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(94381);
        // Only a RESULT_OK return from the face selection screen (request 99) reloads the data; a
        // cancelled return leaves the list as it was.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            ((ChannelPresenter) mPresenter).reload();
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(94381);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(94380);
        MethodTrace.traceClick(v);
        int viewId = v.getId();
        if (viewId == ViewIds.title_left_image) {
            submitSelection();
        } else if (viewId == ViewIds.title_right_text) {
            // Toggle: if everything is selected, the label becomes "select all" and the adapter
            // clears every item; otherwise the label becomes "unselect all" and every item is
            // selected.
            boolean allSelected = adapter.isAllSelected();
            setEmptyState(!allSelected);
            adapter.selectAll(!allSelected);
        }
        MethodTrace.exit(94380);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(94389);
        super.onDestroy();
        // The subscription state lives in a process-wide singleton, so it is cleared here when the
        // screen is destroyed.
        AlarmSubscribeManager.getInstance().clearSubscribes();
        MethodTrace.exit(94389);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(94386);
        // Taps do nothing unless face transfer is supported and the presenter's selected channel
        // equals 6.
        if (AlarmSubscribeManager.getInstance().supportsFaceTransfer()) {
            if (((ChannelPresenter) mPresenter).selectedChannel() == 6) {
                FaceGroupItem item = (FaceGroupItem) adapter.getItem(position);
                // A channel with no cloud info is only marked as selected in the presenter. A
                // channel that has cloud info opens face selection for that channel id.
                if (AlarmSubscribeManager.getInstance().getCloudInfo(item.getChannelId()) == null){
                    ((ChannelPresenter) mPresenter).selectChannelIndex(item.getChannelId());
                }else {
                    jumpToFaceSelect(item.getChannelId());
                }
            }

        }

        MethodTrace.exit(94386);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(94379);
        // Back is consumed (returns true) so the selection is saved through submitSelection
        // instead of the default back handling; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitSelection();
            MethodTrace.exit(94379);
            return true;
        }
        boolean result = super.onKeyDown(keyCode, event);
        MethodTrace.exit(94379);
        return result;
    }

    @Override
    public void showPageCount(int maxPageCount) {
        MethodTrace.enter(94388);
        // The received count is passed on as the channel index for the face selection screen.
        jumpToFaceSelect(maxPageCount);
        MethodTrace.exit(94388);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
