/*
 * Shows the channels bound to one favorite group. The user can rename the group, add channels
 * through a picker, or delete channels, one by long press or several at once in edit mode. The
 * presenter holds the group: initData hands it the launching intent, and the items reach
 * showGroupItems, which creates the adapter on the first call. A plain row tap enters edit mode
 * and preselects that row. Edit mode swaps the title bar for select-all and cancel and shows a
 * delete button that turns on or off as the adapter reports selection changes. A RESULT_OK reply
 * from either child screen reloads the list, name and count.
 */
package com.mm.android.phone.favorite.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.core.base.common.contract.mvp.GroupPresenter;
import app.core.base.common.contract.mvp.GroupView;
import app.mvp.presenter.FavoriteGroupChannelPresenter;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.mvp.entity.ChannelEntity2;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.phone.favorite.adapter.ChannelSelectAdapter;

import java.util.List;

public class FavoriteGroupChannelActivity<T extends GroupPresenter> extends BaseMvpActivity implements View.OnClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener,
        GroupView, ChannelSelectAdapter.OnSelectionChangedListener {

    protected GroupPresenter presenter;
    protected ChannelSelectAdapter adapter;
    private ListView listView;
    private View noGroupLayout, editTitleLayout;//标题栏编辑组件
    private Button nextButton;
    private TextView leftText, rightText, titleCenter;
    private ImageView leftImage, rightImage;
    /**
     * True while multi-select is active; onItemClick ignores taps while it is set, and both
     * cancelSelect and onDeleteConfirmed reset it to false.
     */
    private boolean editMode;

    @Override
    protected void initLayout() {
        MethodTrace.begin(1763);
        setContentView(R.layout.favorite_channel_list);
        MethodTrace.end(1763);
    }

    @Override
    protected void initView() {
        // Sets the title bar up for browse mode: back and add icons are shown, and
        // setEditMode(false) hides the select-all and cancel texts. The delete button starts
        // disabled at 0.2 alpha until onSelectionChanged sees a selection.
        MethodTrace.begin(1764);
        leftImage = findViewById(R.id.title_left_image);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setBackgroundResource(R.drawable.title_btn_back);
        leftImage.setOnClickListener(this);

        titleCenter = (TextView) findViewById(R.id.title_center);
        titleCenter.setText(R.string.common_detail);

        rightImage = findViewById(R.id.title_right_image);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setBackgroundResource(R.drawable.common_nav_add_n);
        rightImage.setOnClickListener(this);

        leftText = (TextView) findViewById(R.id.title_left_text);
        leftText.setText(R.string.fav_select_all);
        leftText.setOnClickListener(v -> selectAll(v));
        rightText = (TextView) findViewById(R.id.title_right_text);
        rightText.setText(R.string.common_cancel);
        rightText.setOnClickListener(v -> cancelSelect(v));

        noGroupLayout = findViewById(R.id.no_group_layout);
        editTitleLayout = findViewById(R.id.ll_edit_title);
        listView = (ListView) findViewById(R.id.fav_list);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        //群组名称
        findViewById(R.id.edit_title).setVisibility(View.VISIBLE);
        editTitleLayout.setOnClickListener(v -> openGroupName(v));

        nextButton = (Button) findViewById(R.id.next_btn);
        findViewById(R.id.next_btn_layout).setVisibility(View.GONE);
        nextButton.setText(getResources().getString(R.string.telrilor_message_delete));
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.2f);
        nextButton.setOnClickListener(v -> showDeleteDialog(v));

        setEditMode(false);
        MethodTrace.end(1764);
    }

    /**
     * Switches the title bar between browse and edit mode. In edit mode the title shows the
     * adapter's selection count, so the adapter must already exist, and the rename entry is
     * disabled.
     */
    private void setEditMode(boolean edit) {
        MethodTrace.begin(1765);
        if (edit) {
            editTitleLayout.setEnabled(false);
            leftImage.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            leftText.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            findViewById(R.id.next_btn_layout).setVisibility(View.VISIBLE);
            titleCenter.setText(getResources().getString(R.string.fav_choose_channel) + "(" + adapter.getSelectedChannels().size() + ")");
        } else {
            editTitleLayout.setEnabled(true);
            leftText.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);
            leftImage.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.VISIBLE);
            titleCenter.setText(R.string.common_detail);
            findViewById(R.id.next_btn_layout).setVisibility(View.GONE);
        }
        MethodTrace.end(1765);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(1767);
        // The presenter is given this activity, which implements GroupView and so receives
        // showGroupItems.
        presenter = new FavoriteGroupChannelPresenter<>(this);
        MethodTrace.end(1767);
    }

    @Override
    protected void initData() {
        // The presenter must read the intent before the group's name and channel count are shown.
        // An empty channel-id list swaps the list for the empty layout; for example, 3 ids give
        // the label suffix " (3)".
        MethodTrace.begin(1768);
        // 初始化当前组
        presenter.dispatchIntentData(getIntent());
        ((TextView) findViewById(R.id.fav_name)).setText(presenter.getGroup().getGroupName());
        ((TextView) findViewById(R.id.link_channel)).setText(getResources().getString(R.string.common_link_channel) + " (" + presenter.getGroup().getChannelIds().size() + ")");
        if (presenter.getGroup().getChannelIds().size() == 0) {//没有绑定设备
            listView.setVisibility(View.GONE);
            noGroupLayout.setVisibility(View.VISIBLE);
        } else {
            noGroupLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(1768);
    }

    @Override
    public void showGroupItems(List<ChannelEntity2> _list) {
        // The adapter is created once, on the first delivery; both branches set the data and
        // attach the adapter to the list again.
        MethodTrace.begin(1769);
        if (adapter == null) {
            initAdapter();
            adapter.setData(_list);
            listView.setAdapter(adapter);
        } else {
            adapter.setData(_list);
            listView.setAdapter(adapter);
        }
        MethodTrace.end(1769);
    }

    protected void initAdapter() {
        MethodTrace.begin(1770);
        adapter = new ChannelSelectAdapter(this, R.layout.favorite_channel_item, this);
        MethodTrace.end(1770);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK reply, from the picker (request 1) or the rename screen (request 110),
        // reloads the items, count and name; the request code is not checked. Emptiness is judged
        // here by the adapter's data size rather than the group's channel ids.
        MethodTrace.begin(1771);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            adapter.setData(presenter.getGroupItems());
            ((TextView) findViewById(R.id.link_channel)).setText(getResources().getString(R.string.common_link_channel) + " (" + presenter.getGroup().getChannelIds().size() + ")");
            ((TextView) findViewById(R.id.fav_name)).setText(presenter.getGroup().getGroupName());
            if (adapter.getData().size() == 0) {//没有绑定设备
                listView.setVisibility(View.GONE);
                noGroupLayout.setVisibility(View.VISIBLE);
            } else {
                noGroupLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.end(1771);
    }

    @Override
    public void onClick(View v) {
        // Back returns RESULT_OK so the caller can refresh; the add icon opens the picker with the
        // group id, name and devType under request code 1.
        MethodTrace.begin(1772);
        MethodTrace.traceClick(v);
        switch (v.getId()) {
            case R.id.title_left_image:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.title_right_image:// 选择设备
                Intent intent = new Intent();
                intent.putExtra("groupId", presenter.getGroupId());
                intent.putExtra("groupName", presenter.getGroup().getGroupName());
                intent.putExtra("devType", presenter.getGroup().getDevType());
                intent.setClass(this, FavoriteTreeActivity.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
        MethodTrace.end(1772);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MethodTrace.begin(1773);
        if (editMode) {
            MethodTrace.end(1773);
            return;
        }

        // The early return above means editMode was false, so this flip makes it true and the row
        // below is always preselected.
        editMode = !editMode;
        adapter.setSelectMode(editMode);
        if (editMode) {
            adapter.selectItem(position);
        }

        setEditMode(editMode);
        MethodTrace.end(1773);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Asks for confirmation and then deletes the single long-pressed channel; returning true
        // consumes the long press so the item click does not also fire.
        MethodTrace.begin(1774);
        final ChannelEntity2 channelEntity = (ChannelEntity2) adapter.getItem(position);
        final int channelId = channelEntity.getChannelId();//选择的窗口id
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setMessage(R.string.common_msg_del_confirm);
        builder.setPositiveButton(R.string.common_confirm, (dialogInterface, i) -> deleteChannel(channelId, dialogInterface, i)).setNegativeButton(R.string.common_cancel, (dialogInterface, i) -> {
            MethodTrace.begin(1776);
            dialogInterface.cancel();
            MethodTrace.end(1776);
        }).show();
        MethodTrace.end(1774);
        return true;
    }

    /**
     * 删除窗口响应
     */
    private void deleteChannel(int channelId, CommonAlertDialog dialogInterface, int which) {
        // Passes the channel id to presenter.selectGroup, then reloads the adapter from the
        // presenter's items before closing the dialog.
        MethodTrace.begin(1778);
        presenter.selectGroup(channelId);
        adapter.setData(presenter.getGroupItems());
        dialogInterface.cancel();
        MethodTrace.end(1778);
    }

    /**
     * 删除窗口提示框
     */
    private void showDeleteDialog(View view) {
        MethodTrace.begin(1779);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
        builder.setMessage(R.string.fav_delete_tips);
        builder.setPositiveButton(R.string.common_confirm, (dialog, which) -> onDeleteConfirmed(dialog, which))
                .setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(final CommonAlertDialog dialogInterface, int i) {
                        MethodTrace.begin(1751);
                        dialogInterface.cancel();
                        MethodTrace.end(1751);
                    }
                }).show();
        MethodTrace.end(1779);
    }

    /**
     * 删除窗口确认操作
     */
    private void onDeleteConfirmed(CommonAlertDialog dialogInterface, int which) {
        // Collects the selected entities' channel ids into an int array in list order; for
        // example, selections with ids 5 and 9 give {5, 9}. The presenter receives the array, the
        // list reloads, edit mode ends, and the count label and empty state are refreshed.
        MethodTrace.begin(1782);
        List<ChannelEntity2> list = adapter.getSelectedChannels();//选中的窗口
        //对应预览窗口id
        int[] selectedChannels = new int[list.size()];
        int index = 0;
        for (ChannelEntity2 entity : list) {
            selectedChannels[index] = entity.getChannelId();
            index++;
        }

        presenter.selectGroups(selectedChannels);
        adapter.setData(presenter.getGroupItems());
        dialogInterface.cancel();

        editMode = false;
        adapter.setSelectMode(editMode);
        setEditMode(false);

        ((TextView) findViewById(R.id.link_channel)).setText(getResources().getString(R.string.common_link_channel) + " (" + presenter.getGroup().getChannelIds().size() + ")");
        if (presenter.getGroup().getChannelIds().size() == 0) {//没有绑定设备
            listView.setVisibility(View.GONE);
            noGroupLayout.setVisibility(View.VISIBLE);
        } else {
            noGroupLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(1782);
    }

    /**
     * 修改收藏夹名称
     */
    private void openGroupName(View v) {
        MethodTrace.begin(1784);
        Intent intent = new Intent(this, FavoriteNameActivity.class);
        intent.putExtra("id", presenter.getGroup().getGroupId());
        intent.putExtra("name", presenter.getGroup().getGroupName());
        startActivityForResult(intent, 110);
        MethodTrace.end(1784);
    }

    /**
     * 取消选择
     */
    private void cancelSelect(View v) {
        // Leaves edit mode without deleting; the adapter's select mode is switched off before the
        // title bar goes back to browse mode.
        MethodTrace.begin(1786);
        editMode = false;
        adapter.setSelectMode(editMode);
        setEditMode(editMode);
        MethodTrace.end(1786);
    }

    /**
     * 全选窗口
     */
    private void selectAll(View v) {
        // Delegates to the adapter; the title count and delete button change only if the adapter
        // then calls onSelectionChanged.
        MethodTrace.begin(1787);
        adapter.selectAll();
        MethodTrace.end(1787);
    }

    @Override
    public void onSelectionChanged() {
        // Does nothing outside edit mode. Otherwise it puts the selection count in the title and
        // enables the delete button at full alpha only when at least one channel is selected; zero
        // selections give a disabled button at 0.2 alpha.
        MethodTrace.begin(1766);
        if (editMode) {
            titleCenter.setText(getResources().getString(R.string.fav_choose_channel) + "(" + adapter.getSelectedChannels().size() + ")");
            if (adapter.getSelectedChannels().size() == 0) {//可点编辑模式下的删除按钮
                nextButton.setEnabled(false);
                nextButton.setAlpha(0.2f);
            } else {
                nextButton.setEnabled(true);
                nextButton.setAlpha(1f);
            }
        }
        MethodTrace.end(1766);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The platform handles the focus change first, then the trace helper records it.
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
