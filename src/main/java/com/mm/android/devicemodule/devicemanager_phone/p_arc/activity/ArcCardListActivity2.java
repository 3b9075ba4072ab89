/*
 * Lists the cards of an ARC device and lets the user delete one by swiping a row. The "device"
 * extra supplies the serial number, user name and password for every presenter request. Results
 * come back through the UserCardView callbacks: showCards fills the adapter, showCardEmpty drops
 * the row chosen for deletion, and showUserEmpty reports a failure. Each request opens a progress
 * dialog that one of these callbacks dismisses. Deleting removes the card id from its user's card
 * collection and sends the whole user record back. Tapping a row opens ArcCardDetailActivity2 with
 * the card and device.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.device.res.ApTypeHelper;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.UserCardView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcCardPresenter;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenu;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArcCardListActivity2 extends AbstractMultiPresenterActivity implements View.OnClickListener, UserCardView {

    @InjectPresenter
    private ArcCardPresenter arcCardPresenter;

    /**
     * Read in initBundle and reused for the credentials of each presenter call and as the "device"
     * extra of the detail screen.
     */
    private DeviceEntity device;
    private SwipeRecyclerView cardRecycler;
    private ArcCardAdapter adapter;
    private RelativeLayout emptyLayout;
    /**
     * Written when a delete is confirmed and read later in showCardEmpty. Only the last confirmed
     * position is kept, so it links a delete request to the row removed once the reply arrives.
     */
    private int selectedPosition;

    private void initTitleBar() {
        MethodTrace.begin(53061);
        ImageView leftImage = findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        // The back image is routed to this activity's own onClick, which finishes the screen.
        leftImage.setOnClickListener(this);
        TextView title = findViewById(ViewIds.title_center);
        title.setText(StringIds.part_detail_key_manager_card);
        MethodTrace.end(53061);
    }

    @Override
    protected void initBundle() {
        MethodTrace.begin(53063);
        // initData dereferences this without a check, so the "device" extra is required.
        device = (DeviceEntity) getIntent().getSerializableExtra("device");
        MethodTrace.end(53063);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(53062);
        arcCardPresenter.loadArcCards(device.getSN(),device.getUserName(), device.getRealPwd());
        // The dialog stays up until showCards, showUserEmpty or showCardEmpty dismisses it.
        showProgressDialog(StringIds.common_msg_wait, false );
        MethodTrace.end(53062);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(53059);
        setContentView(LayoutRes.activity_arc_card_list_2);
        MethodTrace.end(53059);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(53060);
        initTitleBar();
        emptyLayout = findViewById(ViewIds.ll_no_area);
        cardRecycler = findViewById(ViewIds.card_recycler);

        cardRecycler.setLayoutManager(new LinearLayoutManager(this));
        cardRecycler.setSwipeMenuCreator(new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                MethodTrace.begin(94817);

                // Each row gets one right-side delete item, as wide as the dp_75 dimension and as
                // tall as the row.
                int width = getResources().getDimensionPixelSize(ApTypeHelper.dp_75);
                SwipeMenuItem deleteItem = new SwipeMenuItem(ArcCardListActivity2.this)
                        .setBackground(DrawableRes2.selector_red)
                        .setImage(DrawableRes2.common_body_leftslide_delete_n)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);

                MethodTrace.end(94817);
            }
        });

        // A menu tap only opens a confirmation dialog; nothing changes until the positive button
        // is pressed.
        cardRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge bridge, final int position) {
                MethodTrace.begin(78748);

                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(ArcCardListActivity2.this);
                builder.setMessage(StringIds.common_msg_del_confirm);
                builder.setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog commonAlertDialog, int which) {
                        MethodTrace.begin(77676);
                        bridge.closeMenu();
                        // Saved so that showCardEmpty removes this same row after the presenter
                        // replies.
                        selectedPosition = position;

                        // 这个方向指的是右侧菜单还是左侧菜单
                        int direction = bridge.getDirection();
                        bridge.getPosition();
                        // -1: right-side menu
                        if (direction == -1) {
                            // The bean comes from the adapter's list, so removing the id changes
                            // that list's data before any reply. For example, with userInfo.Card
                            // holding "A1" and "B2" and this row's cardId "A1", the user record
                            // sent holds only "B2".
                            ArcCardBean cardBean = adapter.getItem(position);
                            String id = cardBean.cardId;
                            if(cardBean.userInfo.Card.contains(id)){
                                cardBean.userInfo.Card.remove(id);
                            }
                            arcCardPresenter.updateUserInfo(device.getSN(), device.getUserName(),device.getRealPwd(),cardBean.userInfo);
                            showProgressDialog(StringIds.common_msg_wait, false );
                        }

                        MethodTrace.end(77676);
                    }
                });

                builder.setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(101668);
                        // Cancel only dismisses the dialog; the swipe menu is left as it is.
                        dialog.cancel();
                        MethodTrace.end(101668);
                    }
                });

                builder.show();

                MethodTrace.end(78748);
            }
        });

        // The adapter starts with no data, so getItemCount returns 0 until showCards supplies a
        // list.
        adapter = new ArcCardAdapter(this);
        cardRecycler.setAdapter(adapter);

        MethodTrace.end(53060);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(53064);
        MethodTrace.traceClick(v);
        // Only the back image uses this listener, so any other id is ignored.
        if(v.getId() == ViewIds.title_left_image){
            finish();
        }
        MethodTrace.end(53064);
    }

    @Override
    public void showUserEmpty() {
        // Reports the control-failed message as a toast and leaves the list and the empty layout
        // unchanged.
        MethodTrace.begin(53066);
        dismissProgressDialog();
        showToastInfo(
                getResources().getString(
                        StringIds.device_function_control_failed), 0);
        MethodTrace.end(53066);
    }

    @Override
    public void showCardEmpty() {
        // Removes the row at selectedPosition, posts a modify event with an empty Bundle on the
        // default EventBus, and shows the empty layout once no rows remain. For example, deleting
        // the last of two cards leaves a count of 1 and keeps the layout hidden; deleting the
        // remaining one shows it.
        MethodTrace.begin(53067);
        dismissProgressDialog();
        if(adapter != null) {
            adapter.removeItem(selectedPosition);
            EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_modify_relay_enable", new Bundle()));
            if(adapter.getItemCount() == 0){
                emptyLayout.setVisibility(View.VISIBLE);
            }else{
                emptyLayout.setVisibility(View.GONE);
            }
        }
        MethodTrace.end(53067);
    }

    @Override
    public void showNames(List<String> names) {

    }

    @Override
    public void showUsers(List<ArcUserBean> users) {

    }

    @Override
    public void showCards(List<ArcCardBean> cards) {
        // For a null list the empty layout is shown, but setData ignores null, so any rows already
        // loaded stay on screen behind it.
        MethodTrace.begin(53065);
        dismissProgressDialog();
        if(cards != null && cards.size() > 0){
            emptyLayout.setVisibility(View.GONE);
        }else{
            emptyLayout.setVisibility(View.VISIBLE);
        }
        adapter.setData(cards);
        MethodTrace.end(53065);
    }

    @Override
    public void hideUsers() {

    }

    /**
     * Keeps a reference to the list passed to setData rather than a copy, so removeItem and the
     * card-id removal above both change the caller's list.
     */
    public class ArcCardAdapter extends RecyclerView.Adapter {

        private final LayoutInflater inflater;
        private List<ArcCardBean> cards;

        public ArcCardAdapter(Context context) {
            MethodTrace.begin(51749);
            this.inflater = LayoutInflater.from(context);
            MethodTrace.end(51749);
        }

        /**
         * Throws if setData has not yet supplied a list or the position is out of range.
         */
        public ArcCardBean getItem(int position) {
            MethodTrace.begin(51753);
            ArcCardBean item = cards.get(position);
            MethodTrace.end(51753);
            return item;
        }

        public void setData(List<ArcCardBean> data) {
            MethodTrace.begin(51755);
            // A null list is ignored, leaving the previous data and skipping notification.
            if (data == null) {
                MethodTrace.end(51755);
                return;
            }
            cards = data;
            notifyDataSetChanged();
            MethodTrace.end(51755);
        }

        @Override
        public int getItemCount() {
            MethodTrace.begin(51752);
            // Also covers the state before setData, when cards is still null.
            if(cards == null || cards.size() <= 0){
                MethodTrace.end(51752);
                return 0;
            }
            int count = cards.size();
            MethodTrace.end(51752);
            return count;
        }

        public void removeItem(int position){
            MethodTrace.begin(51754);
            // Removes the entry and notifies only that position, so the RecyclerView updates the
            // single row instead of rebinding all of them.
            cards.remove(position);
            notifyItemRemoved(position);
            MethodTrace.end(51754);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MethodTrace.begin(51756);
            bindItem((ViewHolder) holder, position);
            MethodTrace.end(51756);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.begin(51757);
            ViewHolder holder = onCreateItemView(parent, viewType);
            MethodTrace.end(51757);
            return holder;
        }

        public void bindItem(@NonNull ViewHolder viewHolder, int position) {
            MethodTrace.begin(51751);
            // Each card must carry a non-null userInfo, because its Name is read for the second
            // text view.
            viewHolder.cardIdView.setText(cards.get(position).cardId);
            viewHolder.userNameView.setText(cards.get(position).userInfo.Name);
            MethodTrace.end(51751);
        }

        @NonNull
        public ViewHolder onCreateItemView(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.begin(51750);
            ViewHolder viewHolder;
            View itemView;

            // attachToRoot is false because the RecyclerView attaches the row view itself.
            itemView = inflater.inflate(LayoutRes.arc_card_recycler_item, parent, false);
            viewHolder = new ViewHolder(itemView);

            MethodTrace.end(51750);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView cardIdView;
            private final TextView userNameView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.begin(102130);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.begin(93941);
                        MethodTrace.traceClick(v);
                        // The position is read at click time, so after a row is removed the
                        // remaining rows still open their own card.
                        int position = getLayoutPosition();
                        ArcCardBean cardBean = cards.get(position);
                        Intent intent = new Intent(ArcCardListActivity2.this, ArcCardDetailActivity2.class);
                        intent.putExtra("card", cardBean);
                        intent.putExtra("device", device);
                        goToActivity(intent);
                        MethodTrace.end(93941);
                    }
                });
                cardIdView = itemView.findViewById(ViewIds.card_id_tv);
                userNameView = itemView.findViewById(ViewIds.user_tv);
                MethodTrace.end(102130);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceFocus(this, hasFocus);
    }
}
