/*
 * Lists the PGM outputs of a wired alarm device. fetchOutputState runs on a worker thread: it
 * looks up the login handle, stores it on the WiredDeviceManager singleton and queries two kinds
 * of output state, then posts a result code to the handler. On success the handler builds rows
 * from WiredDeviceManager's static result fields, listing type-1 outputs first as enabled siren
 * outputs and then type-2 outputs as disabled ones. Output names come from SharedPreferences keyed
 * by the device IP, with a default name stored the first time an output is seen. A fetch runs on
 * every onResume and on each pull-to-refresh, and tapping a row opens ModifyPGMConfigActivity.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import diagnostics.MethodTrace;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.manager.WiredDeviceManager;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.activity.ModifyPGMConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model.PGMDataBean;
import com.mm.android.mobilecommon.base.BaseFragment;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;

import java.util.ArrayList;
import java.util.List;

public class PGMFragment extends BaseFragment {
    private TextView offlineText;
    /**
     * Set in initData from the "device" argument. Both the fetch thread and the output labels read
     * it; onViewCreated runs before onResume, so it is set before the first fetch.
     */
    private Device device;
    private ListView pgmList;
    /**
     * Null until the first successful fetch, and replaced with a new list on each one. The click
     * listener indexes this field, so a tap resolves against the latest rows.
     */
    private List<PGMDataBean> pgmDataList;
    private PgmAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    public PGMFragment() {
        MethodTrace.enter(60170);
        MethodTrace.exit(60170);
    }

    private void initData() {
        MethodTrace.enter(60171);
        // Each of the handler's three result branches dismisses this dialog.
        showProgressDialog(LayoutRes.common_progressdialog_layout);
        // getArguments() must be non-null and must carry a Device under "device".
        device = (Device) getArguments().getSerializable("device");
        MethodTrace.exit(60171);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(60173);
        View view = inflater.inflate(LayoutRes.device_module_fragment_pgm_layout, null);
        initView(view);
        MethodTrace.exit(60173);
        return view;
    }
    private void initView(View view) {
        MethodTrace.enter(60176);
        offlineText = view.findViewById(ViewIds.error_offline_tv);
        refreshLayout = view.findViewById(ViewIds.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(ResColor.color_common_default_main_bg);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MethodTrace.enter(79446);
                // The swipe spinner shows progress during a refresh, so the dialog is closed
                // first.
                dismissProgressDialog();
                fetchOutputState();
                MethodTrace.exit(79446);
            }
        });
        pgmList = view.findViewById(ViewIds.pgm_list);
        // pgmDataList is still null here; PgmAdapter.getCount returns 0 for a null list, so the
        // list starts empty.
        adapter = new PgmAdapter(getContext(), pgmDataList);
        pgmList.setAdapter(adapter);
        pgmList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MethodTrace.enter(94096);
                Intent intent = new Intent(getContext(), ModifyPGMConfigActivity.class);
                Bundle bundle = new Bundle();
                // PGMDataBean must be Parcelable or this cast throws. Returning to this fragment
                // triggers onResume, which fetches again.
                bundle.putParcelable("pgmdata", (Parcelable) pgmDataList.get(i));
                bundle.putSerializable("telriLorInfo", device);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12334);
                MethodTrace.exit(94096);
            }
        });
        pgmList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                MethodTrace.enter(78896);
                // Pull-to-refresh is allowed only when the first row is visible and its top edge
                // is at 0. It is also disabled while the list has no child views, so an empty list
                // cannot be pulled.
                if (pgmList == null || pgmList.getChildCount() <= 0) {
                    refreshLayout.setEnabled(false);
                } else {
                    boolean firstItemVisible = (pgmList.getFirstVisiblePosition() == 0);
                    boolean topOfFirstItemVisible = (pgmList.getChildAt(0).getTop() == 0);
                    refreshLayout.setEnabled(firstItemVisible && topOfFirstItemVisible);
                }
                MethodTrace.exit(78896);
            }
        });
        adapter.notifyDataSetChanged();
        MethodTrace.exit(60176);

    }

    @Override
    public void onResume() {
        MethodTrace.enter(60175);
        super.onResume();
        fetchOutputState();
        MethodTrace.exit(60175);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(60174);
        super.onViewCreated(view, savedInstanceState);
        initData();
        MethodTrace.exit(60174);
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * fragment, so handleMessage runs there and can touch the views. Code 222 means both queries
     * succeeded, 23434 means a query failed and carries a string resource id in obj, and 2223
     * means the device has no login handle.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(59179);
            switch (msg.what) {
                case 222:
                    dismissProgressDialog();
                    offlineText.setVisibility(View.GONE);
                    pgmList.setVisibility(View.VISIBLE);
                    pgmDataList = new ArrayList<>();
                    // For each type-1 index i, the row gets count i+1, "open" or "close" from
                    // arrStates[i], enabled set to true, and a siren label. With nStateRet 2 and
                    // states {true, false}, the first fetch gives "Siren output 1" open and "Siren
                    // output 2" close.
                    if (WiredDeviceManager.outputStateType1Result != null && WiredDeviceManager.outputStateType1Result.nStateRet > 0) {
                        for (int i = 0; i < WiredDeviceManager.outputStateType1Result.nStateRet; i++) {
                            PGMDataBean pgmDataBean = new PGMDataBean();
                            if (WiredDeviceManager.outputStateType1Result.arrStates[i]) {
                                pgmDataBean.setDesc("open");
                            } else {
                                pgmDataBean.setDesc("close");
                            }
                            pgmDataBean.setCount(i + 1);
                            pgmDataBean.setEnabled(true);
                            pgmDataBean.setName(getOutputLabel(device.getIp(), i+1,true));
                            pgmDataList.add(pgmDataBean);
                        }
                    }
                    // Type-2 rows are appended after the siren rows; their counts restart at 1 and
                    // they are marked disabled.
                    if (WiredDeviceManager.outputStateType2Result != null && WiredDeviceManager.outputStateType2Result.nStateRet > 0) {
                        for (int i = 0; i < WiredDeviceManager.outputStateType2Result.nStateRet; i++) {
                            PGMDataBean pgmDataBean = new PGMDataBean();
                            if (WiredDeviceManager.outputStateType2Result.arrStates[i]) {
                                pgmDataBean.setDesc("open");
                            } else {
                                pgmDataBean.setDesc("close");
                            }
                            pgmDataBean.setCount(i + 1);
                            pgmDataBean.setEnabled(false);
                            pgmDataBean.setName(getOutputLabel(device.getIp(), i+1, false));
                            pgmDataList.add(pgmDataBean);
                        }
                    }
                    // initView already created the adapter, so usually only the items are swapped;
                    // setItems does not notify the view, which is why notifyDataSetChanged
                    // follows.
                    if (adapter == null) {
                        adapter = new PgmAdapter(getContext(), pgmDataList);
                    } else {
                        adapter.setItems(pgmDataList);
                    }
                    pgmList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    break;
                case 23434:
                    // obj holds a string resource id, which Toast.makeText(Context, int, int)
                    // resolves to text. The getActivity check skips the toast when the fragment is
                    // detached.
                    int errorMessage = (int) msg.obj;
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    dismissProgressDialog();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2223:
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    // Shows the offline message in place of the list.
                    offlineText.setVisibility(View.VISIBLE);
                    pgmList.setVisibility(View.GONE);
                    dismissProgressDialog();
                    break;
                default:
            }
            MethodTrace.exit(59179);
        }
    };

    private void fetchOutputState() {
        MethodTrace.enter(60172);
        // Each call starts a new thread, so the network and login work stays off the main thread.
        // Results come back only through handler messages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MethodTrace.enter(59486);
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // A handle value of 0 is treated as offline, and the output state is not queried.
                if (loginHandle.handle == 0) {
                    Message message = handler.obtainMessage();
                    message.what = 2223;
                    handler.sendMessage(message);
                    MethodTrace.exit(59486);
                    return;
                }
                WiredDeviceManager.getInstance().setLoginHandle(loginHandle);
                // Both queries must succeed for code 222. Because && short-circuits, the type-2
                // query is skipped when the type-1 query fails.
                if (WiredDeviceManager.getInstance().getOutputStateType1() && WiredDeviceManager.getInstance().getOutputStateType2()) {
                    Message msg = handler.obtainMessage();
                    msg.what = 222;
                    handler.sendMessage(msg);
                } else {
                    Message msg = handler.obtainMessage();
                    msg.obj = StringIds.getpgmconfig_failed;
                    msg.what = 23434;
                    handler.sendMessage(msg);
                }
                MethodTrace.exit(59486);
            }
        }).start();
        MethodTrace.exit(60172);
    }
    /**
     * Looks up the label in a preferences file named after the address, under "SIREN_OUTPUT_" or
     * "OUTPUT_" plus the channel. A missing or empty value is first replaced by a default and
     * saved with commit(), which writes synchronously on the calling thread, here the handler's
     * thread. For example, non-siren channel 3 with nothing stored writes OUTPUT_3 = "Output 3"
     * and returns it. Returns "" when the fragment has no activity.
     */
    public String getOutputLabel(String address, int channelId, boolean isSiren) {
        MethodTrace.enter(60177);
        String prefix = null;
        if (getActivity() == null) {
            MethodTrace.exit(60177);
            return "";
        }
        SharedPreferences preferences = getActivity().getSharedPreferences("WIRED_ALARM_DEVICE_PGM_" + address, 0);
        SharedPreferences.Editor editor = preferences.edit();
        if (isSiren) {
            prefix = "SIREN_OUTPUT_";
            if (preferences.getString("SIREN_OUTPUT_" + channelId, "").equals("")) {
                editor.putString("SIREN_OUTPUT_" + channelId, "Siren output " + channelId);
                editor.commit();
            }
        } else {
            prefix = "OUTPUT_";
            if (preferences.getString("OUTPUT_" + channelId, "").equals("")) {
                editor.putString("OUTPUT_" + channelId, "Output " + channelId);
                editor.commit();
            }
        }
        String name = preferences.getString(prefix + channelId, "");
        MethodTrace.exit(60177);
        return name;
    }

    /**
     * Keeps a reference to the given list rather than a copy. getItemId always returns 0.
     */
    static class PgmAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<PGMDataBean> items;

        public PgmAdapter(Context context, List<PGMDataBean> items) {
            MethodTrace.enter(52624);
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            MethodTrace.exit(52624);
        }

        /**
         * Only swaps the list; the caller must call notifyDataSetChanged afterwards.
         */
        public void setItems(List<PGMDataBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            MethodTrace.enter(52625);
            if (items != null) {
                int size = items.size();
                MethodTrace.exit(52625);
                return size;
            }
            MethodTrace.exit(52625);
            return 0;
        }

        @Override
        public Object getItem(int i) {
            MethodTrace.enter(52626);
            if (items != null) {
                Object item = items.get(i);
                MethodTrace.exit(52626);
                return item;
            }
            MethodTrace.exit(52626);
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MethodTrace.enter(52627);
            ViewHolder2 holder;
            // Inflates a new row and caches its views in a tag holder; a recycled row reuses that
            // holder and skips the findViewById calls.
            if (view == null) {
                view = inflater.inflate(LayoutRes.device_module_item_pgm_layout, null);
                holder = new ViewHolder2();
                holder.nameText = view.findViewById(ViewIds.siren_output_name_tv);
                holder.stateText = view.findViewById(ViewIds.siren_output_state);
                holder.divider = view.findViewById(ViewIds.line);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
            }
            // getCount returns 0 for a null list, so this line is reached only when items is
            // non-null.
            PGMDataBean item = items.get(i);
            if (item != null) {
                holder.nameText.setText(item.getName());
                holder.stateText.setText(item.getDesc());
            }
            MethodTrace.exit(52627);
            return view;
        }

        static class ViewHolder2 {
            TextView nameText;
            TextView stateText;
            View divider;
        }
    }
}
