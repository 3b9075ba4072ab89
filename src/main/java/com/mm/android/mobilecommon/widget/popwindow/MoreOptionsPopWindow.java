/*
 * Shows a pop-up list of options whose rows and click actions depend on a menu type. setType
 * stores the type and appends string resource ids to mData. drawContent binds that same list to
 * the ListView through OptionsAdapter. onItemClick turns the tapped row index and the stored type
 * into a DMSSCommonEvent, then dismisses the window. Some events go to the default EventBus and
 * others go through notifyEvent.
 */
package com.mm.android.mobilecommon.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.base.adapter.CommonAdapter;
import com.mm.android.mobilecommon.common.ViewHolder;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreOptionsPopWindow extends BasePopWindow implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Created in drawContent, so it is null until the window content has been drawn.
     */
    OptionsAdapter mAdapter;

    FragmentActivity mParent;
    /**
     * String resource ids, one per row, in display order; a row's index here is the position
     * onItemClick receives.
     */
    List<Integer> mData;
    ListView mOptionList;

    /**
     * Set only by setType; onItemClick switches on it, and switching on a null enum throws
     * NullPointerException, so setType must run before any row is tapped.
     */
    PopWindowFactory.PopWindowType mType;

    /**
     * Starts with an empty option list; setType fills it.
     */
    MoreOptionsPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        MethodTrace.enter(60472);
        mData = new ArrayList<>();
        MethodTrace.exit(60472);
    }

    @Override
    public void drawContent(Activity parent) {
        MethodTrace.enter(60474);
        // The cast throws ClassCastException unless the activity passed in is a FragmentActivity.
        mParent = (FragmentActivity) parent;
        View contentView = getContentView();
        mOptionList = (ListView) contentView.findViewById(R.id.option_list);
        // The adapter is handed mData itself rather than a copy, so the adapter and setType share
        // one list.
        mAdapter = new OptionsAdapter(R.layout.mobile_common_option_item, mData, parent);
        mOptionList.setAdapter(mAdapter);
        mOptionList.setOnItemClickListener(this);
        // The cancel view is routed to onClick, which dismisses the window.
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        MethodTrace.exit(60474);
    }

    /**
     * Left empty, so calling it changes nothing already drawn.
     */
    @Override
    public void updateContent(Activity parent, boolean parentIsJump) {

    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(60476);
        MethodTrace.traceClick(v);
        // Only the cancel view dismisses here; any other view id is ignored.
        if (v.getId() == R.id.cancel) {
            dismiss();
        }
        MethodTrace.exit(60476);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MethodTrace.enter(60475);
        // Positions follow the order in which setType added the rows. For example, OPTION10 adds
        // share, multi deposit and create card, so position 2 fires CREATE_DEVICE_CARD. OPTION11
        // adds only share and create card, so for it create card sits at position 1.
        if (position == 0) {
            // OPTION1 to OPTION4 reach default in every branch, so tapping their rows only
            // dismisses the window.
            switch (mType) {
                case OPTION5:
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.POPWINDOW_FROM_PHOTOGRAPH));

                    break;
                case OPTION6:
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.SHARE_TO_OTHER_USER));

                    break;
                case OPTION7:
                    new DMSSCommonEvent(DMSSCommonEvent.SHARE_DEPOSIT_DELETE).notifyEvent();
                    break;
                case OPTION8:
                    new DMSSCommonEvent(DMSSCommonEvent.SHARE_MODIFY_PERMISSION).notifyEvent();

                    break;
                case OPTION9:
                    new DMSSCommonEvent(DMSSCommonEvent.SHARE_DEPOSIT_DELETE).notifyEvent();
                    break;
                case OPTION10:
                    new DMSSCommonEvent(DMSSCommonEvent.HOME_DEVICE_SHARE).notifyEvent();
                    break;
                case OPTION11:
                    new DMSSCommonEvent(DMSSCommonEvent.HOME_DEVICE_SHARE).notifyEvent();
                    break;
                default:break;
            }

        } else if (position == 1) {
            switch (mType) {
                case OPTION5:
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.POPWINDOW_FROM_PICTUIRES));

                    break;
                case OPTION6:
                    EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.SHARE_TO_OTHER_COMPANY));

                    break;
                case OPTION8:
                    new DMSSCommonEvent(DMSSCommonEvent.SHARE_DEPOSIT_CANCEL).notifyEvent();
                    break;
                case OPTION9:
                    new DMSSCommonEvent(DMSSCommonEvent.SHARE_DEPOSIT_REPEAT).notifyEvent();
                    break;
                case OPTION10:
                    new DMSSCommonEvent(DMSSCommonEvent.MULTI_DEPOSIT).notifyEvent();
                    break;
                case OPTION11:
                    new DMSSCommonEvent(DMSSCommonEvent.CREATE_DEVICE_CARD).notifyEvent();
                    break;
                default:break;
            }

        } else if (position == 2) {
            switch (mType) {
                case OPTION8:
                    new DMSSCommonEvent(DMSSCommonEvent.SHARE_DEPOSIT_CONTINUE).notifyEvent();
                    break;
                case OPTION10:
                    new DMSSCommonEvent(DMSSCommonEvent.CREATE_DEVICE_CARD).notifyEvent();
                    break;
                default:break;
            }
        }

        // Runs for every tapped row, including positions and types that fire no event.
        dismiss();
        MethodTrace.exit(60475);
    }

    /**
     * Binds each Integer in mData to one row layout, setting the label, the row background and the
     * visibility of the beta tag.
     */
    class OptionsAdapter extends CommonAdapter {

        private Context mContext;

        public OptionsAdapter(int layoutId, List<?> list, Context context) {
            super(layoutId, list, context);
            mContext = context;
        }

        /**
         * Delegates to the Integer overload; any list item that is not an Integer throws
         * ClassCastException at this cast.
         */
        @Override
        public void convert(ViewHolder holder, Object t, int position, ViewGroup parent) {
            MethodTrace.enter(67320);
            convert(holder, (Integer) t, position, parent);
            MethodTrace.exit(67320);
        }

        public void convert(ViewHolder holder, Integer t, int position, ViewGroup parent) {
            MethodTrace.enter(67319);

            TextView textView = (TextView) holder.findViewById(R.id.option_name);
            TextView betaTv = (TextView) holder.findViewById(R.id.beta_id);
            // t is unboxed to int, so setText treats it as a string resource id, not as literal
            // text.
            textView.setText(t);

            View root = holder.findViewById(R.id.adapter_root);
            // The first row gets a different background selector from the rows below it.
            if (position == 0) {
                root.setBackgroundResource(R.drawable.selector_common_bg_top_lr_radius_20dp);
            } else {
                root.setBackgroundResource(R.drawable.common_white_with_selected_bg_selector);
            }

            // Of the lists setType builds, only OPTION10 includes multi_deposit, so no other type
            // shows the beta tag.
            if (t == R.string.multi_deposit) {
                betaTv.setVisibility(View.VISIBLE);
            } else{
                betaTv.setVisibility(View.GONE);
            }
            MethodTrace.exit(67319);
        }
    }

    /**
     * Appends to mData without clearing it first, so a second call adds duplicate rows. A type
     * with no case, such as one not listed here, still sets mType but adds no rows.
     */
    public void setType(PopWindowFactory.PopWindowType type) {
        MethodTrace.enter(60473);
        mType = type;
        switch (type) {
            case OPTION1:
                mData.add(R.string.smartconfig_restart);
                mData.add(R.string.device_add_change_wired);
                mData.add(R.string.device_add_change_softap);
                break;
            case OPTION2:
                mData.add(R.string.smartconfig_restart);
                mData.add(R.string.device_add_change_wireless);
                mData.add(R.string.device_add_change_softap);
                break;
            case OPTION3:
                mData.add(R.string.smartconfig_restart);
                mData.add(R.string.device_add_change_wired);
                mData.add(R.string.device_add_change_wireless);

                break;
            case OPTION4:
                mData.add(R.string.smartconfig_restart);
                break;
            case OPTION5:
                mData.add(R.string.take_photo);
                mData.add(R.string.user_account_info_select_from_album);
                break;
            case OPTION6:
                mData.add(R.string.share_to_other_user);
                mData.add(R.string.share_to_other_company);
                break;
            case OPTION7:
                mData.add(R.string.cancel_application1);
                break;

            case OPTION8:
                mData.add(R.string.device_module_modify_deposit_service);
                mData.add(R.string.deposit_cancel);
                mData.add(R.string.deposit_continue);
                break;
            case OPTION9:
                mData.add(R.string.cancel_application2);
                break;
            case OPTION10:
                mData.add(R.string.device_function_share);
                mData.add(R.string.multi_deposit);
                mData.add(R.string.dev_create_device_card);
                break;
            case OPTION11:
                mData.add(R.string.device_function_share);
                mData.add(R.string.dev_create_device_card);
                break;
            default:break;
        }
        MethodTrace.exit(60473);
    }

}
