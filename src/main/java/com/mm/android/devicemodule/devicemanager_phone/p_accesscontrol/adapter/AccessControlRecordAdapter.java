/*
 * Binds access-control open records to list rows, with a footer row that asks for more records.
 * Each entry's type picks one of two inflated layouts. getView fills a tagged view holder with a
 * success or failure icon, remark and door-code text (a localized placeholder when blank), an
 * optional over-temperature line, and a row of 20dp icons for the open method. The icon row comes
 * from one of two IconSetter tables chosen once from mode; most codes in the alternate table sit
 * one higher than in the default. Footer clicks go to an optional listener, and in mode 2
 * setDevice must come before the footer is bound.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_accesscontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.entity.AccessControlOpenRecord;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.utils.UIUtils;

import diagnostics.MethodTrace;

import java.util.List;

public class AccessControlRecordAdapter extends BaseAdapter {
    /**
     * Held by reference, so the adapter shows whatever the caller's list holds. Position in the
     * list is the row index, and a null list counts as zero rows.
     */
    private List<AccessControlOpenRecord> records;
    private Context context;
    /**
     * Optional: when null, footer clicks do nothing.
     */
    private LoadMoreListener loadMoreListener;
    /**
     * A value of 1 selects the alternate icon table in the constructor, and 2 turns on the
     * share-right check for the footer. Any other value uses the default table and leaves the
     * footer's enabled state as inflated. There is no setter, so the mode is fixed for the
     * adapter's lifetime.
     */
    private int mode;
    /**
     * Read only when a footer is bound in mode 2, where isShareRestricted dereferences it. It must
     * be set by then.
     */
    private Device device;
    /**
     * Picked once from mode. It only appends icons to a layout that getView has already emptied.
     */
    private IconSetter iconSetter;

    /**
     * Only mode 1 picks AltIconSetter. Every other value, including 2, falls to DefaultIconSetter,
     * so mode 2 rows use the default code table.
     */
    public AccessControlRecordAdapter(List<AccessControlOpenRecord> records, Context context, int mode) {
        MethodTrace.enter(75960);
        this.records = records;
        this.context = context;
        this.mode = mode;
        if (mode == 1) {
            iconSetter = new AltIconSetter();
        } else {
            iconSetter = new DefaultIconSetter();
        }
        MethodTrace.exit(75960);
    }

    /**
     * Swaps the list reference and notifies, so the list view re-queries getCount and rebinds the
     * visible rows. Passing null empties the list.
     */
    public void setRecords(List<AccessControlOpenRecord> records) {
        MethodTrace.enter(75961);
        this.records = records;
        notifyDataSetChanged();
        MethodTrace.exit(75961);
    }

    /**
     * Does not notify. The footer only picks up the new device the next time it is bound.
     */
    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * The footer's click handler reads this field at click time. Replacing the listener therefore
     * takes effect on footers already on screen without a rebind.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getCount() {
        MethodTrace.enter(75962);
        // A null list gives 0, so the list view asks for no rows before setRecords has been
        // called.
        int count = records == null ? 0 : records.size();
        MethodTrace.exit(75962);
        return count;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(75963);
        // Goes straight to List.get, which throws for an out-of-range position on a non-null list.
        Object obj = records == null ? null : records.get(position);
        MethodTrace.exit(75963);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is replaced.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The list view recycles a convertView only into a position with the same type. The
        // record's type field must therefore stay within the two types declared below.
        MethodTrace.enter(75964);
        // A negative position skips the lookup and reports type 0.
        if (position >= 0 && position <= records.size()) {
            MethodTrace.exit(75964);
            return records.get(position).type;
        }
        MethodTrace.exit(75964);
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // One type for the record row layout and one for the load-more footer.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(75965);
        RecordViewHolder holder;
        View view;
        // Fetched once and reused for all binding below. A null entry skips record binding, but
        // the footer branch does not read it.
        AccessControlOpenRecord record = records.get(position);
        // Inflation and the findViewById lookups happen only for fresh views. Recycled views reuse
        // the holder stored in their tag.
        if (convertView == null) {
            holder = new RecordViewHolder();
            // Type 0 is a record row, anything else is the "load more" footer
            if (records.get(position).type == 0) {
                view = LayoutInflater.from(context).inflate(LayoutRes.item_access_control_open_record, null);
                holder.dateText = (TextView) view.findViewById(ViewIds.item_access_control_tv_date);
                holder.yearMonthText = (TextView) view.findViewById(ViewIds.item_access_control_tv_year_month);
                holder.stateIcon = (ImageView) view.findViewById(ViewIds.item_access_control_iv_state);
                holder.userNameText = (TextView) view.findViewById(ViewIds.item_access_control_tv_username);
                holder.userIdText = (TextView) view.findViewById(ViewIds.item_access_control_tv_userid);
                holder.snLayout = (LinearLayout) view.findViewById(ViewIds.item_access_control_ll_sn);
                holder.temperText = (TextView) view.findViewById(ViewIds.item_access_control_tv_temper);
                holder.temperValueText = (TextView) view.findViewById(ViewIds.item_access_control_tv_temper_num);
                holder.temperContainer = view.findViewById(ViewIds.item_access_temper_ll_container);
                // Tagging the holder lets later binds of this recycled view skip the lookups.
                view.setTag(holder);
            } else {
                view = LayoutInflater.from(context).inflate(LayoutRes.layout_access_control_loadmore, null);
                holder.loadMoreLayout = (RelativeLayout) view.findViewById(ViewIds.access_control_ll_load_more);
                view.setTag(holder);
            }
        } else {
            // The list view hands back only a view of the same type as this position, so the
            // cached holder has the fields this branch needs.
            holder = (RecordViewHolder) convertView.getTag();
            view = convertView;
        }
        // Branches on the type rather than the holder. A record holder has a null loadMoreLayout,
        // and a footer holder has only that field set.
        if (getItemViewType(position) == 0) {
            if (!(record == null || holder == null)) {
                // The card number and the second line are written only when snapUrl is non-null.
                // With forcedOpen, the second line shows accessDescription; otherwise it is
                // hidden.
                if (record.snapUrl != null) {
                    if (record.forcedOpen) {
                        holder.dateText.setText(record.cardNumber);
                        holder.yearMonthText.setVisibility(View.VISIBLE);
                        holder.yearMonthText.setText(record.accessDescription);
                    } else {
                        holder.dateText.setText(record.cardNumber);
                        holder.yearMonthText.setVisibility(View.GONE);
                    }
                }
                // Verified records get the open-door icon and show the remark, or a placeholder
                // when it is null or whitespace only. All three temperature views are hidden.
                if (record.isVerified) {
                    holder.stateIcon.setImageResource(DrawableRes2.access_timeline_opendoor_n);
                    if (record.remark == null || record.remark.trim().isEmpty()) {
                        holder.userIdText.setText(context.getResources().getString(StringIds.calendar_default));
                    } else {
                        holder.userIdText.setText(record.remark);
                    }
                    holder.temperText.setVisibility(View.GONE);
                    holder.temperValueText.setVisibility(View.GONE);
                    holder.temperContainer.setVisibility(View.GONE);
                } else {
                    // Unverified records get the failure icon, and the temperature line depends on
                    // isAbnormal below.
                    holder.stateIcon.setImageResource(DrawableRes2.access_timeline_opendoor_fail_n);
                    if (record.remark == null || record.remark.trim().isEmpty()) {
                        // With a blank remark, a direction equal to 16 shows the unauthorized
                        // string. Any other direction shows the same placeholder as the verified
                        // case.
                        if (record.direction == 16) {
                            holder.userIdText.setText(context.getResources().getString(StringIds.unauthorized));
                        } else {
                            holder.userIdText.setText(context.getResources().getString(StringIds.calendar_default));
                        }
                    } else {
                        holder.userIdText.setText(record.remark);
                    }
                    // The temperature container and label become visible only for abnormal
                    // records. Whether the numeric value appears depends on confidence.
                    if (record.isAbnormal) {
                        String unit;
                        holder.temperText.setVisibility(View.VISIBLE);
                        holder.temperContainer.setVisibility(View.VISIBLE);
                        // An exact 0.0f confidence means no reading. The label switches to its
                        // standalone form and the value view is hidden.
                        if (record.confidence == 0.0f) {
                            holder.temperText.setText(StringIds.temper_over_high_alone);
                            holder.temperValueText.setVisibility(View.GONE);
                        } else {
                            holder.temperText.setText(StringIds.temper_over_high);
                            holder.temperValueText.setVisibility(View.VISIBLE);
                            // Temperature unit: 0 Celsius, 1 Fahrenheit, 2 Kelvin
                            if (record.score == 0) {
                                unit = "℃";
                            } else if (record.score == 1) {
                                unit = "℉";
                            } else if (record.score == 2) {
                                unit = "K";
                            } else {
                                unit = "";
                            }
                            // The value is formatted to one decimal and followed by the unit from
                            // score. For example, 38.5f with score 1 gives "38.5℉". String.format
                            // uses the default locale, so some locales show a comma as the decimal
                            // separator.
                            holder.temperValueText.setText(String.format("%.1f", new Object[]{Float.valueOf(record.confidence)}) + unit);
                        }
                    } else {
                        // Normal failed records hide all three temperature views. This overwrites
                        // any state left by an earlier abnormal record in a recycled row.
                        holder.temperContainer.setVisibility(View.GONE);
                        holder.temperText.setVisibility(View.GONE);
                        holder.temperValueText.setVisibility(View.GONE);
                    }
                }
                // The door code fills the user-name text. A null or whitespace-only value shows
                // the placeholder.
                if (record.doorCode == null || record.doorCode.trim().isEmpty()) {
                    holder.userNameText.setText(context.getResources().getString(StringIds.calendar_default));
                } else {
                    holder.userNameText.setText(record.doorCode);
                }
                // The icon row is cleared before filling. Otherwise a recycled row would keep the
                // previous record's icons and add the new ones after them.
                holder.snLayout.setOrientation(LinearLayout.HORIZONTAL);
                holder.snLayout.removeAllViews();
                iconSetter.setIcons(holder.snLayout, record.result);
            }
        } else {
            // A fresh listener is set on every bind and replaces the previous one.
            holder.loadMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(61504);
                    MethodTrace.trackClick(v);
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                    MethodTrace.exit(61504);
                }
            });
            // Only mode 2 changes the footer's look and clickability. In other modes it keeps its
            // inflated state because mode never changes.
            if (mode == 2) {
                if (isShareRestricted(device)) {
                    // The footer is dimmed and made non-clickable after the listener is set.
                    // Android's setOnClickListener marks a view clickable again, so reversing the
                    // order would re-enable taps.
                    holder.loadMoreLayout.setAlpha(0.5f);
                    holder.loadMoreLayout.setEnabled(false);
                    holder.loadMoreLayout.setClickable(false);
                } else {
                    // Restores full opacity and clickability, because a recycled footer may have
                    // been restricted at its last bind.
                    holder.loadMoreLayout.setAlpha(1.0f);
                    holder.loadMoreLayout.setEnabled(true);
                    holder.loadMoreLayout.setClickable(true);
                }
            }
        }
        MethodTrace.exit(75965);
        return view;
    }

    // A shared device is restricted unless its channel 0 grants a configure right
    private boolean isShareRestricted(Device device) {
        MethodTrace.enter(75966);
        // Only devices whose shared flag equals 1 are checked. All others are unrestricted.
        if (device.getCloudDevice().getIsShared() == 1) {
            // Looks up channel 0 of the device by serial number in the channel store for the
            // current account name.
            ChannelEntity channel = ChannelDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(device.getCloudDevice().getSN(), 0);
            // Either right is enough. For example, a shared device whose channel has only
            // "configure" gives z true, so the method returns false and the footer stays enabled.
            boolean z = channel.hasFunction("seniorConfigure") || channel.hasFunction("configure");
            MethodTrace.exit(75966);
            return !z;
        }
        MethodTrace.exit(75966);
        return false;
    }

    /**
     * Builds a 20dp by 20dp icon converted to pixels. Icons are appended in call order, so the
     * order of calls in each switch case sets the left-to-right order in the row.
     */
    private void addIcon(LinearLayout parent, int iconId) {
        MethodTrace.enter(75967);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconId);
        icon.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.dp2px(context, 20.0f), UIUtils.dp2px(context, 20.0f)));
        parent.addView(icon);
        MethodTrace.exit(75967);
    }

    /**
     * Record rows fill every field except loadMoreLayout. Footer rows fill only loadMoreLayout.
     */
    class RecordViewHolder {
        TextView dateText;
        TextView yearMonthText;
        ImageView stateIcon;
        TextView userNameText;
        TextView userIdText;
        LinearLayout snLayout;
        TextView temperText;
        TextView temperValueText;
        View temperContainer;
        RelativeLayout loadMoreLayout;
    }

    /**
     * Called from a footer click. The adapter adds no rows itself; new rows appear only through
     * setRecords.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Maps the record's result code to one to three icons. Codes with no case, such as 10, 16 to
     * 18 and 42, get the same "other" icon as -1 and 5. Order matters here: 2 shows card then
     * password, while 3 shows password then card.
     */
    class DefaultIconSetter implements IconSetter {
        @Override
        public void setIcons(LinearLayout snLayout, int result) {
            MethodTrace.enter(93536);
            switch (result) {
                case -1:
                    addIcon(snLayout, DrawableRes2.access_timeline_other_n);
                    break;
                case 0:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 1:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    break;
                case 2:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 3:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    break;
                case 4:
                    addIcon(snLayout, DrawableRes2.access_timeline_remote_opendoor_n);
                    break;
                case 5:
                    addIcon(snLayout, DrawableRes2.access_timeline_other_n);
                    break;
                case 6:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    break;
                case 7:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    break;
                case 8:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    break;
                case 9:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    break;
                case 11:
                    addIcon(snLayout, DrawableRes2.access_timeline_many_people_n);
                    break;
                case 12:
                    addIcon(snLayout, DrawableRes2.access_timeline_key_n);
                    break;
                case 13:
                    addIcon(snLayout, DrawableRes2.access_timeline_stress_password_n);
                    break;
                case 14:
                    addIcon(snLayout, DrawableRes2.access_timeline_code_n);
                    break;
                case 15:
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                case 19:
                    addIcon(snLayout, DrawableRes2.access_timeline_bluetooth_n);
                    break;
                // Codes 20 and 21 both show the single password icon.
                case 20:
                case 21:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 22:
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 23:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 24:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                case 25:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                case 26:
                    addIcon(snLayout, DrawableRes2.access_timeline_face_or_password_n);
                    break;
                case 27:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_or_password_n);
                    break;
                case 28:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_or_face_n);
                    break;
                case 29:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_face_n);
                    break;
                case 30:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_fingerprint_n);
                    break;
                case 31:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 32:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 33:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 34:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                case 35:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_or_face_or_password_n);
                    break;
                case 36:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_face_or_password_n);
                    break;
                case 37:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_fingerprint_or_face_n);
                    break;
                case 38:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 39:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_fingerprint_or_face_or_password_n);
                    break;
                case 40:
                    addIcon(snLayout, DrawableRes2.access_timeline_idcardcontrast_or_card_or_face_n);
                    break;
                case 41:
                    addIcon(snLayout, DrawableRes2.access_timeline_idcard_or_cardcode_or_face_n);
                    break;
                case 43:
                    addIcon(snLayout, DrawableRes2.access_timeline_code_n);
                    break;
                case 44:
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                default:
                    addIcon(snLayout, DrawableRes2.access_timeline_other_n);
                    break;
            }
            MethodTrace.exit(93536);
        }
    }

    /**
     * Implementations receive a layout that getView has already emptied and set horizontal. They
     * only append.
     */
    interface IconSetter {
        void setIcons(LinearLayout linearLayout, int i);
    }

    /**
     * Used in mode 1, and most codes are one higher than the default table's for the same icons.
     * For example, card then password is 3 here and 2 there. Codes 9, 17 to 19, 43, and negative
     * or unlisted values fall back to the "other" icon.
     */
    class AltIconSetter implements IconSetter {
        @Override
        public void setIcons(LinearLayout snLayout, int result) {
            MethodTrace.enter(102132);
            switch (result) {
                case 0:
                    addIcon(snLayout, DrawableRes2.access_timeline_other_n);
                    break;
                case 1:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 2:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    break;
                case 3:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 4:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    break;
                case 5:
                    addIcon(snLayout, DrawableRes2.access_timeline_remote_opendoor_n);
                    break;
                case 6:
                    addIcon(snLayout, DrawableRes2.access_timeline_other_n);
                    break;
                case 7:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    break;
                case 8:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    break;
                case 10:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    break;
                case 11:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    break;
                case 12:
                    addIcon(snLayout, DrawableRes2.access_timeline_many_people_n);
                    break;
                case 13:
                    addIcon(snLayout, DrawableRes2.access_timeline_key_n);
                    break;
                case 14:
                    addIcon(snLayout, DrawableRes2.access_timeline_stress_password_n);
                    break;
                case 15:
                    addIcon(snLayout, DrawableRes2.access_timeline_code_n);
                    break;
                case 16:
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                case 20:
                    addIcon(snLayout, DrawableRes2.access_timeline_bluetooth_n);
                    break;
                // Codes 21 and 22 both show the single password icon.
                case 21:
                case 22:
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 23:
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 24:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 25:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                case 26:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                case 27:
                    addIcon(snLayout, DrawableRes2.access_timeline_face_or_password_n);
                    break;
                case 28:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_or_password_n);
                    break;
                case 29:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_or_face_n);
                    break;
                case 30:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_face_n);
                    break;
                case 31:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_fingerprint_n);
                    break;
                case 32:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 33:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 34:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    // Code 34 shows card, fingerprint and password, in that order.
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 35:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                case 36:
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_or_face_or_password_n);
                    break;
                case 37:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_face_or_password_n);
                    break;
                case 38:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_fingerprint_or_face_n);
                    break;
                case 39:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_number_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_fingerprint_n);
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    // Code 39 is the only case in this table with four icons: card, fingerprint,
                    // face and password.
                    addIcon(snLayout, DrawableRes2.access_timeline_password_n);
                    break;
                case 40:
                    addIcon(snLayout, DrawableRes2.access_timeline_card_or_fingerprint_or_face_or_password_n);
                    break;
                case 41:
                    addIcon(snLayout, DrawableRes2.access_timeline_idcardcontrast_or_card_or_face_n);
                    break;
                case 42:
                    addIcon(snLayout, DrawableRes2.access_timeline_idcard_or_cardcode_or_face_n);
                    break;
                case 44:
                    addIcon(snLayout, DrawableRes2.access_timeline_code_n);
                    break;
                case 45:
                    addIcon(snLayout, DrawableRes2.access_timeline_face_n);
                    break;
                default:
                    addIcon(snLayout, DrawableRes2.access_timeline_other_n);
                    break;
            }
            MethodTrace.exit(102132);
        }
    }
}
