/*
 * RecyclerView adapter that shows found devices as rows with an icon, detail type, SN, IP and a
 * colored status, and turns taps into actions. Each row's icon comes from a two-step mapping:
 * channelTypeOf reduces the device and detail type strings to a type constant, and typeCodeOf
 * reduces that constant to a numeric code. In mode 0, tapping a row acts on that row alone, chosen
 * by its status: add, an unbind dialog, or an init dialog, all reported through actionListener. In
 * modes 1 to 3, tapping toggles the selected flag on linkable rows, up to maxSelectCount.
 * setSelectMode changes the mode, rewrites the selected flags and rebinds the list, so
 * bindSelectState draws those flags.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.DrawableIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_phone.bean.DeviceNvrInfo;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceManagerListActivity;
import com.mm.android.mobilecommon.base.adapter.DHBaseRecyclerViewAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseRecyclerViewHolder;
import com.mm.android.mobilecommon.dialog.alert.AlertDialog;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerNvrAdapter extends DHBaseRecyclerViewAdapter {
    /**
     * Receives the add, remove, setting and init actions. Every call site checks for null, so
     * these actions are silently dropped until setActionListener is called.
     */
    private DeviceManagerListActivity.DeviceActionListener actionListener;

    /**
     * Cap on the number of rows whose selected flag is set in the select modes. It is set by
     * setMaxSelectCount or setSelectMode. While it is still 0, tapping an unselected row in a
     * select mode shows the limit toast, because the count check becomes 0 >= 0.
     */
    private int maxSelectCount;

    /**
     * 0 is the single-tap action mode. Modes 1 to 3 show check images. In setSelectMode, mode 2
     * auto-selects rows and modes 0 and 3 clear the flags; mode 1 keeps them.
     */
    private int selectMode = 0;

    /**
     * Holds only the most recently tapped row. It is cleared and refilled on every item click in
     * any mode, and is passed to onAddClick in mode 0.
     */
    private List<DeviceNvrInfo> selectedNvrs = new ArrayList<>();

    /**
     * status is the device status and selectMode the select mode. In modes 1 to 3 the check image is shown and
     * any row whose status is not 0 is drawn at half alpha. Mode 0 hides the image at full alpha.
     * Other mode values leave visibility and alpha as they were.
     */
    private void bindSelectState(DHBaseRecyclerViewHolder dHBaseRecyclerViewHolder, int status, int selectMode, DeviceNvrInfo deviceSearchInfo) {
        MethodTrace.enter(98226);
        if (selectMode == 0) {
            setItemAlpha(dHBaseRecyclerViewHolder, 1.0f);
            dHBaseRecyclerViewHolder.findViewById(ViewIds.selectImg).setVisibility(View.GONE);
        } else if (selectMode == 1) {
            dHBaseRecyclerViewHolder.findViewById(ViewIds.selectImg).setVisibility(View.VISIBLE);
            if (status != 0) {
                setItemAlpha(dHBaseRecyclerViewHolder, 0.5f);
            } else {
                setItemAlpha(dHBaseRecyclerViewHolder, 1.0f);
            }
        } else if (selectMode == 2) {
            dHBaseRecyclerViewHolder.findViewById(ViewIds.selectImg).setVisibility(View.VISIBLE);
            if (status == 0) {
                setItemAlpha(dHBaseRecyclerViewHolder, 1.0f);
            } else {
                setItemAlpha(dHBaseRecyclerViewHolder, 0.5f);
            }
        } else if (selectMode == 3) {
            dHBaseRecyclerViewHolder.findViewById(ViewIds.selectImg).setVisibility(View.VISIBLE);
            if (status != 0) {
                setItemAlpha(dHBaseRecyclerViewHolder, 0.5f);
            } else {
                setItemAlpha(dHBaseRecyclerViewHolder, 1.0f);
            }
        }
        // The check image's selected state is always taken from the item's flag, whatever the
        // mode. A recycled holder therefore never shows the previous row's check state.
        if (deviceSearchInfo.selected) {
            dHBaseRecyclerViewHolder.findViewById(ViewIds.selectImg).setSelected(true);
        } else {
            dHBaseRecyclerViewHolder.findViewById(ViewIds.selectImg).setSelected(false);
        }
        MethodTrace.exit(98226);
    }

    // Maps a channel type string to the icon category code used by bindNvr, -1 if unknown.
    public static int typeCodeOf(String str) {
        MethodTrace.enter(98230);
        // The camera group is tested first. A string that contains a camera marker yields 10 even
        // if it also contains, for example, the recorder marker. str must not be null, because
        // contains would throw.
        if (!str.contains(DeviceManagerLinedChannelAdapter.wirelessCameraType) && !str.contains(DeviceManagerLinedChannelAdapter.wiredCameraType) && !str.contains(DeviceManagerLinedChannelAdapter.l26Model) && !str.contains(DeviceManagerLinedChannelAdapter.c26Model)) {
            // The first matching group wins. bindNvr turns each code into an icon, and -1 falls
            // through to the generic "other" icon.
            if (str.contains(DeviceManagerLinedChannelAdapter.nvrDeviceType) || str.contains(DeviceManagerLinedChannelAdapter.dvrXvrDeviceType) || str.contains(DeviceManagerLinedChannelAdapter.ivssType)) {
                MethodTrace.exit(98230);
                return 11;
            } else if (str.contains(DeviceManagerLinedChannelAdapter.doorDeviceType) || str.contains(DeviceManagerLinedChannelAdapter.doorbellType) || str.contains(DeviceManagerLinedChannelAdapter.bellRingType)) {
                MethodTrace.exit(98230);
                return 14;
            } else if (str.contains(DeviceManagerLinedChannelAdapter.telriLorType)) {
                MethodTrace.exit(98230);
                return 12;
            } else if (str.contains(DeviceManagerLinedChannelAdapter.alarmHostType)) {
                MethodTrace.exit(98230);
                return 13;
            } else if (str.contains(DeviceManagerLinedChannelAdapter.doorAccessType)) {
                MethodTrace.exit(98230);
                return 15;
            } else if (str.contains(DeviceManagerLinedChannelAdapter.arc3000hModel)) {
                MethodTrace.exit(98230);
                return 16;
            } else if (str.contains(DeviceManagerLinedChannelAdapter.sav849haeModel) || str.contains(DeviceManagerLinedChannelAdapter.sav849hapeModel) || str.contains(DeviceManagerLinedChannelAdapter.sav849hanModel)) {
                MethodTrace.exit(98230);
                return 17;
            } else {
                MethodTrace.exit(98230);
                return -1;
            }
        }
        MethodTrace.exit(98230);
        return 10;
    }

    /**
     * Reduces a device to one DeviceManagerLinedChannelAdapter type constant using ordered
     * substring tests on getDeviceType, then on getDetailType. The first test that matches
     * decides. For example, a deviceType containing "IPC" with a detailType containing "C26"
     * returns c26Model. typeCodeOf then returns 10 for it, because the string contains c26Model.
     */
    public static String channelTypeOf(DeviceNvrInfo deviceSearchInfo) {
        MethodTrace.enter(98229);
        // Stays the empty string only when the BSC or ARC branch finds none of its detail markers.
        String str = "";
        // Both getters must return non-null strings, or contains throws. The IPC test comes before
        // every other device-type test.
        if (deviceSearchInfo.getDeviceType().contains("IPC")) {
            if (deviceSearchInfo.getDetailType().contains("L26")) {
                str = DeviceManagerLinedChannelAdapter.l26Model;
            } else if (deviceSearchInfo.getDetailType().contains("C26")) {
                str = DeviceManagerLinedChannelAdapter.c26Model;
            } else if (deviceSearchInfo.getDetailType().contains("DH-HY-SAV849HA-E")) {
                str = DeviceManagerLinedChannelAdapter.sav849haeModel;
            } else if (deviceSearchInfo.getDetailType().contains("DHI-HY-SAV849HAP-E")) {
                str = DeviceManagerLinedChannelAdapter.sav849hapeModel;
            } else if (deviceSearchInfo.getDetailType().contains("DHI-HY-SAV849HAN-E")) {
                str = DeviceManagerLinedChannelAdapter.sav849hanModel;
            } else {
                str = DeviceManagerLinedChannelAdapter.wiredCameraType;
            }
        } else if (deviceSearchInfo.getDeviceType().contains("NVR")) {
            str = DeviceManagerLinedChannelAdapter.nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("DVR")) {
            str = DeviceManagerLinedChannelAdapter.nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("XVR")) {
            str = DeviceManagerLinedChannelAdapter.nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("IVSS")) {
            str = DeviceManagerLinedChannelAdapter.nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("HCVR")) {
            str = DeviceManagerLinedChannelAdapter.nvrDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("VTO") || deviceSearchInfo.getDeviceType().contains("VTH")) {
            str = DeviceManagerLinedChannelAdapter.doorDeviceType;
        } else if (deviceSearchInfo.getDeviceType().contains("BSC")) {
            // A BSC device without ASI or ASC in its detail type keeps the initial empty string.
            if (deviceSearchInfo.getDetailType().contains("ASI") || deviceSearchInfo.getDetailType().contains("ASC")) {
                str = DeviceManagerLinedChannelAdapter.doorAccessType;
            }
        } else if (deviceSearchInfo.getDeviceType().contains("DB") || deviceSearchInfo.getDeviceType().contains("DS")) {
            str = DeviceManagerLinedChannelAdapter.doorbellType;
        } else if (deviceSearchInfo.getDeviceType().contains("ARC")) {
            if (deviceSearchInfo.getDetailType().contains("G1")) {
                str = DeviceManagerLinedChannelAdapter.telriLorType;
            } else if (deviceSearchInfo.getDetailType().contains("ARC3008C")) {
                str = DeviceManagerLinedChannelAdapter.alarmHostType;
            } else if (deviceSearchInfo.getDetailType().contains("ARC3000H")) {
                str = DeviceManagerLinedChannelAdapter.arc3000hModel;
            }
        } else if (deviceSearchInfo.getDeviceType().contains("SD")) {
            str = DeviceManagerLinedChannelAdapter.wiredCameraType;
        } else {
            str = DeviceManagerLinedChannelAdapter.wiredCameraType;
        }
        MethodTrace.exit(98229);
        return str;
    }

    /**
     * Sets alpha on the whole row through rootView. bindSelectState uses 0.5 to dim non-linkable
     * rows and 1.0 to restore the others.
     */
    private void setItemAlpha(DHBaseRecyclerViewHolder dHBaseRecyclerViewHolder, float f) {
        MethodTrace.enter(98227);
        dHBaseRecyclerViewHolder.findViewById(ViewIds.rootView).setAlpha(f);
        MethodTrace.exit(98227);
    }

    /**
     * Opened for rows with status 1 or 3. i is the adapter position at tap time. Each handler
     * reads getData().get(i) only when its button is pressed, so it acts on whatever item sits at
     * that position then.
     */
    private void showUnbindDialog(final int i) {
        MethodTrace.enter(98223);
        // Cancelable is set to false. Each of the three button handlers dismisses the dialog
        // itself before doing anything else.
        final AlertDialog create = new AlertDialog.Builder(this.mContext).setWidthAndHeight(-2, -2).setContentView(LayoutRes.nvr_unbind_dialog).setCancelable(false).create();
        create.setText(ViewIds.titleTv, this.mContext.getResources().getString(StringIds.nvr_unbind));
        create.setText(ViewIds.msgTv, this.mContext.getResources().getString(StringIds.nvr_unbind_msg));
        create.setText(ViewIds.dhcpTv, this.mContext.getResources().getString(StringIds.nvr_open_dhcp));
        create.setText(ViewIds.settingTv, this.mContext.getResources().getString(StringIds.nvr_setting_high));
        create.setText(ViewIds.cancelTv, this.mContext.getResources().getString(StringIds.common_cancel));
        // The DHCP button reports the row through onRemoveClick.
        create.setOnClickListener(ViewIds.dhcpTv, new View.OnClickListener() { // from class: com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerNvrAdapter.2
            @Override
            public void onClick(View view) {
                MethodTrace.enter(92296);
                MethodTrace.trackClick(view);
                create.dismiss();
                if (DeviceManagerNvrAdapter.this.actionListener != null) {
                    DeviceManagerNvrAdapter.this.actionListener.onRemoveClick((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i));
                }
                MethodTrace.exit(92296);
            }
        });
        // The settings button reports the row through onSettingClick.
        create.setOnClickListener(ViewIds.settingTv, new View.OnClickListener() { // from class: com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerNvrAdapter.3
            @Override
            public void onClick(View view) {
                MethodTrace.enter(96025);
                MethodTrace.trackClick(view);
                create.dismiss();
                if (DeviceManagerNvrAdapter.this.actionListener != null) {
                    DeviceManagerNvrAdapter.this.actionListener.onSettingClick((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i));
                }
                MethodTrace.exit(96025);
            }
        });
        // Cancel only dismisses the dialog and notifies no one.
        create.setOnClickListener(ViewIds.cancelTv, new View.OnClickListener() { // from class: com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerNvrAdapter.4
            @Override
            public void onClick(View view) {
                MethodTrace.enter(59691);
                MethodTrace.trackClick(view);
                create.dismiss();
                MethodTrace.exit(59691);
            }
        });
        create.show();
        MethodTrace.exit(98223);
    }

    /**
     * Opened for rows with status 2. Confirm reports the row at position i through onInitClick.
     * Cancel only dismisses. As in showUnbindDialog, the item is looked up when the button is
     * pressed.
     */
    private void showUninitDialog(final int i) {
        MethodTrace.enter(98224);
        final AlertDialog create = new AlertDialog.Builder(this.mContext).setWidthAndHeight(-2, -2).setContentView(LayoutRes.nvr_uninitial_dialog).setCancelable(false).create();
        create.setText(ViewIds.title, this.mContext.getResources().getString(StringIds.add_devices_init));
        create.setText(ViewIds.msg, this.mContext.getResources().getString(StringIds.nvr_uninitialized));
        create.setOnClickListener(ViewIds.common_alertdialog_cancel, new View.OnClickListener() { // from class: com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerNvrAdapter.5
            @Override
            public void onClick(View view) {
                MethodTrace.enter(69560);
                MethodTrace.trackClick(view);
                create.dismiss();
                MethodTrace.exit(69560);
            }
        });
        create.setOnClickListener(ViewIds.common_alertdialog_confirm, new View.OnClickListener() { // from class: com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerNvrAdapter.6
            @Override
            public void onClick(View view) {
                MethodTrace.enter(77980);
                MethodTrace.trackClick(view);
                create.dismiss();
                if (DeviceManagerNvrAdapter.this.actionListener != null) {
                    DeviceManagerNvrAdapter.this.actionListener.onInitClick((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i));
                }
                MethodTrace.exit(77980);
            }
        });
        create.show();
        MethodTrace.exit(98224);
    }

    /**
     * Binds one row in three steps: selection visuals and dimming, then the icon from
     * channelTypeOf and typeCodeOf, then the text fields and status colors. Called from convert
     * for every bind.
     */
    public void bindNvr(DHBaseRecyclerViewHolder dHBaseRecyclerViewHolder, DeviceNvrInfo deviceNvrInfo, int i) {
        MethodTrace.enter(98225);
        bindSelectState(dHBaseRecyclerViewHolder, deviceNvrInfo.getStatus(), this.selectMode, deviceNvrInfo);
        // Example: a deviceType containing "NVR" maps to nvrDeviceType, then to code 11, then to
        // the NVR icon.
        int typeCodeOf = typeCodeOf(channelTypeOf(deviceNvrInfo));
        TextView textView = (TextView) dHBaseRecyclerViewHolder.findViewById(ViewIds.statusTv);
        TextView textView2 = (TextView) dHBaseRecyclerViewHolder.findViewById(ViewIds.deviceIp);
        TextView textView3 = (TextView) dHBaseRecyclerViewHolder.findViewById(ViewIds.deviceType);
        TextView textView4 = (TextView) dHBaseRecyclerViewHolder.findViewById(ViewIds.deviceSn);
        ImageView imageView = (ImageView) dHBaseRecyclerViewHolder.findViewById(ViewIds.imageIv);
        if (typeCodeOf == 10) {
            imageView.setImageResource(DrawableIds.common_list_livepreview_n);
        } else if (typeCodeOf == 11) {
            imageView.setImageResource(DrawableIds.common_list_nvr_n);
        } else if (typeCodeOf == 14) {
            imageView.setImageResource(DrawableIds.common_list_vto_n);
        } else if (typeCodeOf == 12 || typeCodeOf == 13) {
            imageView.setImageResource(DrawableIds.common_list_alrambox_n);
        } else if (typeCodeOf == 15) {
            imageView.setImageResource(DrawableIds.common_list_access_n);
        } else if (typeCodeOf == 16) {
            imageView.setImageResource(DrawableIds.common_list_gateway_n);
        } else if (typeCodeOf == 17) {
            imageView.setImageResource(DrawableIds.common_list_smoke_n);
        } else {
            imageView.setImageResource(DrawableIds.common_list_other_n);
        }
        // The type label shows the raw detail type, not the mapped channel type.
        textView3.setText(deviceNvrInfo.getDetailType());
        textView4.setText("SN:" + deviceNvrInfo.getSn());
        textView2.setText("IP:" + deviceNvrInfo.getIp());
        // Status 0 (linkable) shows the main color with a divider-colored IP. Statuses 1 (crash)
        // and 3 (IP abnormal) turn both the status and the IP red, and 2 (uninitialized) uses the
        // divider color. No branch runs for other values, so the holder keeps the text and colors
        // it already had.
        if (deviceNvrInfo.getStatus() == 0) {
            textView.setText(StringIds.device_status_linkable);
            textView.setTextColor(this.mContext.getResources().getColor(ResColor.color_common_default_main_bg));
            textView2.setTextColor(this.mContext.getResources().getColor(ResColor.divider_color));
        } else if (deviceNvrInfo.getStatus() == 1) {
            textView.setText(StringIds.device_status_crash);
            textView.setTextColor(this.mContext.getResources().getColor(ResColor.red_pressed));
            textView2.setTextColor(this.mContext.getResources().getColor(ResColor.red_pressed));
        } else if (deviceNvrInfo.getStatus() == 2) {
            textView.setText(StringIds.device_status_Uninitialized);
            textView.setTextColor(this.mContext.getResources().getColor(ResColor.divider_color));
            textView2.setTextColor(this.mContext.getResources().getColor(ResColor.divider_color));
        } else if (deviceNvrInfo.getStatus() == 3) {
            textView.setText(StringIds.device_status_ip_abnormal);
            textView.setTextColor(this.mContext.getResources().getColor(ResColor.red_pressed));
            textView2.setTextColor(this.mContext.getResources().getColor(ResColor.red_pressed));
        }
        MethodTrace.exit(98225);
    }

    @Override
    public void convert(DHBaseRecyclerViewHolder dHBaseRecyclerViewHolder, Object obj, int i) {
        MethodTrace.enter(98231);
        // Every data item must be a DeviceNvrInfo, or this cast throws ClassCastException.
        bindNvr(dHBaseRecyclerViewHolder, (DeviceNvrInfo) obj, i);
        MethodTrace.exit(98231);
    }

    /**
     * Registers the row-tap listener that holds all tap logic. Taps read selectMode,
     * maxSelectCount and the items' selected flags at tap time, not at construction.
     */
    public DeviceManagerNvrAdapter(RecyclerView recyclerView, int i) {
        super(recyclerView, i);
        MethodTrace.enter(98222);
        setRecylerViewItemClickListener(new DHBaseRecyclerViewAdapter.RecylerViewItemClickListener() { // from class: com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerNvrAdapter.1
            @Override
            public void onRecylerViewItemClick(ViewGroup viewGroup, View view, int i2) {
                MethodTrace.enter(98037);
                // Runs before the mode check, so selectedNvrs is replaced on every tap, even in
                // the select modes.
                DeviceManagerNvrAdapter.this.selectedNvrs.clear();
                DeviceManagerNvrAdapter.this.selectedNvrs.add((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2));
                // In action mode the row's status picks the action: 0 adds it, 1 or 3 offers
                // unbinding, 2 offers initialisation.
                if (DeviceManagerNvrAdapter.this.selectMode == 0) {
                    if (((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).getStatus() == 0) {
                        if (DeviceManagerNvrAdapter.this.actionListener != null) {
                            DeviceManagerNvrAdapter.this.actionListener.onAddClick(DeviceManagerNvrAdapter.this.selectedNvrs);
                        }
                    } else if (((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).getStatus() == 1 || ((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).getStatus() == 3) {
                        DeviceManagerNvrAdapter.this.showUnbindDialog(i2);
                    } else if (((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).getStatus() == 2) {
                        DeviceManagerNvrAdapter.this.showUninitDialog(i2);
                    }
                } else if (((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).getStatus() == 0) {
                    int i3 = 0;
                    // Selected rows are recounted over the whole list on every tap rather than
                    // tracked incrementally.
                    for (Object item : DeviceManagerNvrAdapter.this.getData()) {
                        if (((DeviceNvrInfo) item).selected) {
                            i3++;
                        }
                    }
                    // At or above the cap, a tap can only clear a selection. Example: with a cap
                    // of 3 and 3 rows selected, tapping a selected row clears it, leaving 2.
                    // Tapping an unselected row shows the limit toast and returns.
                    if (i3 >= DeviceManagerNvrAdapter.this.maxSelectCount) {
                        if (!((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).selected) {
                            Context context = DeviceManagerNvrAdapter.this.mContext;
                            Toast.makeText(context, context.getResources().getString(StringIds.device_limit), Toast.LENGTH_SHORT).show();
                            MethodTrace.exit(98037);
                            return;
                        }
                        // Updates the tapped view and the item flag together without notifying the
                        // adapter, so the visible check stays in step with the data.
                        view.findViewById(ViewIds.selectImg).setSelected(false);
                        ((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).selected = false;
                    } else if (((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).selected) {
                        view.findViewById(ViewIds.selectImg).setSelected(false);
                        ((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).selected = false;
                    } else {
                        // Below the cap, the tap simply toggles the tapped row's flag and check
                        // image.
                        view.findViewById(ViewIds.selectImg).setSelected(true);
                        ((DeviceNvrInfo) DeviceManagerNvrAdapter.this.getData().get(i2)).selected = true;
                    }
                }
                MethodTrace.exit(98037);
            }
        });
        MethodTrace.exit(98222);
    }

    public void setActionListener(DeviceManagerListActivity.DeviceActionListener deviceActionListener) {
        this.actionListener = deviceActionListener;
    }

    /**
     * Changes only the cap. Existing selections are left alone and nothing is rebound.
     */
    public void setMaxSelectCount(int i) {
        this.maxSelectCount = i;
    }

    /**
     * i is the mode and i2 the cap. Both are stored before any flags are rewritten, so the mode-2
     * fill uses the new cap.
     */
    public void setSelectMode(int i, int i2) {
        MethodTrace.enter(98228);
        this.selectMode = i;
        this.maxSelectCount = i2;
        // Modes 0 and 3 clear every flag. Mode 1 keeps the current flags as they are.
        if (i == 0) {
            for (Object item : getData()) {
                ((DeviceNvrInfo) item).selected = false;
            }
        } else if (i == 2) {
            // Select linkable devices from the top, up to the remaining capacity.
            List<DeviceNvrInfo> data = getData();
            // The cap set just above, not a list size.
            int size = this.maxSelectCount;
            // This count includes selected rows of any status, linkable or not.
            int size2 = data.size();
            int i3 = 0;
            for (int i4 = 0; i4 < size2; i4++) {
                if (data.get(i4).selected) {
                    i3++;
                }
            }
            // Remaining room. Example: with a cap of 5 and 2 rows already selected, i5 is 3, and
            // the loop below selects the first 3 unselected linkable rows from the top.
            int i5 = size - i3;
            // With no room, the toast shows and the method returns before notifyDataSetChanged.
            // The new mode and cap are already stored, but the rows are not rebound.
            if (i5 <= 0) {
                Context context = this.mContext;
                Toast.makeText(context, context.getResources().getString(StringIds.device_limit), Toast.LENGTH_SHORT).show();
                MethodTrace.exit(98228);
                return;
            } else {
                int i6 = 0;
                for (int i7 = 0; i7 < size2; i7++) {
                    DeviceNvrInfo deviceNvrInfo = data.get(i7);
                    // Non-linkable rows are cleared as the loop passes them. Already-selected
                    // linkable rows are skipped without counting against i5. Once the room is used
                    // up, the loop breaks, and later rows keep their flags.
                    if (deviceNvrInfo.getStatus() == 0) {
                        if (deviceNvrInfo.selected) {
                            continue;
                        }
                        if (i6 >= i5) {
                            break;
                        }
                        deviceNvrInfo.selected = true;
                        i6++;
                    } else {
                        deviceNvrInfo.selected = false;
                    }
                }
            }
        } else if (i == 3) {
            for (Object item2 : getData()) {
                ((DeviceNvrInfo) item2).selected = false;
            }
        }
        // Rebinds every row so bindSelectState redraws the check images and dimming from the
        // rewritten flags.
        notifyDataSetChanged();
        MethodTrace.exit(98228);
    }
}
