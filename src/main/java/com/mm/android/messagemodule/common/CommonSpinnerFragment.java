/*
 * A full-screen list for picking one entry or several, configured from fragment arguments and
 * reporting back through a CommonSpinerEvent. initData builds the rows from a serialized "items"
 * list, or else from "item_titles" plus "item_selected_ids", and keeps selectedIds in step with
 * the checked rows. initData reads rootView, so initView must have run first. In single-select
 * mode a tap checks one row and closes with RESULT_OK; in multi-select mode taps toggle rows and
 * the back image confirms. closeWithResult packs the ids, eventId and the optional Device into a
 * Bundle, posts the event only on RESULT_OK, and then pops the back stack.
 */
package com.mm.android.messagemodule.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.message.module.res.Colors;
import app.message.module.res.Drawables;
import app.message.module.res.Layouts;
import app.res.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerAdapter;
import com.mm.android.messagemodule.common.commonSpinner.CommonSpinnerItem;
import com.mm.android.mobilecommon.dmss.event.CommonSpinerEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;

public class CommonSpinnerFragment extends BaseMvpFragment {
    /**
     * Row i here corresponds to id i in selectedIds.
     */
    private ArrayList<CommonSpinnerItem> items;
    private String title;
    private int eventId;
    private CommonSpinnerAdapter adapter;
    private boolean multiSelect;
    private ListView listView;
    /**
     * Positions of the checked rows; this is the list sent back in the result Bundle.
     */
    private ArrayList<Integer> selectedIds;
    private View rootView;

    private Device device;
    private boolean fromLocalSetting;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.B(8370);
        View view = inflater.inflate(Layouts.message_module_common_list_pad , container, false);
        MethodTrace.F(8370);
        return  view;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    @SuppressWarnings(value = "unchecked")
    protected void initData() {
        MethodTrace.B(8371);
        Bundle args = getArguments();
        // When "items" is present and non-empty, its own isChecked flags decide the selection, and
        // "item_titles" and "item_selected_ids" are ignored.
        items = (ArrayList) args.getSerializable("items");
        title = args.getString("title");
        multiSelect = args.getBoolean("isMutSelect", false);
        eventId = args.getInt("eventId", 0);
        // Otherwise each title becomes an item whose id is its index. For example, titles [A, B,
        // C] with selected ids [2] check only C.
        if (items != null && items.size() > 0 ) {
            selectedIds = getCheckedIds();
        } else {
            selectedIds = args.getIntegerArrayList("item_selected_ids");
            if (selectedIds == null) {
                selectedIds = new ArrayList<Integer>();
            }

            ArrayList<String> select_title = args.getStringArrayList("item_titles");
            // If neither source is present, items keeps the value it was read with (null or empty)
            // and is passed to the adapter as is.
            if (select_title != null) {
                items = new ArrayList<CommonSpinnerItem>();
                for (int i=0; i < select_title.size(); ++i) {
                    String t = select_title.get(i);
                    CommonSpinnerItem item = new CommonSpinnerItem(t, i);
                    items.add(item);
                    if (selectedIds != null && selectedIds.contains(i)) {
                        item.isChecked = true;
                    }
                }
            }
        }

        adapter = new CommonSpinnerAdapter(items, multiSelect, getActivity());
        setupList();

        // These are read after setupList but are used only in closeWithResult, which runs after a
        // click.
        fromLocalSetting = args.getBoolean("fromLocalSetting");
        device = (Device) args.getSerializable("Device");
        MethodTrace.F(8371);
    }

    private void setupList() {
        MethodTrace.B(8372);
        initTitle();
        listView = (ListView) rootView.findViewById(ViewIds.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MethodTrace.B(18659);
                if (multiSelect) {
                    CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(position);
                    if (item.isChecked) {
                        item.isChecked = false;
                        // Integer.valueOf forces remove(Object), which removes the value. A plain
                        // int would call remove(int) and remove by index instead.
                        selectedIds.remove(Integer.valueOf(position));
                    } else {
                        item.isChecked = true;
                        selectedIds.add(position);
                    }
                    // Refreshes the check marks; the list stays open in multi-select mode.
                    adapter.notifyDataSetChanged();
                } else {
                    int count = adapter.getCount();
                    // Unchecks every other row and resets selectedIds to the single tap, so
                    // tapping row 2 yields [2].
                    for (int i = 0; i < count; ++i) {
                        CommonSpinnerItem item = (CommonSpinnerItem) adapter.getItem(i);
                        if (i == position) {
                            item.isChecked = true;
                        } else {
                            item.isChecked = false;
                        }
                    }

                    LogHelper.d("blue", "item click", null);
                    selectedIds.clear();
                    selectedIds.add(position);
                    closeWithResult(Activity.RESULT_OK);
                }
                MethodTrace.F(18659);
            }
        });
        MethodTrace.F(8372);
    }

    /**
     * Scans items in order and collects the indexes of the checked items. Checked items at 0 and 3
     * give [0, 3]. items must not be null.
     */
    public ArrayList<Integer> getCheckedIds() {
        MethodTrace.B(8374);
        ArrayList<Integer> arrayList = new ArrayList<>();
        int size = items.size();
        for (int i = 0; i < size; ++i) {
            CommonSpinnerItem item = items.get(i);
            if (item.isChecked) {
                arrayList.add(i);
            }
        }
        MethodTrace.F(8374);
        return arrayList;
    }

    @Override
    protected void initView(View root) {
        rootView = root;
    }

    @Override
    public void initTitle() {
        MethodTrace.B(8373);
        View titlelayout = rootView.findViewById(ViewIds.title_layout);

        titlelayout.setBackgroundColor(getResources().getColor(Colors.pad_level3_screen_bg));
        TextView title_text_tv = (TextView) titlelayout.findViewById(ViewIds.title_center);
        title_text_tv.setText(title);
        ImageView backIV = (ImageView) titlelayout.findViewById(ViewIds.title_left_image);

        backIV.setBackgroundResource(Drawables.title_back_btn_s);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.B(19613);
                MethodTrace.J(v);
                // Back confirms in multi-select mode, since taps there never close the list. In
                // single-select mode back cancels, so no event is posted.
                if (multiSelect) {
                    closeWithResult(Activity.RESULT_OK);
                } else {
                    closeWithResult(Activity.RESULT_CANCELED);
                }
                MethodTrace.F(19613);
            }
        });

        MethodTrace.F(8373);
    }


  private void closeWithResult(int resultCode) {
      MethodTrace.B(8375);
      Bundle data = new Bundle();
      data.putIntegerArrayList("item_selected_ids", selectedIds);
      data.putInt("eventId", eventId);
      if (this.device != null) {
          data.putSerializable("Device", device);
      }

      // The event and onConfirmed run only for RESULT_OK. A cancel just leaves the screen.
      if (resultCode == Activity.RESULT_OK) {
          LogHelper.d("blue", "go back", null);
          new CommonSpinerEvent("", data).notifyEvent();
          if (fromLocalSetting) {
              onConfirmed();
          }
      }

      // The back stack is popped for either result code.
      getFragmentManager().popBackStack();
      MethodTrace.F(8375);
  }


  private void onConfirmed() {

  }
}
