/*
 * Binds favorite groups into a recycler list where each row shows the group's name, channel count
 * and cached avatar and offers detail, play and delete actions. Detail opens
 * FavoriteGroupChannelActivity with the group id. Play either opens the multi-channel screen or
 * starts a door playback, depending on the group's device type. Delete asks for confirmation and
 * then hands the row index to a listener set through setDeleteListener. bindDataToViewHolder casts
 * each holder to FavoriteGroupViewHolder and each item to Group, so the data must hold only Group
 * objects.
 */
package com.mm.android.phone.favorite.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.deposit.AppPrefs;
import app.provider2.ProviderFactory;
import app.security.util.AppUtils;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.BaseSingleTypeAdapter;
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.MapUtils;
import com.mm.android.mobilecommon.widget.CornerRectImageView;
import com.mm.android.mobilecommon.widget.combinebitmap.helper.Utils;
import com.mm.android.phone.favorite.view.FavoriteGroupChannelActivity;
import com.mm.android.phone.main.ContainActivity;
import com.mm.android.phone.main.GroupAvatarCache;

public class FavoriteGroupListAdapter extends BaseSingleTypeAdapter {
    /**
     * Optional; delete confirmations do nothing while it is null.
     */
    private OnGroupDeleteListener deleteListener;

    public FavoriteGroupListAdapter(int layoutId) {
        super(layoutId);
    }

    private void openGroupChannels(final int position, View view){
        MethodTrace.enter(1742);
        Intent intent = new Intent();
        intent.putExtra("gruopId", ((Group) getData(position)).getGroupId());
        intent.setClass(mContext, FavoriteGroupChannelActivity.class);
        mContext.startActivity(intent);
        MethodTrace.exit(1742);
    }

    /**
     * Does nothing for a missing or non-Group item, and shows a toast instead of playing when the
     * group has no channel ids; mContext must then be a BaseMvpFragmentActivity for the cast.
     */
    private void onPlayGroupClicked(final int position, View view) {
        MethodTrace.enter(1741);
        Object item = getData(position);
        if (item == null || !(item instanceof Group)) {
            MethodTrace.exit(1741);
            return;
        }
        Group group = (Group) item;
        if (group.getChannelIds2().size() == 0) {
            ((BaseMvpFragmentActivity) mContext).showToastInfo(R.string.fav_no_device_tips);
            MethodTrace.exit(1741);
            return;
        }

        Bundle bundle = new Bundle();
        switch (group.getDevType()) {
            // Device type 0: all channel ids go to ContainActivity as screen index 0, and the
            // group id is passed as a string to AppPrefs.setFavClickTip.
            case 0:
                bundle.putIntegerArrayList("gIds", group.getChannelIds2());
                bundle.putBoolean("play_show_settings", true);
                Intent intentCom = new Intent(mContext, ContainActivity.class);
                intentCom.putExtra("index_type", 0);
                intentCom.putExtra("index_params", bundle);
                mContext.startActivity(intentCom);
                AppPrefs.setFavClickTip(mContext, String.valueOf(group.getGroupId()));
                break;
            // Device type 1 plays only the first channel map entry as a door stream; an entry with
            // fewer than five fields does nothing, and non-numeric fields 3 or 4 throw
            // NumberFormatException. Other types are ignored.
            case 1:
                if (group.getChannelMap() != null && MapUtils.getFirstOrNull(group.getChannelMap()) != null) {
                    // the channel entry is " - "-separated; fields 3 and 4 hold the channel number and id
                    String[] info = MapUtils.getFirstOrNull(group.getChannelMap()).split(" - ");
                    // For an entry "a - b - c - 2 - 15", gIds becomes 15 and vth_vto_channel_num
                    // becomes 2.
                    if (info.length >= 5) {
                        bundle.putInt("gIds", Integer.parseInt(info[4]));
                        bundle.putInt("vth_vto_channel_num", Integer.parseInt(info[3]));
                        bundle.putBoolean("play_show_settings", true);
                        bundle.putBoolean("play_show_none", true);
                        ProviderFactory.getDmssPlayCompatibleProvider().startPlay(bundle, AppDefine.PlayType.door.ordinal());
                    }
                }
                break;
            default:
                break;
        }
        MethodTrace.exit(1741);
    }

    @Override
    public void bindDataToViewHolder(BaseViewHolder holder, Object item, int position) {
        MethodTrace.enter(1739);
        bindGroupItem((FavoriteGroupViewHolder) holder, (Group) item, position);
        MethodTrace.exit(1739);
    }

    @Override
    public BaseViewHolder buildViewHolder(View convertView) {
        MethodTrace.enter(1740);
        FavoriteGroupViewHolder holder = newViewHolder(convertView);
        MethodTrace.exit(1740);
        return holder;
    }

    public void bindGroupItem(FavoriteGroupViewHolder holder, Group group, final int position) {
        MethodTrace.enter(1738);
        // Margins are set on every bind because the holder's layout params are reused: right 14dp,
        // bottom 11dp, and 11dp on top only for the top row.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        // in tablet layout the whole first row gets a top margin
        if (ProviderFactory.getDmssLocalDataProvider().isTabletLayout()) {
            if (position < 3) {
                layoutParams.setMargins(0, Utils.dp2px(mContext, 11), DisplayUtil.dp2px(mContext, 14), Utils.dp2px(mContext, 11));
            } else {
                layoutParams.setMargins(0, 0, DisplayUtil.dp2px(mContext, 14), Utils.dp2px(mContext, 11));
            }
        } else {
            // On a phone only the first item is in the top row.
            if (position == 0) {
                layoutParams.setMargins(0, Utils.dp2px(mContext, 11), DisplayUtil.dp2px(mContext, 14), Utils.dp2px(mContext, 11));
            } else {
                layoutParams.setMargins(0, 0, DisplayUtil.dp2px(mContext, 14), Utils.dp2px(mContext, 11));
            }
        }

        // A null name shows the placeholder text without a count; otherwise a group named Home
        // with four map entries shows "Home(4)".
        holder.groupNameView.setText(group.getGroupName() == null ? mContext.getResources().getString(R.string.common_no_project) : group.getGroupName() + "(" + group.getChannelMap().size() + ")");
        // Avatars come only from the shared cache; a missing one falls back to the default image.
        Bitmap bitmap = GroupAvatarCache.getInstance().getBitmap(group.getGroupId());
        if (bitmap != null) {
            holder.groupImageView.setImageBitmap(bitmap);
        } else {
            holder.groupImageView.setImageResource(R.drawable.menu_list_favorite_noimage_bg);
        }

        // Each listener captures the position at bind time, so the actions use the index the row
        // had when last bound.
        holder.detailView.setOnClickListener(view -> {
            openGroupChannels(position, view);
        });
        holder.playView.setOnClickListener(view -> {
            onPlayGroupClicked(position, view);
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1733);
                MethodTrace.trackClick(v);
                // Rapid repeated taps are dropped before a dialog is built.
                if (AppUtils.isFastClick()) {
                    MethodTrace.exit(1733);
                    return;
                }
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(mContext);
                builder.setMessage(R.string.common_msg_del_confirm);
                builder.setPositiveButton(R.string.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(1727);
                        if (deleteListener != null) {
                            // The listener gets the row index, not the Group; the adapter itself
                            // removes nothing.
                            deleteListener.onItemDelete(position);
                        }
                        MethodTrace.exit(1727);
                    }
                }).setNegativeButton(R.string.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(1722);
                        dialog.cancel();
                        MethodTrace.exit(1722);
                    }
                }).show();
                MethodTrace.exit(1733);
            }
        });
        MethodTrace.exit(1738);
    }

    /**
     * Builds the holder that bindGroupItem later expects; buildViewHolder goes through here.
     */
    public FavoriteGroupViewHolder newViewHolder(View view) {
        MethodTrace.enter(1735);
        FavoriteGroupViewHolder holder = new FavoriteGroupViewHolder(view);
        MethodTrace.exit(1735);
        return holder;
    }

    /**
     * Holds the row's views, looked up once when the row view is created.
     */
    public static class FavoriteGroupViewHolder extends BaseViewHolder {
        private RelativeLayout rootView;
        private CornerRectImageView groupImageView;
        private TextView groupNameView;
        private View detailView;
        private View playView;
        private View deleteView;

        public FavoriteGroupViewHolder(View convertView) {
            super(convertView);
            MethodTrace.enter(1734);
            rootView = convertView.findViewById(R.id.root_view);
            groupImageView = convertView.findViewById(R.id.criv_fav_img);
            groupNameView = convertView.findViewById(R.id.tv_group_name);
            detailView = convertView.findViewById(R.id.tv_detail);
            playView = convertView.findViewById(R.id.tv_play);
            deleteView = convertView.findViewById(R.id.tv_delete);
            MethodTrace.exit(1734);
        }
    }

    /**
     * Replaces any earlier listener; null turns delete confirmations into no-ops.
     */
    public void setDeleteListener(OnGroupDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnGroupDeleteListener {
        void onItemDelete(int itemPosition);
    }
}
