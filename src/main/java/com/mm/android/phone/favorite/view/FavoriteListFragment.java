/*
 * Lists the current account's favorite groups in a RecyclerView and shows an empty-state layout
 * instead when there are none. Every resume deletes the default group through GroupManager, then
 * reloads all groups and starts one avatar combine per group. Each finished avatar arrives in
 * onThumbComplete, which caches it and redraws the list. The title's add icon and the add tag both
 * open FavoriteNewTreeActivity in "add" mode. Deleting a row removes the group from the store and
 * re-reads the list. initView must run before the other init methods and event wiring, because
 * they all use the views it finds.
 */
package com.mm.android.phone.favorite.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import diagnostics.MethodTrace;
import app.core.base.common.contract.mvp.DeviceInfoView;
import app.mvp.presenter.FavoriteListPresenter;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.mobilecommon.widget.combinebitmap.listener.OnProgressListener;
import com.mm.android.phone.favorite.adapter.FavoriteGroupListAdapter;
import com.mm.android.phone.main.GroupAvatarCache;

import java.util.List;

public class FavoriteListFragment<T extends Object> extends BaseMvpFragment implements DeviceInfoView, OnProgressListener {

    private RecyclerView groupList;
    private FavoriteGroupListAdapter adapter;
    /**
     * Holds the list from the most recent loadGroups; deleteGroup reads into a local list with the
     * same name, so it does not update this field.
     */
    private List<Group> groups;
    private View noGroupLayout;
    private View addGroupTag;
    private CommonTitle title;

    /**
     * Position 0 finishes the host activity and position 2 opens the group-creation screen; any
     * other position is ignored.
     */
    private void onTitleClick(int pos) {
        MethodTrace.enter(1797);
        switch (pos) {
            case 0:
                getActivity().finish();
                break;
            case 2:
                startNewGroupTree(5);
                break;
        }
        MethodTrace.exit(1797);
    }

    private void onAddGroupClick(View view) {
        MethodTrace.enter(1795);
        startNewGroupTree(5);
        MethodTrace.exit(1795);
    }

    /**
     * Starts FavoriteNewTreeActivity with extra "type" set to "add" and request code 5; the result
     * is not handled here, but onResume reloads the list on return.
     */
    private void startNewGroupTree(int type) {
        MethodTrace.enter(1791);
        Intent intent = new Intent();
        intent.putExtra("type", "add");
        intent.setClass(getContext(), FavoriteNewTreeActivity.class);
        startActivityForResult(intent, 5);
        MethodTrace.exit(1791);
    }

    /**
     * The default group is deleted from the store before reloading, so the list shown after each
     * resume does not contain it.
     */
    private void removeDefaultGroup() {
        MethodTrace.enter(1790);
        GroupManager.instance().delDefaultGroup();
        loadGroups();
        MethodTrace.exit(1790);

    }

    private void loadGroups() {
        MethodTrace.enter(1793);
        // Groups are read for the username returned by the account provider, so only that
        // account's groups are listed.
        groups = GroupManager.instance().getAllGroups(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        for (Group item : groups) {
            // Each call gets its own Handler on the calling thread, which is the main thread when
            // reached from onResume; finished bitmaps come back through onThumbComplete on this
            // fragment.
            GroupAvatarCache.getInstance().combineGroupAvatar(new Handler(), null, item, this);
        }
        showGroups(groups);
        MethodTrace.exit(1793);
    }

    @Override
    public void onThumbStart() {

    }

    /**
     * Stores the combined avatar under its group id in the shared cache and redraws every row; the
     * null check covers a callback arriving before bindEvent has created the adapter.
     */
    @Override
    public void onThumbComplete(int groupId, Bitmap bitmap) {
        MethodTrace.enter(1794);
        GroupAvatarCache.getInstance().putBitmap(groupId, bitmap);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(1794);
    }

    @Override
    protected void bindEvent() {
        MethodTrace.enter(1788);
        // Tablet layout uses a three-column grid and phones use a single column; the same adapter
        // and row layout serve both.
        if (ProviderFactory.getDmssLocalDataProvider().isTabletLayout()) {
            groupList.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            groupList.setLayoutManager(new LinearLayoutManager(mContext));
        }
        adapter = new FavoriteGroupListAdapter(R.layout.adapter_favorite_group_list);
        groupList.setAdapter(adapter);
        adapter.setDeleteListener((pos) -> {
            deleteGroup(pos);
        });

        addGroupTag.setOnClickListener(v -> {
            onAddGroupClick(v);
        });
        MethodTrace.exit(1788);
    }

    /**
     * Looks up the group at the tapped adapter position, deletes it by id, and then re-reads the
     * store rather than removing the row locally. That way the list, or the empty layout when the
     * last group is gone, matches what is stored.
     */
    private void deleteGroup(int pos) {
        MethodTrace.enter(1796);
        Group group = (Group) adapter.getData(pos);
        GroupManager.instance().delGroupById(group.getGroupId());
        List<Group> groups = GroupManager.instance().getAllGroups(mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        showGroups(groups);
        MethodTrace.exit(1796);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(1780);
        GroupAvatarCache.getInstance().init(ProviderFactory.getAppProvider().getAppContext());

        if (getArguments() != null) {
            // Picks the left title icon: the home selector when "from_home_page" is true,
            // otherwise the white back arrow on tablets and the plain back arrow on phones.
            // Without arguments the icon is not changed here.
            int titleLeftId = getArguments().getBoolean("from_home_page") ? R.drawable.common_nav_home_selector :
                    ProviderFactory.getDmssLocalDataProvider().isTabletLayout() ? R.drawable.title_btn_back_white
                            : R.drawable.title_btn_back;

            title.setIconLeft(titleLeftId);
        }
        MethodTrace.exit(1780);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(1777);
        // The presenter instance is not kept in a field of this fragment.
        new FavoriteListPresenter<>(this);
        MethodTrace.exit(1777);
    }

    @Override
    protected void initTitle() {
        MethodTrace.enter(1785);
        title.setIconLeft(R.drawable.common_nav_home_selector);
        title.setTitleCenter(R.string.fun_favorite);
        title.setVisibleBottom(View.VISIBLE);
        title.setIconRight(R.drawable.common_nav_add_n);
        title.setOnTitleClickListener((pos) -> {
            onTitleClick(pos);
        });
        MethodTrace.exit(1785);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(1783);
        groupList = view.findViewById(R.id.rv_group_list);
        noGroupLayout = view.findViewById(R.id.no_group_layout);
        addGroupTag = view.findViewById(R.id.add_group_tag);
        title = view.findViewById(R.id.title);
        MethodTrace.exit(1783);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(1775);
        View view = inflater.inflate(R.layout.favorite_group_list, container, false);
        MethodTrace.exit(1775);
        return view;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(1781);
        super.onDestroy();
        // Releases the shared avatar cache that initData initialized, after the base class has
        // finished its own teardown.
        GroupAvatarCache.getInstance().release();
        MethodTrace.exit(1781);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(1789);
        super.onResume();
        // Reloading on every resume picks up groups added in FavoriteNewTreeActivity once the user
        // returns from it.
        removeDefaultGroup();
        MethodTrace.exit(1789);
    }

    /**
     * A non-empty list shows the RecyclerView and hands the data to the adapter. A null or empty
     * list shows the empty layout and leaves the adapter's previous data untouched.
     */
    public void showGroups(List<Group> groups) {
        MethodTrace.enter(1792);
        if (groups != null && groups.size() > 0) {
            groupList.setVisibility(View.VISIBLE);
            noGroupLayout.setVisibility(View.GONE);
            adapter.refreshDatas(groups);
        } else {
            groupList.setVisibility(View.GONE);
            noGroupLayout.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(1792);
    }
}
