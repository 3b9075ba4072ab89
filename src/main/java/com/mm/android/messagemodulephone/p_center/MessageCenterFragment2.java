/*
 * Hosts the message center screen: a two-page ViewPager holding an alarm list and a mailbox,
 * behind a tab strip that is hidden but still sends selection events for analytics reports.
 * initPresenter builds the presenter with this fragment as its PushNoticeView. initData hands the
 * presenter the fragment arguments, and onHiddenChanged does so again each time the fragment is
 * shown. Each of the three show callbacks records the pushed message's id, clears one red point
 * through MessageCenterManager, and after 500 ms moves the pager to the mailbox and posts a
 * message_switch_message_tab event naming which mailbox list to open. A main-looper Handler
 * carries those delayed steps and is emptied in onDestroyView.
 */
package com.mm.android.messagemodulephone.p_center;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import diagnostics.MethodTrace;
import app.res.strings.LayoutRes;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.message.alarm.AlarmMessageHelper;
import app.message.center.MessageCenterManager;
import app.message.presenter.MessageCenterPresenter;
import app.message.view.PushCenterEmptyPresenter;
import app.message.view.PushNoticeView;

import com.google.android.material.tabs.TabLayout;
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent;
import com.mm.android.mobilecommon.entity.message.UniPushCenterMessageInfo;
import com.mm.android.mobilecommon.ext.PermissionExtKt;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MessageCenterFragment2<T extends PushCenterEmptyPresenter> extends BaseMvpFragment<T> implements PushNoticeView {
    private CommonTitle titleBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Main-thread handler for the delayed tab switches posted by the show callbacks. It is created
     * in the constructor, so it exists before any callback can run, and its queue is cleared in
     * onDestroyView.
     */
    private Handler handler;

    public MessageCenterFragment2() {
        MethodTrace.begin(10575);
        handler = new Handler(Looper.getMainLooper());
        MethodTrace.end(10575);
    }

    @Override
    protected void lazyLoad() {
        // Asks for storage permission with a tips message that has the app name formatted into it.
        // A refusal only shows a toast, and a grant does nothing further here. It returns early
        // when no activity is attached, because both the formatting and requireActivity need one.
        MethodTrace.begin(10580);
        if (getActivity() == null) {
            MethodTrace.end(10580);
            return;
        }
        String message = String.format(getString(StringIds.permission_storage_device_message_picture_tips), UIUtils.getAppName(getActivity()));
        PermissionExtKt.requestStoragePermission(requireActivity(), message, new Function1<Boolean, Unit>() {
            public Unit onPermissionResult(Boolean granted) {
                MethodTrace.begin(15471);
                if (!granted.booleanValue()) {
                    MessageCenterFragment2.this.showToastInfo(StringIds.permission_refused_tips);
                }
                MethodTrace.end(15471);
                return null;
            }

            @Override
            public Unit invoke(Boolean granted) {
                MethodTrace.begin(15472);
                Unit result = onPermissionResult(granted);
                MethodTrace.end(15472);
                return result;
            }
        });
        MethodTrace.end(10580);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(10577);
        // The cast to T is unchecked and at run time only checks the PushCenterEmptyPresenter
        // bound, so a subclass with a narrower T would fail later, at first use, rather than here.
        this.mPresenter = (T) new MessageCenterPresenter<>(this, getActivity());
        MethodTrace.end(10577);
    }

    @Override
    protected void initData() {
        // Passes the fragment arguments to the presenter once at setup; onHiddenChanged repeats
        // this whenever the fragment comes back into view.
        MethodTrace.begin(10579);
        ((PushCenterEmptyPresenter) this.mPresenter).dispatchBundleData(getArguments());
        MethodTrace.end(10579);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.begin(10578);
        this.titleBar = (CommonTitle) view.findViewById(ViewIds.title);
        this.titleBar.setTitleCenter(StringIds.bottom_bar_message);
        this.tabLayout = (TabLayout) view.findViewById(ViewIds.tabLayout);
        // The tab strip is hidden but stays wired to the pager, so the selection
        // listeners still fire on page changes.
        this.tabLayout.setVisibility(View.GONE);
        this.viewPager = (ViewPager) view.findViewById(ViewIds.viewPager);
        // The pager and the tabs are wired in both directions, so swipes move the tab selection
        // and tab selection moves the pager. setupWithViewPager also builds the tabs from the
        // adapter's page titles once the adapter is set below.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager));
        // Reports an analytics event chosen by comparing the tab text with the two title strings;
        // a tab whose text matches neither title reports nothing. Reselecting a tab reports the
        // same event as selecting it.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MethodTrace.begin(19625);
                if (MessageCenterFragment2.this.getResources().getString(StringIds.push_message_detail_title).equals(tab.getText().toString())) {
                    DHPerformanceEngine.uploadEventReport(MessageCenterFragment2.this.getContext(), DHPerformanceEngine.EventID.message_alarm.toString());
                } else if (MessageCenterFragment2.this.getResources().getString(StringIds.message_mailbox).equals(tab.getText().toString())) {
                    DHPerformanceEngine.uploadEventReport(MessageCenterFragment2.this.getContext(), DHPerformanceEngine.EventID.message_mail.toString());
                }
                MethodTrace.end(19625);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                MethodTrace.begin(19626);
                if (MessageCenterFragment2.this.getResources().getString(StringIds.push_message_detail_title).equals(tab.getText().toString())) {
                    DHPerformanceEngine.uploadEventReport(MessageCenterFragment2.this.getContext(), DHPerformanceEngine.EventID.message_alarm.toString());
                } else if (MessageCenterFragment2.this.getResources().getString(StringIds.message_mailbox).equals(tab.getText().toString())) {
                    DHPerformanceEngine.uploadEventReport(MessageCenterFragment2.this.getContext(), DHPerformanceEngine.EventID.message_mail.toString());
                }
                MethodTrace.end(19626);
            }
        });
        // Titles and fragments are paired by index: position 0 is the alarm list and position 1 is
        // the mailbox, which is why the show callbacks move the pager to item 1.
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(StringIds.push_message_detail_title));
        titleList.add(getString(StringIds.message_mailbox));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MessageAlarmFragment());
        fragmentList.add(new MessageMailboxFragment());
        // The pages go into this fragment's child manager.
        this.viewPager.setAdapter(new TabPagerAdapter(titleList, fragmentList, getChildFragmentManager()));
        MethodTrace.end(10578);
    }

    /**
     * Serves fixed fragment and title lists by position. The two lists must be the same length,
     * because getCount reads only the fragment list while getPageTitle indexes the titles with the
     * same position.
     */
    static class TabPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;

        public TabPagerAdapter(List<String> titles, List<Fragment> fragments, FragmentManager fm) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            MethodTrace.begin(8510);
            Fragment fragment = this.fragments.get(position);
            MethodTrace.end(8510);
            return fragment;
        }

        @Override
        public int getCount() {
            MethodTrace.begin(8511);
            int size = this.fragments.size();
            MethodTrace.end(8511);
            return size;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            MethodTrace.begin(8512);
            String str = this.titles.get(position);
            MethodTrace.end(8512);
            return str;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            MethodTrace.begin(8513);
            // Defers to the PagerAdapter default, which reports every page as unchanged, so
            // notifyDataSetChanged would not replace pages that already exist.
            int itemPosition = super.getItemPosition(object);
            MethodTrace.end(8513);
            return itemPosition;
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            // Returning null gives the pager no saved page state for this adapter, so after
            // recreation the pages come from getItem and the lists again.
            return null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        MethodTrace.begin(10581);
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible (hidden false) is the presenter given the
        // arguments again; hiding does nothing beyond the superclass.
        if (!hidden) {
            LogHelper.d("blue", "onHiddenChanged hidden = " + hidden, null);
            ((PushCenterEmptyPresenter) this.mPresenter).dispatchBundleData(getArguments());
        }
        MethodTrace.end(10581);
    }

    @Override
    public void showPushBanner(final UniPushCenterMessageInfo uniPushCenterMessageInfo) {
        MethodTrace.begin(10583);
        // For a system push: when info is present, its id is saved as the last message time for
        // its type and forgetMsgType is called for that type. The system red point is cleared even
        // when info is null.
        if (uniPushCenterMessageInfo != null) {
            LogHelper.d("blue", "system_msg info.getId() = " + uniPushCenterMessageInfo.getId(), null);
            AlarmMessageHelper.saveLastMessageTime(uniPushCenterMessageInfo.mMsgType.name(), uniPushCenterMessageInfo.getId(), getContext());
            AlarmMessageHelper.forgetMsgType(uniPushCenterMessageInfo.mMsgType);
        }
        MessageCenterManager.getInstance().updateSystemRedPoint(false);
        // After 500 ms the pager moves to the mailbox page and an event with msg_type system_msg
        // is posted. The mailbox page's onMessageRedPointEvent checks the matching radio button
        // after its own 500 ms delay, so the list opens about one second after this call.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(15807);
                MessageCenterFragment2.this.viewPager.setCurrentItem(1);
                Bundle bundle = new Bundle();
                bundle.putString("msg_type", "system_msg");
                new MessageCenterEvent("message_switch_message_tab", bundle).notifyEvent(true);
                MethodTrace.end(15807);
            }
        }, 500L);
        MethodTrace.end(10583);
    }

    @Override
    public void showPushSummary(final UniPushCenterMessageInfo uniPushCenterMessageInfo) {
        MethodTrace.begin(10582);
        // The same steps as showPushBanner for a personal push, clearing the personal red point.
        // The log label says personal_msg, but the event below carries person_msg, which is the
        // value the mailbox matches.
        if (uniPushCenterMessageInfo != null) {
            LogHelper.d("blue", "personal_msg info.getId() = " + uniPushCenterMessageInfo.getId(), null);
            AlarmMessageHelper.saveLastMessageTime(uniPushCenterMessageInfo.mMsgType.name(), uniPushCenterMessageInfo.getId(), getContext());
            AlarmMessageHelper.forgetMsgType(uniPushCenterMessageInfo.mMsgType);
        }
        MessageCenterManager.getInstance().updatePersonalRedPoint(false);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(7814);
                MessageCenterFragment2.this.viewPager.setCurrentItem(1);
                Bundle bundle = new Bundle();
                bundle.putString("msg_type", "person_msg");
                new MessageCenterEvent("message_switch_message_tab", bundle).notifyEvent(true);
                MethodTrace.end(7814);
            }
        }, 500L);
        MethodTrace.end(10582);
    }

    @Override
    public void showPushNotice(final UniPushCenterMessageInfo uniPushCenterMessageInfo) {
        MethodTrace.begin(10584);
        // The same steps for a break push: the break red point is cleared, and the delayed event
        // carries break_msg.
        if (uniPushCenterMessageInfo != null) {
            LogHelper.d("blue", "break_msg info.getId() = " + uniPushCenterMessageInfo.getId(), null);
            AlarmMessageHelper.saveLastMessageTime(uniPushCenterMessageInfo.mMsgType.name(), uniPushCenterMessageInfo.getId(), getContext());
            AlarmMessageHelper.forgetMsgType(uniPushCenterMessageInfo.mMsgType);
        }
        MessageCenterManager.getInstance().updateBreakRedPoint(false);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(10748);
                MessageCenterFragment2.this.viewPager.setCurrentItem(1);
                Bundle bundle = new Bundle();
                bundle.putString("msg_type", "break_msg");
                new MessageCenterEvent("message_switch_message_tab", bundle).notifyEvent(true);
                MethodTrace.end(10748);
            }
        }, 500L);
        MethodTrace.end(10584);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(10576);
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(LayoutRes.message_module_message_center_fragment_2, container, false);
        MethodTrace.end(10576);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops any pending delayed tab switch so that it cannot act on a pager whose view is
        // gone.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
