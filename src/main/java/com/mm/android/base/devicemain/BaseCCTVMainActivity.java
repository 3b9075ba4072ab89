/*
 * Hosts the main screen: a reorderable left menu and one content fragment at a time. A
 * MainPresenter owns the menu model and the intent dispatch, and it calls back into navigateTo and
 * showMenuItems. navigateTo maps each FunctionMode to a fragment from ProviderFactory's provider
 * and passes it to the subclass's switchFragment. It then highlights the matching menu row unless
 * a push flag in the bundle says otherwise. EventBus events, intents and menu clicks all take this
 * same path. Dragging a row moves it in the presenter and in the adapter together, and the new
 * order is saved when the drag ends.
 */
package com.mm.android.base.devicemain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.common.event.IntentEvent;
import app.deposit.AppPrefs;
import app.deposit.LogoutHelper;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.adapter.MenuListSwipeRecyclerAdapter;
import com.mm.android.base.devicemain.MainNativationHelper.FunctionMode;
import com.mm.android.base.devicemain.contract.MainView;
import com.mm.android.base.devicemain.home.MainPresenter;
import com.mm.android.base.views.OnRecyclerItemClickListener;
import com.mm.android.base.views.RecyclerViewWrap;
import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.MenuItem;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.eventbus.event.account.ReLoginEvent;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.playmodule.base.PlayParentFragment;
import com.mm.android.playmodule.helper.PlayHelper;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the three abstract hooks: how fragments are swapped, how the stack is cleared,
 * and how to return to login.
 */
public abstract class BaseCCTVMainActivity<T extends MainPresenter> extends BaseMvpFragmentActivity<T> implements MainView {

    /**
     * Stays null until the presenter first delivers items to showMenuItems, and the same instance
     * is then reused; updateMenuSelection, onMove and clearView all read it.
     */
    protected MenuListSwipeRecyclerAdapter menuAdapter;
    protected RecyclerViewWrap leftMenuList;
    /**
     * onActivityResult forwards every result to this fragment without checking it, and this class
     * never assigns it, so it must be set before any activity result comes back.
     */
    protected Fragment currentFragment;

    /**
     * Built in initView after the click listener is added; onItemLongPress reads it only when a
     * press happens, so by then it exists.
     */
    ItemTouchHelper itemTouchHelper;

    @Override
    protected void initPresenter() {
        // The cast to T is unchecked. The preview page is opened straight away as the starting
        // screen.
        mPresenter = (T) new MainPresenter(this);
        navigateTo(MainNativationHelper.FunctionMode.preivew, null);
    }

    @Override
    protected void initData() {
        // The launching intent goes through the same presenter call that onNewIntent uses for
        // later intents.
        mPresenter.dispatchIntentData(getIntent());
    }

    @Override
    protected void initView() {
        leftMenuList = (RecyclerViewWrap) findViewById(R.id.mainmenu_leftmenu);
        leftMenuList.setLayoutManager(new LinearLayoutManager(this));

        // Taps and long presses are caught here instead of by the adapter, because
        // ItemTouchHelper's own long-press drag is turned off below.
        leftMenuList.addOnItemTouchListener(
                new OnRecyclerItemClickListener(leftMenuList) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder vh) {
                        MethodTrace.enter(41);
                        //点击id为1的菜单项或当前选中项时不清除栈
                        if (mPresenter.getMenuItemId(vh.getLayoutPosition()) != 1
                                && mPresenter.getMenuItemId(vh.getLayoutPosition()) != menuAdapter.getSelectedId()) {
                            LogHelper.d("blue", "clear fragment stack", null);
                            // Clearing comes before openMenuItem, so the page the item opens is
                            // not pushed on top of the previous section's fragments.
                            clearFragmentStack();
                        }
                        mPresenter.openMenuItem(vh.getLayoutPosition());
                        MethodTrace.exit(41);
                    }

                    @Override
                    public void onItemLongPress(RecyclerView.ViewHolder vh) {
                        MethodTrace.enter(43);
                        // Dragging is started by hand only when the menu is unlocked; with the
                        // menu locked, a long press does nothing.
                        if(!ProviderFactory.getDmssCompatibleProvider().isMenuLocked()) {
                            itemTouchHelper.startDrag(vh);

                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            // A 70 ms vibration gives feedback that the drag has begun.
                            vibrator.vibrate(70);
                        }
                        MethodTrace.exit(43);
                    }
                }
        );

        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                MethodTrace.enter(40);
                // A grid may reorder in all four directions, a list only up and down. The swipe
                // flags are 0 in both cases, so onSwiped is never called.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    int MOVE_FLAGS = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                    int flags = ItemTouchHelper.Callback.makeMovementFlags(MOVE_FLAGS, 0);
                    MethodTrace.exit(40);
                    return flags;
                } else {
                    int MOVE_FLAGS = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    int flags = ItemTouchHelper.Callback.makeMovementFlags(MOVE_FLAGS, 0);
                    MethodTrace.exit(40);
                    return flags;
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                MethodTrace.enter(42);
                int fromPos = viewHolder.getAdapterPosition();
                int toPos = target.getAdapterPosition();

                // The presenter's list is reordered before the adapter is told, so any rebind
                // reads the new order. Returning true accepts each step, and a long drag arrives
                // as a run of one-slot moves.
                mPresenter.moveMenuItem(fromPos, toPos);
                menuAdapter.notifyItemMoved(fromPos, toPos);
                MethodTrace.exit(42);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                MethodTrace.enter(44);
                LogHelper.d("blue", "onSelectedChanged", null);
                // While a row is being dragged its selectedIcon is shown. The cast assumes every
                // holder comes from MenuListSwipeRecyclerAdapter.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    MenuListSwipeRecyclerAdapter.ViewHolder itemHolder = (MenuListSwipeRecyclerAdapter.ViewHolder) viewHolder;
                    itemHolder.selectedIcon.setVisibility(View.VISIBLE);
                }
                super.onSelectedChanged(viewHolder, actionState);
                MethodTrace.exit(44);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                MethodTrace.enter(46);
                LogHelper.d("blue", "clearView", null);
                super.clearView(recyclerView, viewHolder);

                // When a drag ends the row's background is restored: the selected row gets a
                // highlight colour that depends on whether the menu is locked, and every other row
                // has its background cleared with resource 0.
                if (mPresenter.getMenuItemId(viewHolder.getLayoutPosition()) == menuAdapter.getSelectedId()) {
                    if(ProviderFactory.getDmssCompatibleProvider().isMenuLocked())
                        viewHolder.itemView.setBackgroundResource(R.color.color_common_btn_main_bg_h);
                    else
                        viewHolder.itemView.setBackgroundResource(R.color.color_common_all_list_bg_h);
                } else {
                    viewHolder.itemView.setBackgroundResource(0);
                }

                MenuListSwipeRecyclerAdapter.ViewHolder itemHolder = (MenuListSwipeRecyclerAdapter.ViewHolder) viewHolder;
                // This hides the icon that onSelectedChanged showed.
                itemHolder.selectedIcon.setVisibility(View.GONE);

                // The order is saved each time a drag ends, even if the row never moved.
                mPresenter.saveMenuItems();
                MethodTrace.exit(46);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Returning false means a drag can start only through startDrag in
                // onItemLongPress, which applies the lock check.
                return false;
            }
        });
        itemTouchHelper.attachToRecyclerView(leftMenuList);
    }



    /**
     * Does anything only when isClearUser is true. It logs every account out, finishes this
     * activity and the application's current foreground activity, then ends the process with
     * System.exit(0). The back-key dialog always passes true.
     */
    private void exitApp(boolean isClearUser){
        if(isClearUser){
            LoginModule.instance().logOutAll();
            finish();
            Activity activity = MyApplication.getInstance().getForegroundActivity();
            if(activity != null){
                activity.finish();
            }
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true, so the activity does not finish the usual way.
        // The only ways out are confirming the dialog, which ends the app, or cancelling it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            LogHelper.d("fragement", "外部onKeyDown", null);

            // The dialog cannot be cancelled, so the user has to pick one of the two buttons.
            new CommonAlertDialog.Builder(this).setMessage(R.string.common_msg_exit_app).setCancelable(false).setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(68);
                    exitApp(true);
                    MethodTrace.exit(68);
                }
            }).setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
                @Override
                public void onClick(CommonAlertDialog dialog, int which) {
                    MethodTrace.enter(54);
                    dialog.dismiss();
                    MethodTrace.exit(54);
                }
            }).show();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // started the activity.
        setIntent(intent);
        mPresenter.dispatchIntentData(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLogin(ReLoginEvent loginEvent){
        // Only code "0" acts: it runs a normal logout with the token-invalid message and position
        // 0, then calls the subclass's returnToLogin. Because the thread mode is MAIN, this runs
        // on the UI thread.
        if(loginEvent.getCode().equals("0")){
            LogoutHelper.logout(this,getResources().getString(R.string.user_login_token_invalid),0,"normal",false);
            returnToLogin();
        }
    }

    private void showPreview(Bundle bundle) {
        // Each show helper follows the same pattern: it asks the provider for the page's fragment
        // and hands it to switchFragment.
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getPreviewFragment(bundle));
    }

    private void showPreviewNav(Bundle bundle) {
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getPreviewNavFragment(bundle));
    }

    private void showDoor(Bundle bundle) {
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getDoorFragment(bundle));
    }

    private void showPlayback(){
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getPlaybackFragment(new Bundle(),PlayParentFragment.MODE_NORMAL));
    }

    private void showCloud() {
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getCloudFragment());
    }

    private void showDeviceManager(){
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getDeviceManagerFragment());
    }

    private void showSettings(Bundle bundle) {
        Fragment settingsFragment  = ProviderFactory.getDmssCompatibleProvider().getSettingsFragment();
        // The bundle is set as the fragment's arguments as it is, even when it is null.
        settingsFragment.setArguments(bundle);
        switchFragment(settingsFragment);
    }

    private void showUserPage(Bundle bundle) {
        // The user page opens the settings fragment with the same bundle.
        showSettings(bundle);
    }

    private void showLocalFile(Bundle bundle) {
        Fragment localFragment = ProviderFactory.getDmssCompatibleProvider().getLocalFileFragment();
        localFragment.setArguments(bundle);
        switchFragment(localFragment);
    }

    private void showFavorite() {
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getFavoriteFragment());
    }

    protected void showFilePlay(String path){
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getFilePlayFragment(path));
    }

    protected void showCloudPlayback(Bundle bundle){
        switchFragment(ProviderFactory.getDmssCompatibleProvider().getCloudPlaybackFragment(bundle));
    }

    /**
     * 显示APP推送过来的监控事件视频
     */
    protected void showMessagePlayback(Bundle bundle) {
        // push_mode true opens playback as TYPE_DOOR. False or missing opens TYPE_PUSH, since
        // getBoolean defaults to false.
        if (bundle.getBoolean("push_mode")) {
            switchFragment(ProviderFactory.getDmssCompatibleProvider().getPlaybackFragment(bundle,PlayParentFragment.TYPE_DOOR));
        } else {
            switchFragment(ProviderFactory.getDmssCompatibleProvider().getPlaybackFragment(bundle,PlayParentFragment.TYPE_PUSH));
        }
    }

    /**
     * 显示云账号
     */
    protected void showCloudAccount(Bundle bundle, int... flag) {
        Fragment cloudAccountFragment = ProviderFactory.getDmssCompatibleProvider().getCloudAccountFragment();
        // A null bundle is replaced, so the usca flag always has somewhere to go.
        if (bundle == null) {
            bundle = new Bundle();
        }
        if(!OEMMoudle.instance().isNeedCloudAccount()){
            bundle.putBoolean("usca",true);
        }
        // The fragment gets a copy, then the caller's bundle is emptied. For example, the bundle
        // navigateTo passed in for message ends up empty while the fragment keeps its own copy.
        cloudAccountFragment.setArguments((Bundle) bundle.clone());
        bundle.clear();
        switchFragment(cloudAccountFragment);
    }

    @Override
    public void showMenuItems(List<MenuItem> menuItems) {
        // The first call creates the adapter and attaches it; later calls, such as after a country
        // change, only swap the items.
        if (menuAdapter == null) {
            menuAdapter = new MenuListSwipeRecyclerAdapter(menuItems,this);
            leftMenuList.setAdapter(menuAdapter);
        } else {
            menuAdapter.setMenuItems(menuItems);
        }
    }

    public void updateMenuSelection(int position) {
        menuAdapter.setSelectedPosition(position);
        // The whole list is redrawn so the old row loses its highlight and the new one gains it.
        menuAdapter.notifyDataSetChanged();
    }

    private void showTelriLor(Bundle bundle){
        Device defaultTelriLor;
        Device device;
        // The device is picked from box_id when a device with that id exists. Otherwise the first
        // device is taken from getAllDevice(3), with getAllDevice(2) appended after it. A missing
        // box_id reads as 0.
        if (null != bundle) {
            int id = bundle.getInt("box_id");
            device = DeviceManager.instance().getDeviceByID(id);
            if(device == null){
                // On this fallback path the caller's bundle is dropped and a fresh one is used, so
                // any other extras it held do not reach the fragment.
                bundle = new Bundle();
                List<Device> alarmBoxes = DeviceManager.instance().getAllDevice(2);
                List<Device> hybrids = DeviceManager.instance().getAllDevice(3);
                if(hybrids == null || hybrids.size() == 0){
                    hybrids = new ArrayList<>();
                }
                if(alarmBoxes != null && alarmBoxes.size() > 0){
                    hybrids.addAll(alarmBoxes);
                }
                // For example, with no devices from getAllDevice(3) and [A, B] from
                // getAllDevice(2), the list becomes [A, B] and A is chosen. With both lists empty
                // the result is null.
                defaultTelriLor  = hybrids.size() == 0 ? null : hybrids.get(0);
            }else{
                defaultTelriLor = device;
            }
        } else {
            bundle = new Bundle();
            List<Device> alarmBoxes = DeviceManager.instance().getAllDevice(2);
            List<Device> hybrids = DeviceManager.instance().getAllDevice(3);
            if(hybrids == null || hybrids.size() == 0){
                hybrids = new ArrayList<>();
            }
            if(alarmBoxes != null && alarmBoxes.size() > 0){
                hybrids.addAll(alarmBoxes);
            }
            defaultTelriLor  = hybrids.size() == 0 ? null : hybrids.get(0);
        }

        bundle.putSerializable("telriLorInfo", defaultTelriLor);
        // A null device, or one whose type is not 3, opens the TelriLor fragment. A type 3 device
        // opens the alarm control fragment, with isAlarmControlMode set and the device also stored
        // under "device".
        if (null == defaultTelriLor ||defaultTelriLor.getType() != 3) {
            Fragment alarmFragment = ProviderFactory.getDmssCompatibleProvider().getTelriLorFragment();
            alarmFragment.setArguments(bundle);
            switchFragment(alarmFragment);
        } else {
            bundle.putBoolean("isAlarmControlMode",true);
            bundle.putSerializable("device", defaultTelriLor);
            Fragment alarmFragment = ProviderFactory.getDmssCompatibleProvider().getAlarmControlFragment();
            alarmFragment.setArguments(bundle);
            switchFragment(alarmFragment);
        }
    }

    @Override
    public void navigateTo(MainNativationHelper.FunctionMode functionMode, Bundle bundle) {
        // selected decides whether the menu highlight moves to this mode. It stays true for every
        // mode except preview and door when their push flags are set.
        boolean selected = true;
        switch (functionMode) {
            case preivew:
                showPreview(bundle);
                if (bundle != null) {
                    boolean isPushTelriLorMessage = bundle.getBoolean("isPushTelriLor",false);
                    boolean isPushWireAlarmMessage = bundle.getBoolean("isPushWireAlarm",false);
                    // A preview opened from a TelriLor or wire-alarm push leaves the current menu
                    // highlight where it is.
                    if(isPushTelriLorMessage || isPushWireAlarmMessage){
                        selected = false;
                    }
                }
                break;
            case playback:
                showPlayback();
                break;
            case cloud:
                showCloud();
                break;
            case devicemanager:
                showDeviceManager();
                break;
            case door:
                showDoor(bundle);
                if (bundle != null) {
                    boolean isPushTelriLorMessage = bundle.getBoolean("isPushTelriLor",false);
                    boolean isDoorPushMessage = bundle.getBoolean("isTelriLorPushEvent",false);
                    // A door page opened from a TelriLor push or door push event likewise keeps
                    // the current highlight.
                    if(isPushTelriLorMessage || isDoorPushMessage){
                        selected = false;
                    }
                }
                break;
            case localfile:
                showLocalFile(bundle);
                break;
            case message:
                showCloudAccount(bundle);
                break;
            case settings:
                showSettings(bundle);
                break;
            case telrilor:
                showTelriLor(bundle);
                break;
            case favorite:
                showFavorite();
                break;
            case user:
                showUserPage(bundle);
                break;
        }

        if (selected) {
            // Any mode without a case above shows no new page, but the highlight still moves to
            // wherever the presenter places that mode.
            updateMenuSelection(mPresenter.menuPositionOf(functionMode));
        }
    }

    @Override
    public void onMessageEvent(BaseEvent messageEvent) {
        String code =  messageEvent.getCode();
        if(messageEvent instanceof DMSSCommonEvent){
            if (DMSSCommonEvent.GO_MAIN_PAGE_ACTION.equalsIgnoreCase(code)) {
                FunctionMode functionMode = null;
                DMSSCommonEvent event = (DMSSCommonEvent) messageEvent;
                // seria_param must be a FunctionMode or an Integer. An Integer is turned back into
                // a mode by the presenter, and any other type makes the cast fail.
                if(event.getBundle().getSerializable("seria_param") instanceof FunctionMode){
                    functionMode = (FunctionMode) event.getBundle().getSerializable("seria_param");
                }else{
                    int functionId = (Integer) event.getBundle().getSerializable("seria_param");
                    functionMode = mPresenter.getFunctionModeByOrdinal(functionId);
                }
                Bundle bundle = event.getBundle();
                // cloud_playback, file_play and message_playback open their pages directly and
                // skip navigateTo, so the menu highlight does not change for them.
                if (functionMode.equals(FunctionMode.cloud_playback)) {
                    showCloudPlayback(bundle);
                } else if(functionMode.equals(FunctionMode.file_play)) {
                    showFilePlay(bundle.getString("string_param"));
                } else if (functionMode.equals(FunctionMode.message_playback)) {
                    showMessagePlayback(bundle);
                } else if (functionMode.equals(FunctionMode.playback)) {
                    String functionPath = bundle.getString("data_form_param");
                    // A playback request whose data_form_param matches the preview_nav name
                    // (ignoring case) opens the preview nav page instead, also without moving the
                    // highlight. Any other playback request goes through navigateTo.
                    if(PlayHelper.PlayDeviceType.preview_nav.name().equalsIgnoreCase(functionPath)){
                        showPreviewNav(bundle);
                    }else{
                        navigateTo(functionMode, bundle);
                    }
                } else {
                    navigateTo(functionMode, bundle);
                }
            }
        }else if (messageEvent instanceof IntentEvent && "change_country_action".equalsIgnoreCase(code)) {
            AppPrefs.getFirstSelectCountry(this);
            // After a country change the presenter reloads the menu, and the items come back
            // through showMenuItems.
            mPresenter.loadMenuItems();

        }

    }

    /**
     * Called before a menu item other than id 1 or the selected one is opened.
     */
    protected abstract void clearFragmentStack();

    /**
     * Called after the logout triggered by a ReLoginEvent with code "0".
     */
    protected abstract void returnToLogin();

    /**
     * Every page this class shows arrives here; how it is swapped in is up to the subclass.
     */
    protected abstract void switchFragment(Fragment fragment);

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /** Shows or hides the left menu (the play page's menu button). */
    public void toggleLeftMenu() {
        // Each call flips the menu between VISIBLE and GONE.
        leftMenuList.setVisibility(leftMenuList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
