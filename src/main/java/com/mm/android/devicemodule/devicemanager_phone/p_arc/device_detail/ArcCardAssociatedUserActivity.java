/*
 * Lists the users of a device so one can be picked and returned to the caller as the activity
 * result, with a button to create a new user instead. The list is reloaded through the card
 * presenter on every resume, so returning from the add-user screen shows the new entry. A click on
 * a row passes from the adapter's ViewHolder through ArcUserClickListener to the activity, which
 * bundles the chosen ArcUserBean and finishes with RESULT_OK. The adapter holds the list and
 * reports zero rows until one arrives.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract.UserCardView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcCardPresenter;
import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter;
import com.mm.android.mobilecommon.utils.AppConstant;

import java.util.List;

/**
 * 关联用户用户卡选择Activity
 * <p>
 * 功能点:
 * 1. 关联已有用户
 */
public class ArcCardAssociatedUserActivity extends AbstractMultiPresenterActivity implements View.OnClickListener, UserCardView {

    private RecyclerView userRecycler;
    private ArcUserAdapter adapter;
    /**
     * Read from the "device" key of the launch bundle; stays null if there is no bundle.
     */
    private DeviceEntity device;

    @InjectPresenter
    private ArcCardPresenter arcCardPresenter;

    @Override
    protected void initLayout() {
        MethodTrace.enter(93995);
        setContentView(LayoutRes.activity_associated_user_card);
        MethodTrace.exit(93995);
    }

    @Override
    protected void initBundle() {
        MethodTrace.enter(93999);
        Bundle bundle = this.getBundle();
        if (null != bundle) {
            device = (DeviceEntity) bundle.getSerializable("device");
        }
        MethodTrace.exit(93999);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        MethodTrace.enter(93996);
        setupTitleBar();
        userRecycler = (RecyclerView) findViewById(ViewIds.user_recycler);
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArcUserAdapter(this, new ArcUserClickListener() {
            @Override
            public void onUserClick(ArcUserBean bean) {
                MethodTrace.enter(94451);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Callers must read the result in this shape: the bean sits under "Arc_User_Bean"
                // inside a Bundle stored as the BUNDLE_KEY extra.
                bundle.putSerializable("Arc_User_Bean", bean);
                intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
                setResult(RESULT_OK, intent);
                finish();
                MethodTrace.exit(94451);
            }
        });
        userRecycler.setAdapter(adapter);
        findViewById(ViewIds.rtv_create_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(94576);
                MethodTrace.trackClick(v);
                // Without a device, the create button does nothing.
                if (device != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstant.DEVICE, device);
                    // Tells ArcAddNewUserActivity2 to treat the password as filled, so a name and
                    // an authority are enough to save there.
                    bundle.putBoolean("isFromAssociated", true);
                    // Started without a result; the new user appears because onResume reloads the
                    // list on return.
                    goToActivity(ArcAddNewUserActivity2.class, bundle);
                }
                MethodTrace.exit(94576);
            }
        });
        MethodTrace.exit(93996);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(93994);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.title_left_image) {
            finish();
        }
        MethodTrace.exit(93994);
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(93998);
        super.onResume();
        // Reloading here rather than in initData refreshes the list each time the screen comes
        // back into view.
        arcCardPresenter.loadArcUsers(device);
        // The presenter's answer through showUsers or showUserEmpty dismisses this dialog.
        showProgressDialog(StringIds.common_msg_wait, false);
        MethodTrace.exit(93998);
    }

    private void setupTitleBar() {
        MethodTrace.enter(93997);
        ImageView imageLeft = (ImageView) findViewById(ViewIds.title_left_image);
        imageLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        imageLeft.setOnClickListener(this);
        TextView title = (TextView) findViewById(ViewIds.title_center);
        title.setText(StringIds.text_associated_users);
        MethodTrace.exit(93997);
    }

    @Override
    public void showUsers(List<ArcUserBean> userBeans) {
        MethodTrace.enter(94001);
        dismissProgressDialog();
        // setUsers ignores a null list and keeps the rows already shown.
        adapter.setUsers(userBeans);
        MethodTrace.exit(94001);
    }

    @Override
    public void showUserEmpty() {
        MethodTrace.enter(94000);
        dismissProgressDialog();
        MethodTrace.exit(94000);
    }

    @Override
    public void hideUsers() {

    }

    @Override
    public void showCards(List<ArcCardBean> cards) {

    }

    @Override
    public void showCardEmpty() {

    }

    @Override
    public void showNames(List<String> names) {

    }

    public interface ArcUserClickListener {
        void onUserClick(ArcUserBean bean);
    }

    public static class ArcUserAdapter extends RecyclerView.Adapter {

        private final LayoutInflater inflater;
        /**
         * Null until setUsers gets a non-null list; each call replaces the list rather than
         * merging.
         */
        private List<ArcUserBean> users;
        private ArcUserClickListener listener;

        public ArcUserAdapter(@NonNull Context context, ArcUserClickListener listener) {
            MethodTrace.enter(86927);
            inflater = LayoutInflater.from(context);
            this.listener = listener;
            MethodTrace.exit(86927);
        }

        /**
         * position indexes users directly, which holds because getItemCount reports users.size().
         */
        public void bindUserName(@NonNull ViewHolder holder, int position) {
            MethodTrace.enter(86929);
            holder.nameView.setText(users.get(position).getName());
            MethodTrace.exit(86929);
        }

        @NonNull
        public ViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(86928);
            View view = inflater.inflate(LayoutRes.arc_card_user_recycler_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            MethodTrace.exit(86928);
            return viewHolder;
        }

        public void setUsers(List<ArcUserBean> users) {
            MethodTrace.enter(86931);
            // A null argument keeps the previous list and triggers no refresh.
            if (null == users) {
                MethodTrace.exit(86931);
                return;
            } else {
                this.users = users;
                notifyDataSetChanged();
                MethodTrace.exit(86931);
            }
        }

        @Override
        public int getItemCount() {
            MethodTrace.enter(86930);
            // Null and empty lists both give 0 rows, so no binding runs before data arrives.
            if (null != users && users.size() > 0) {
                int size = users.size();
                MethodTrace.exit(86930);
                return size;
            } else {
                MethodTrace.exit(86930);
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MethodTrace.enter(86932);
            bindUserName((ViewHolder) holder, position);
            MethodTrace.exit(86932);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MethodTrace.enter(86933);
            ViewHolder viewHolder = inflateHolder(parent, viewType);
            MethodTrace.exit(86933);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView nameView;
            private final ImageView userIcon;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                MethodTrace.enter(95979);
                // The listener reads userIcon and users only when tapped, by which time the
                // constructor has assigned the views below.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(94575);
                        MethodTrace.trackClick(v);
                        // Shows the tapped row's icon before the callback; with the activity's
                        // listener, the screen then finishes.
                        userIcon.setVisibility(View.VISIBLE);
                        // getLayoutPosition gives the row's position as currently laid out, which
                        // is used to look up its user.
                        int position = getLayoutPosition();
                        ArcUserBean bean = users.get(position);
                        if (null != listener) {
                            listener.onUserClick(bean);
                        }
                        MethodTrace.exit(94575);
                    }
                });
                nameView = (TextView) itemView.findViewById(ViewIds.userName);
                userIcon = (ImageView) itemView.findViewById(ViewIds.arc_rl_user_iv);
                MethodTrace.exit(95979);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
