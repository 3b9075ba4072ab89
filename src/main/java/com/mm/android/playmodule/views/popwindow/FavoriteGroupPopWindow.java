/*
 * Popup window that lists favourite groups and turns taps into playback events, either the normal
 * set or the door set depending on mode. Views are found and wired in onScreenModeChanged, not in
 * the constructor or setup, so that call must happen before updateGroups, which relies on listView
 * and emptyView. Taps post an event carrying the group position, then dismiss the window a second
 * later. Whenever the adapter has no groups, the list is hidden and an empty-state image is shown
 * in its place.
 */
package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.provider2.ProviderFactory;
import app.res.strings2.ViewIds;
import playback.event.PlaybackEvent;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.playmodule.adapter.FavoriteGroupAdapter;
import com.mm.android.playmodule.helper.PlayHelper;

import java.util.List;

public class FavoriteGroupPopWindow extends BasePopWindow implements View.OnClickListener, FavoriteGroupAdapter.OnGroupItemListener {
    protected FavoriteGroupPopWindow(Activity activity, List<Group> groups, View contentView, int width, int height, int deviceType, int mode) {
        super(contentView, width, height);
        MethodTrace.enter(12960);

        // The adapter is created here with the initial groups. Later changes go through
        // updateGroups, which hands the new list to the same adapter.
        adapter = new FavoriteGroupAdapter(activity, groups, deviceType);
        adapter.setOnItemListener(this);
        // A mode of 0 selects the regular favourite events and 1 selects the door events. Any
        // other value makes taps on items and on the add button do nothing.
        this.mode = mode;

        MethodTrace.exit(12960);
    }

    @Override
    public void onScreenModeChanged(final Activity activity, boolean isFull) {
        MethodTrace.enter(12961);
        super.onScreenModeChanged(activity, isFull);
        View contentView = getContentView();

        LinearLayout addLayout = (LinearLayout) contentView.findViewById(ViewIds.add);
        addLayout.setOnClickListener(this);

        listView = (ListView) contentView.findViewById(ViewIds.favorite_list);
        listView.setHeaderDividersEnabled(false);




        // When the provider shows the header, the list is made to fill its parent and gets an
        // empty spacer view added as a header row.
        if (!ProviderFactory.getDmssCompatibleProvider().isFavoriteHeaderHidden()) {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            listView.setLayoutParams(layoutParams);
            View splitView = new View(activity);
            // empty header row; item positions are shifted by one below
            listView.addHeaderView(splitView);
        }

        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener

                () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodTrace.enter(27851);
                int posSub ;
                if (ProviderFactory.getDmssCompatibleProvider().isFavoriteHeaderHidden()) {
                    posSub = position;
                } else {
                    // For example, tapping list position 3 with the header present sends group
                    // index 2.
                    posSub = position - 1;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("integer_param", posSub);
                switch (mode) {
                    case 0:
                        PlayHelper.dispatch(PlaybackEvent.favItemClickAction, bundle);
                        break;
                    case 1:
                        PlayHelper.dispatch(PlaybackEvent.favDoorItemClickAction, bundle);
                        break;
                    default:
                        break;
                }

                // The dismiss is delayed by 1000 ms and skipped when the activity is finishing or
                // the window is already closed.
                if (!activity.isFinishing() && isShowing()) {
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(13177);
                            dismiss();
                            MethodTrace.exit(13177);
                        }
                    }, 1000);
                }
                MethodTrace.exit(27851);
            }
        });

        View cancelView = contentView.findViewById(ViewIds.cancle);

        // The cancel view is optional in the layout, so it is wired only when found.
        if (null != cancelView) {
            cancelView.setOnClickListener(this);
        }

        emptyView = contentView.findViewById(ViewIds.no_fav_img);

        if (adapter.getCount() == 0) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        MethodTrace.exit(12961);

    }

    /**
     * Requires onScreenModeChanged to have run first, because listView and emptyView are assigned
     * there.
     */
    public void updateGroups(List<Group> groups) {
        MethodTrace.enter(12963);
        adapter.setGroups(groups);
        if (adapter.getCount() == 0) {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        MethodTrace.exit(12963);
    }

    public void updateGroupsAndScroll(List<Group> groups, boolean isScroll) {
        MethodTrace.enter(12964);
        updateGroups(groups);
        // Scrolls to the last entry, for example setSelection(4) when there are 5 groups. Nothing
        // happens when the list is empty.
        if (isScroll && this.adapter.getCount() > 0) {
            this.listView.setSelection(this.adapter.getCount() - 1);
        }
        MethodTrace.exit(12964);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(12962);
        MethodTrace.traceClick(v);
        int viewId = v.getId();
        // The add button dispatches an add event chosen by mode. It does not close the window.
        if (ViewIds.add == viewId) {
            switch (mode) {
                case 0:
                    PlayHelper.dispatch(PlaybackEvent.favAddAction);
                    break;
                case 1:
                    PlayHelper.dispatch(PlaybackEvent.favAddDoorAction);
                    break;
                default:
                    break;
            }
        } else if (ViewIds.cancle == viewId) {
            dismiss();
        }

        MethodTrace.exit(12962);
    }

    @Override
    public void setup(Activity activity) {

    }

    ListView listView;
    private FavoriteGroupAdapter adapter;
    private int mode;



    View emptyView;
}
