/*
 * Shows a device's remote configuration menu as a two-level expandable list read from the raw
 * tele_config XML, and routes each leaf tap to a configuration screen. onCreate parses the items
 * and starts an AlarmCapsTask; onAlarmCapsResult then removes items the device lacks and builds
 * the input labels. Most leaves open ChannelChooseActivity with the item id as request code.
 * onActivityResult stores the picked channel in chooseChannel, lightChannel or telriLorChannel and
 * starts an asynchronous query on a manager singleton. The listener callbacks, registered in
 * onResume, hide the progress dialog and show a toast on failure. On success they open the next
 * activity with the result and the stored channel, and most of them reset that channel to 0.
 */
package com.mm.android.phone.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.deposit.AppUtils;
import app.deposit.ErrorMessageHelper;
import app.device.blinddetect.BlindDetectQueryTask;
import app.device.control.CoaxialManager;
import app.alarm.exinput.ExAlarmInputManager;
import app.alarm.input.AlarmInputManager;
import app.alarm.localext.LocalExtAlarmManager;
import app.alarm.netalarm.NetAlarmManager;
import app.alarm.netmonitor.NetMonitorAbortManager;
import app.thumb.AlarmCapsTask;
import dvr.motion.MotionQueryTask;
import dvr.record.RecordQueryTask;
import diagnostics.MethodTrace;

import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.CFG_EXALARMINPUT_INFO;
import com.company.NetSDK.CFG_FLASH_LIGHT;
import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.CFG_NETALARMIN_INFO;
import com.company.NetSDK.CFG_NET_MONITOR_ABORT_INFO;
import com.company.NetSDK.CFG_RECORD_INFO;
import com.company.NetSDK.CFG_SHELTER_INFO;
import com.company.NetSDK.NET_CFG_COAXIAL_LIGHT_INFO;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.NET_OUT_GET_PIR_ALARM_PARAM;
import com.mm.android.BCSViewLite.R;
import com.mm.android.base.remoteconfig.ChannelConfigActivity;
import com.mm.android.base.remoteconfig.EncodeConfigManager;
import com.mm.android.base.remoteconfig.DeviceConfigQuery;
import com.mm.android.base.remoteconfig.FlashlightConfigActivity;
import com.mm.android.base.remoteconfig.MotionDetectConfig;
import com.mm.android.base.remoteconfig.ShelterConfigHelper;
import com.mm.android.base.views.ChannelChooseActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeleConfigListActivity extends BaseActivity implements EncodeConfigManager.EncodeConfigListener, AlarmInputManager.AlarmInputListener, NetAlarmManager.NetAlarmManagerListener, ExAlarmInputManager.ExAlarmInputListener, NetMonitorAbortManager.NetMonitorAbortListener, LocalExtAlarmManager.LocalExtAlarmListener, MotionQueryTask.MotionQueryCallback, BlindDetectQueryTask.Listener, RecordQueryTask.RecordQueryCallback, ConfigManager.ConfigCallback, AlarmCapsTask.ResultCallback, CoaxialManager.CoaxialListener {
    /**
     * Looked up from deviceId in loadDeviceConfig. Every query started from the click handler,
     * onActivityResult and the coaxial callbacks passes this object to its manager.
     */
    private Device device;
    /**
     * Filled from ChannelManager on each openNormalChannelChooser call. onCoaxialCaps indexes it
     * with lightChannel to name the channel in its toast.
     */
    private String[] normalChannelNames;
    /**
     * Holds the channel picked for items 11, 12, 25, 26, 31 and 41. The callback that opens the
     * next screen copies it into the intent or the result object and then resets it to 0.
     */
    private int chooseChannel;
    /**
     * Read from the intent in both onCreate and initData; the value left by initData is the one
     * every later step uses.
     */
    private int deviceId;
    /**
     * The row last tapped in the list. It is read right away to choose between toggling a header
     * and starting a leaf action.
     */
    private ListElement selectedElement;
    /**
     * 数据项(被折叠)
     */
    private List<ListElement> visibleElements = new ArrayList();
    /**
     * 数据项(全部，包含隐藏项)
     */
    private List<ListElement> allElements = new ArrayList();

    /**
     * Created in initViews. onAlarmCapsResult and the click handler call notifyDataSetChanged on
     * it, so it must exist before the capability result can arrive.
     */
    private ListElementAdapter adapter = null;

    /**
     * onAlarmCapsResult sets hasAlarmIn and flashLightEnabled and reads all three flags to decide
     * which items to remove. flashLightEnabled is also sent as "flashLightInfo" to several alarm
     * screens. hasFirstOption is never set to true in this class, so item 21, if the XML has one,
     * is removed from allElements on every successful capability result.
     */
    private boolean hasAlarmIn = true;
    private boolean flashLightEnabled = true;
    private boolean hasFirstOption = false;

    /**
     * Found by id in loadDeviceConfig (21, 22 and 2) so that onAlarmCapsResult can remove them by
     * reference. Each stays null when the XML has no such id; removing null leaves the lists
     * unchanged because they hold no null entries.
     */
    private ListElement firstOptionElement = null;
    private ListElement flashLightElement = null;
    private ListElement alarmInElement = null;

    /**
     * Labels for the alarm input and alarm box choosers. Both stay null until a successful
     * capability result builds them.
     */
    private String[] alarmInNames;
    private String[] telriLorInNames;
    /**
     * Holds the channel picked for items 23, 24 and 27. The coaxial chain for item 27 reads it in
     * several callbacks in turn and does not reset it.
     */
    private int lightChannel;

    public TeleConfigListActivity() {
        MethodTrace.enter(3230);
        MethodTrace.exit(3230);
    }

    /**
     * Renders visibleElements. Top-level rows get a bold 18sp title and an arrow that shows
     * whether they are expanded; child rows get an indented plain name.
     */
    private class ListElementAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int closedIconRes;
        private int openedIconRes;

        public ListElementAdapter(Context context) {
            MethodTrace.enter(3380);
            this.closedIconRes = R.drawable.selector_rightopen_icon;
            this.openedIconRes = R.drawable.selector_downopen_icon;
            this.inflater = LayoutInflater.from(context);
            MethodTrace.exit(3380);
        }

        @Override
        public int getCount() {
            MethodTrace.enter(3384);
            int size = TeleConfigListActivity.this.visibleElements == null ? 0 : TeleConfigListActivity.this.visibleElements.size();
            MethodTrace.exit(3384);
            return size;
        }

        @Override
        public Object getItem(int position) {
            MethodTrace.enter(3387);
            // Returns the position itself, not the element; the click handler indexes
            // visibleElements directly instead of calling this.
            Integer valueOf = Integer.valueOf(position);
            MethodTrace.exit(3387);
            return valueOf;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.enter(3386);
            ItemViewHolder holder = null;
            // The row layout is inflated once and its views cached in an ItemViewHolder stored as
            // the view's tag; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.changel_item, null);
                holder = new ItemViewHolder();
                holder.idView = (ImageView) convertView.findViewById(R.id.changel_id);
                holder.iconView = (ImageView) convertView.findViewById(R.id.changel_icon);
                holder.deviceNameView = (TextView) convertView.findViewById(R.id.changel_item_dname);
                holder.channelNameView = (TextView) convertView.findViewById(R.id.changel_item_cname);
                holder.channelIconView = (ImageView) convertView.findViewById(R.id.change_item_icon);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            // Shared properties are reset here before the branches below, because a recycled view
            // may still carry the styling of the other row type.
            convertView.setVisibility(View.VISIBLE);
            int level = TeleConfigListActivity.this.visibleElements.get(position).getLevel();
            ImageView imageView = holder.idView;
            // Indents by 35 px per level: level 0 gets 0 and level 1 gets 35, which the child
            // branch below then overrides.
            imageView.setPadding(level * 35, imageView.getPaddingTop(), 0, holder.idView.getPaddingBottom());
            ListElement lc = TeleConfigListActivity.this.visibleElements.get(position);
            holder.channelIconView.setVisibility(View.GONE);
            holder.channelNameView.setTextSize(13.0f);
            holder.channelNameView.setTypeface(null, 0);
            holder.iconView.setVisibility(View.GONE);
            convertView.setBackgroundResource(0);
            // Headers come from items whose parent tag is -1 in the XML.
            if (!lc.isMhasParent()) {
                convertView.setBackgroundResource(R.drawable.cameralist_list_bg_selector);
                holder.channelNameView.setVisibility(View.VISIBLE);
                holder.channelNameView.setText(lc.getName());
                holder.channelNameView.setTextSize(18.0f);
                holder.channelNameView.setTypeface(null, 1);
                holder.deviceNameView.setVisibility(View.GONE);
                holder.idView.setVisibility(View.VISIBLE);
                holder.idView.setImageResource(lc.isExpanded() ? this.openedIconRes : this.closedIconRes);
            } else if (!lc.isMhasChild()) {
                convertView.setBackgroundResource(R.drawable.cameralist_list_bg_selector);
                ImageView imageView2 = holder.idView;
                imageView2.setPadding((level - 1) * 35, imageView2.getPaddingTop(), 0, holder.idView.getPaddingBottom());
                holder.idView.setVisibility(View.INVISIBLE);
                holder.iconView.setVisibility(View.GONE);
                holder.iconView.setImageResource(R.drawable.common_list_channel_n);
                holder.deviceNameView.setVisibility(View.VISIBLE);
                holder.deviceNameView.setText(lc.getName());
                holder.channelNameView.setVisibility(View.GONE);
            }
            MethodTrace.exit(3386);
            return convertView;
        }

        class ItemViewHolder {
            TextView channelNameView;
            ImageView channelIconView;
            TextView deviceNameView;
            ImageView iconView;
            ImageView idView;
        }
    }

    private void loadDeviceConfig() {
        MethodTrace.enter(3234);
        // This progress dialog is hidden by onAlarmCapsResult. Parsing the XML also appends the
        // headers to visibleElements, so the headers are listed before capabilities arrive.
        showProgressDialog(R.string.common_msg_connecting, false);
        this.device = DeviceManager.instance().getDeviceByID(this.deviceId);
        if (this.device == null) {
            MethodTrace.exit(3234);
            return;
        }
        // allElements is refilled from the XML. The loop below then keeps references to the items
        // that onAlarmCapsResult may remove.
        this.allElements.clear();
        this.allElements.addAll(loadConfigItems());
        this.firstOptionElement = null;
        this.flashLightElement = null;
        this.alarmInElement = null;
        this.telriLorElement = null;
        for (ListElement element : this.allElements) {
            if (element.getId() == 21) {
                this.firstOptionElement = element;
            }
            if (element.getId() == 22) {
                this.flashLightElement = element;
            }
            if (element.getId() == 21) {
                this.firstOptionElement = element;
            }
            if (element.getId() == 2) {
                this.alarmInElement = element;
            }
            if (element.getId() == 6) {
                this.telriLorElement = element;
            }
        }
        // Starts the capability query with this activity as callback. Items are only removed once
        // that answer comes back.
        new AlarmCapsTask(this.device, this).execute(new String[0]);
        MethodTrace.exit(3234);
    }

    private void dismissProgress() {
        MethodTrace.enter(3235);
        hindProgressDialog();
        MethodTrace.exit(3235);
    }

    private void buildAlarmInNames(int alarmInCount) {
        MethodTrace.enter(3258);
        String lang = getString(R.string.remote_alarm_in);
        this.alarmInNames = new String[alarmInCount];
        // Builds one label per input, numbered from 1 and zero-padded to two digits. With count 3
        // and title T this gives "T 01", "T 02" and "T 03", and input 100 gives "T 100". A count
        // of 0 yields an empty array. Locale.US keeps the digits ASCII whatever the device locale.
        for (int i = 0; i < alarmInCount; i++) {
            this.alarmInNames[i] = lang + String.format(Locale.US, " %02d", new Object[]{Integer.valueOf(i + 1)});
        }
        MethodTrace.exit(3258);
    }

    private void initData() {
        MethodTrace.enter(3239);
        // Runs after onCreate has read the "deviceId" extra and replaces it with the "id" extra,
        // or -1 when that extra is missing.
        this.deviceId = getIntent().getIntExtra("id", -1);
        MethodTrace.exit(3239);
    }

    final void exitActivity() {
        MethodTrace.enter(3236);
        // The back arrow, the back key and the confirm button of a backHome dialog all end here.
        // The progress dialog is hidden before finish.
        dismissProgress();
        finish();
        MethodTrace.exit(3236);
    }

    private void buildTelriLorInNames(int telriLorInCount) {
        MethodTrace.enter(3259);
        String lang = getString(R.string.remote_type_telrilor_alarm_in);
        this.telriLorInNames = new String[telriLorInCount];
        // Uses the same numbering as buildAlarmInNames under the alarm box title. Label i is for
        // input i+1, so the array length follows telriLorInCount, not the size of the channel
        // list.
        for (int i = 0; i < telriLorInCount; i++) {
            this.telriLorInNames[i] = lang + String.format(Locale.US, " %02d", new Object[]{Integer.valueOf(i + 1)});
        }
        MethodTrace.exit(3259);
    }

    private void initViews() {
        MethodTrace.enter(3240);
        ImageView imageBack = (ImageView) findViewById(R.id.title_left_image);
        imageBack.setBackgroundResource(R.drawable.title_btn_back);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(3389);
                MethodTrace.viewClick(v);
                TeleConfigListActivity.this.exitActivity();
                MethodTrace.exit(3389);
            }
        });
        ((TextView) findViewById(R.id.title_center)).setText(DeviceManager.instance().getDeviceByID(this.deviceId).getDeviceName());
        ListView listView = (ListView) findViewById(R.id.list);
        // The adapter field is set here because onAlarmCapsResult and the click handler below
        // refresh the list through it.
        ListElementAdapter listElementAdapter = new ListElementAdapter(this);
        this.adapter = listElementAdapter;
        listView.setAdapter(listElementAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                MethodTrace.enter(3391);
                // When AppUtils.isRepeatClick returns true, the tap returns before any row state
                // changes or any chooser or query starts.
                if (AppUtils.isRepeatClick()) {
                    MethodTrace.exit(3391);
                    return;
                }
                TeleConfigListActivity.this.selectedElement = TeleConfigListActivity.this.visibleElements.get(positon);
                // Rows with children toggle in place; leaves dispatch on their XML id.
                if (TeleConfigListActivity.this.selectedElement.isMhasChild()) {
                    if (TeleConfigListActivity.this.selectedElement.isExpanded()) {
                        TeleConfigListActivity.this.selectedElement.setExpanded(false);
                        // Collapsing removes each following row that is deeper than the header and
                        // stops at the first row of the same or a lower level. For example, a
                        // header at 2 with children at 3 and 4 and the next header at 5 removes
                        // rows 3 and 4.
                        ArrayList<ListElement> temp = new ArrayList();
                        for (int j = positon + 1; j < TeleConfigListActivity.this.visibleElements.size() && TeleConfigListActivity.this.selectedElement.getLevel() < TeleConfigListActivity.this.visibleElements.get(j).getLevel(); j++) {
                            temp.add(TeleConfigListActivity.this.visibleElements.get(j));
                        }
                        TeleConfigListActivity.this.visibleElements.removeAll(temp);
                        TeleConfigListActivity.this.adapter.notifyDataSetChanged();
                    } else {
                        TeleConfigListActivity.this.selectedElement.setExpanded(true);
                        // Only top-level rows insert children. Walking allElements from the end
                        // and inserting each match at positon + 1 puts the last child in first, so
                        // the children keep their XML order. Matches at indexes 7, 8 and 9 are
                        // inserted as 9, then 8 before it, then 7 before both. Each child is
                        // marked collapsed on insertion.
                        if (!TeleConfigListActivity.this.selectedElement.isMhasParent()) {
                            for (int i = TeleConfigListActivity.this.allElements.size() - 1; i > 0; i--) {
                                if (TeleConfigListActivity.this.selectedElement.getId() == TeleConfigListActivity.this.allElements.get(i).getParent()) {
                                    TeleConfigListActivity.this.allElements.get(i).setExpanded(false);
                                    TeleConfigListActivity.this.visibleElements.add(positon + 1, TeleConfigListActivity.this.allElements.get(i));
                                }
                            }
                        }
                        TeleConfigListActivity.this.adapter.notifyDataSetChanged();
                    }
                } else {
                    // Leaf ids come from the XML, and ids not listed here do nothing.
                    // Chooser-based items pass their id as the request code, and onActivityResult
                    // switches on it to start the matching query.
                    switch (TeleConfigListActivity.this.selectedElement.getId()) {
                        case 11:
                        case 12:
                        case 27:
                        case 31:
                        case 41:
                            TeleConfigListActivity.this.openNormalChannelChooser(TeleConfigListActivity.this.selectedElement.getId());
                            break;
                        // Item 22 needs no chooser. It asks ConfigManager for the "FlashLight"
                        // config with 0 as the channel argument. onGetNewDevConfigResult opens
                        // FlashlightConfigActivity when it gets a CFG_FLASH_LIGHT back.
                        case 22:
                            TeleConfigListActivity.this.showProgressDialog(R.string.common_msg_wait, false);
                            ConfigManager.instance().getNewDevConfigAsync(TeleConfigListActivity.this.device, 0, "FlashLight", new CFG_FLASH_LIGHT());
                            break;
                        case 23:
                        case 24:
                            // Items 23 and 24 choose among the device's alarm inputs, labelled
                            // with alarmInNames from the capability result.
                            TeleConfigListActivity.this.openAlarmInChannelChooser(TeleConfigListActivity.this.selectedElement.getId());
                            break;
                        case 25:
                        case 26:
                            TeleConfigListActivity.this.openNormalChannelChooser(TeleConfigListActivity.this.selectedElement.getId());
                            break;
                        // Item 51 opens ModifyPasswordActivity directly and passes only the device
                        // id.
                        case 51:
                            Intent intent = new Intent();
                            intent.putExtra("deviceId", TeleConfigListActivity.this.deviceId);
                            intent.setClass(TeleConfigListActivity.this, ModifyPasswordActivity.class);
                            TeleConfigListActivity.this.startActivity(intent);
                            TeleConfigListActivity.this.overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
                            break;
                        case 61:
                            // Item 61 chooses among alarm box inputs, listed only when the
                            // capability result reported some.
                            TeleConfigListActivity.this.openTelriLorChannelChooser(TeleConfigListActivity.this.selectedElement.getId());
                            break;
                    }
                }
                MethodTrace.exit(3391);
            }
        });
        MethodTrace.exit(3240);
    }

    /**
     * Chooser for alarm box inputs. It is limited by "showlist" to the channels reported by the
     * capabilities result and labelled with telriLorInNames.
     */
    private void openTelriLorChannelChooser(int id) {
        // The item id is the request code. The "type", "usefulChannel" and "key" extras are set
        // the same way in all three chooser methods.
        MethodTrace.enter(3257);
        Intent intent = new Intent();
        int[] alarmonArray = new int[1];
        intent.putExtra("type", 100);
        intent.putExtra("usefulChannel", alarmonArray);
        intent.putExtra("channelNames", this.telriLorInNames);
        intent.putIntegerArrayListExtra("showlist", this.telriLorInChannels);
        intent.putExtra("key", 1);
        intent.setClass(this, ChannelChooseActivity.class);
        startActivityForResult(intent, id);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.exit(3257);
    }

    private void openAlarmInChannelChooser(int id) {
        MethodTrace.enter(3256);
        Intent intent = new Intent();
        // Differs from the other choosers only in its labels, alarmInNames, and in sending no
        // "showlist" extra.
        int[] alarmonArray = new int[1];
        intent.putExtra("type", 100);
        intent.putExtra("usefulChannel", alarmonArray);
        intent.putExtra("channelNames", this.alarmInNames);
        intent.putExtra("key", 1);
        intent.setClass(this, ChannelChooseActivity.class);
        startActivityForResult(intent, id);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.exit(3256);
    }

    private void openNormalChannelChooser(int id) {
        MethodTrace.enter(3255);
        Intent intent = new Intent();
        int[] alarmonArray = new int[1];
        // The names are reloaded for each chooser. onCoaxialCaps reads them by lightChannel, so
        // item 27's toast uses the names loaded when its chooser was opened.
        this.normalChannelNames = ChannelManager.instance().getNormalChannelNamesByDid(this.deviceId).toArray(new String[0]);
        intent.putExtra("type", 100);
        intent.putExtra("usefulChannel", alarmonArray);
        intent.putExtra("channelNames", this.normalChannelNames);
        intent.putExtra("key", 1);
        intent.setClass(this, ChannelChooseActivity.class);
        startActivityForResult(intent, id);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.exit(3255);
    }

    private List<ListElement> loadConfigItems() {
        MethodTrace.enter(3241);
        final List<ListElement> result = new ArrayList();
        RootElement root = new RootElement("items");
        // One mutable template collects the child tags of each item and starts with both flags set
        // to true. It is never reset between items, so an item that lacks a tag keeps the value
        // from the item before it.
        final ListElement template = new ListElement(0, 0, "", true, true, 0, "", 0, false, 0, 0, 0);
        Element item = root.getChild("item");
        item.setEndElementListener(new EndElementListener() {
            @Override
            public void end() {
                MethodTrace.enter(3393);
                // At each closing item tag the template is copied into a new element, so later
                // items do not change earlier ones. Headers are also appended to visibleElements
                // here, so the list opens with every group collapsed.
                ListElement element = new ListElement(template.getId(), template.getNum(), template.getName(), template.isMhasParent(), template.isMhasChild(), template.getParent(), template.getParentName(), template.getLevel(), template.isExpanded(), template.getIsOnline(), template.getIsFavorite(), template.getGroupId());
                if (element.isMhasChild()) {
                    TeleConfigListActivity.this.visibleElements.add(element);
                }
                result.add(element);
                MethodTrace.exit(3393);
            }
        });
        item.getChild("id").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.enter(3392);
                // A non-numeric id or num makes Integer.parseInt throw inside Xml.parse. That
                // exception is caught below and rethrown as a RuntimeException.
                template.setId(Integer.parseInt(body));
                MethodTrace.exit(3392);
            }
        });
        item.getChild("num").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.enter(3223);
                template.setNum(Integer.parseInt(body));
                MethodTrace.exit(3223);
            }
        });
        item.getChild("parent").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.enter(3224);
                // A parent of -1 marks a level-0 header that has children. Any other value makes a
                // level-1 child of the item with that id; the expand code matches children to
                // headers through getParent.
                if (Integer.parseInt(body) == -1) {
                    template.setMhasParent(false);
                    template.setMhasChild(true);
                    template.setLevel(0);
                } else {
                    template.setMhasParent(true);
                    template.setMhasChild(false);
                    template.setLevel(1);
                }
                template.setParent(Integer.parseInt(body));
                MethodTrace.exit(3224);
            }
        });
        item.getChild("title").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.enter(3225);
                // The title text is a resource name looked up with no default type, so it must
                // include its type, as in string/name. An unknown name resolves to 0, and
                // getString then throws.
                template.setName(TeleConfigListActivity.this.getString(TeleConfigListActivity.this.getResources().getIdentifier(body, null, TeleConfigListActivity.this.getPackageName())));
                MethodTrace.exit(3225);
            }
        });
        // try-with-resources closes the raw stream on both paths. Any parse failure is wrapped as
        // an unchecked RuntimeException and propagates out of loadDeviceConfig and onCreate.
        try (InputStream in = getResources().openRawResource(R.raw.tele_config)) {
            Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());
            MethodTrace.exit(3241);
            return result;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            MethodTrace.exit(3241);
            throw runtimeException;
        }
    }

    private void showErrorDialog(String message, boolean backHome) {
        MethodTrace.enter(3242);
        // Posting through runOnUiThread lets callers on any thread use this. backHome true makes
        // the dialog's confirm button close this screen.
        runOnUiThread(new MessageDialogRunnable(this, message, backHome));
        MethodTrace.exit(3242);
    }

    @Override
    public void onEncodeConfigWithDays(int result, CFG_ENCODE_INFO info, EncodeCapabilities encodeCaps, VideoStandar videoStandar, ArrayList<String> channelNames) {
        MethodTrace.enter(3244);
        // The progress dialog is hidden before the isFinishing check, so it goes away even when
        // the screen is closing.
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(3244);
        } else if (result == -2147483623) {
            showToast(getString(R.string.common_msg_no_permission), 0);
            MethodTrace.exit(3244);
        } else if (result != 0) {
            showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            MethodTrace.exit(3244);
        } else {
            // On success, opens ChannelConfigActivity with the channel names and the picked
            // channel, then resets chooseChannel to 0.
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putStringArrayListExtra("channelNames", channelNames);
            intent.putExtra("chooseChannel", this.chooseChannel);
            intent.setClass(this, ChannelConfigActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            this.chooseChannel = 0;
            MethodTrace.exit(3244);
        }
    }

    @Override
    public void onEncodeStateChanged(int result) {
    }

    @Override
    public void onEncodeConfigResult(int result, CFG_ENCODE_INFO info, EncodeCapabilities encodeCaps, VideoStandar videoStandar) {
        MethodTrace.enter(3243);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(3243);
        } else if (result == 0) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.setClass(this, ChannelConfigActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            hindProgressDialog();
            MethodTrace.exit(3243);
        } else {
            if (result == -2147483623) {
                showToast(getString(R.string.common_msg_no_permission), 0);
            } else {
                hindProgressDialog();
                showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            }
            Intent intent2 = new Intent();
            intent2.putExtra("deviceId", this.deviceId);
            intent2.setClass(this, ChannelConfigActivity.class);
            startActivity(intent2);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            hindProgressDialog();
            MethodTrace.exit(3243);
        }
    }

    @Override
    public void onSetResult(int result) {
    }

    @Override
    public void onEncodeStatusChanged(int result) {
    }

    @Override
    public void onLightConfigured(int result, NET_CFG_COAXIAL_LIGHT_INFO lightInfo) {
        MethodTrace.enter(3263);
        // Opens LightConfigActivity with isCVI true and the coaxial light info under "LightPara".
        // onPirParam does the same with isCVI false and the PIR parameters. Neither resets
        // lightChannel.
        hindProgressDialog();
        if (result == 0) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.device.getId());
            intent.putExtra("channelID", this.lightChannel);
            intent.putExtra("isCVI", true);
            intent.putExtra("LightPara", lightInfo);
            intent.setClass(this, LightConfigActivity.class);
            startActivity(intent);
        } else {
            showToast(ErrorMessageHelper.getErrorMessage(result, this), 0);
        }
        MethodTrace.exit(3263);
    }

    @Override
    public void onGetResult(int result, LoginHandle handle, Integer alarmInCount, Integer alarmOutCount, CFG_NETALARMIN_INFO info) {
        MethodTrace.enter(3245);
        // Same pattern as the other alarm callbacks. A finishing screen only hides the dialog. A
        // non-zero result shows a toast: for -2147483623 the text ErrorMessageHelper gives for
        // that code, otherwise the 20003 message.
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(3245);
        } else if (result != 0) {
            hindProgressDialog();
            if (result == -2147483623) {
                showToast(ErrorMessageHelper.getErrorMessage(result, this), 0);
            } else {
                showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            }
            MethodTrace.exit(3245);
        } else {
            hindProgressDialog();
            // The picked lightChannel is written into the returned info before the info goes into
            // the intent, then reset to 0.
            info.nChannelID = this.lightChannel;
            this.lightChannel = 0;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", alarmInCount.intValue());
            intent.putExtra("alarmOutCount", alarmOutCount.intValue());
            intent.putExtra("alamrNetInfo", info);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.setClass(this, AlarmNetActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            MethodTrace.exit(3245);
        }
    }

    @Override
    public void onGetResult(int result, LoginHandle handle, CFG_LOCAL_EXT_ALARME_INFO alarme) {
        MethodTrace.enter(3246);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(3246);
        } else if (result != 0) {
            hindProgressDialog();
            if (result == -2147483623) {
                showToast(ErrorMessageHelper.getErrorMessage(result, this));
            } else {
                showToast(ErrorMessageHelper.getErrorMessage(20003, this));
            }
            MethodTrace.exit(3246);
        } else {
            hindProgressDialog();
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            // The counts come from the fields set by onAlarmCapsResult, not from this callback,
            // and are sent with the box input and output channel lists. telriLorChannel is sent as
            // "chooseChannel" and reset once the page opens.
            intent.putExtra("alarmInCount", this.alarmInCount);
            intent.putExtra("alarmOutCount", this.alarmOutCount);
            intent.putExtra("alarmboxin", this.telriLorInChannels);
            intent.putExtra("alarmboxout", this.telriLorOutChannels);
            intent.putExtra("alamrNetInfo", alarme);
            intent.putExtra("chooseChannel", this.telriLorChannel);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.setClass(this, TelrilorInActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            this.telriLorChannel = 0;
            MethodTrace.exit(3246);
        }
    }

    @Override
    public void onGetResult(int result, LoginHandle handle, Integer alarmInCount, Integer alarmOutCount, CFG_NET_MONITOR_ABORT_INFO info) {
        MethodTrace.enter(3247);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(3247);
        } else if (result != 0) {
            hindProgressDialog();
            if (result == -2147483623) {
                showToast(ErrorMessageHelper.getErrorMessage(result, this), 0);
            } else {
                showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            }
            MethodTrace.exit(3247);
        } else {
            hindProgressDialog();
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", alarmInCount.intValue());
            intent.putExtra("alarmOutCount", alarmOutCount.intValue());
            intent.putExtra("alamrNetInfo", info);
            // Unlike the other alarm callbacks, this one passes chooseChannel as a separate extra
            // instead of writing it into info, then resets it.
            intent.putExtra("chooseChannel", this.chooseChannel);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.setClass(this, AlarmIpcOutlineActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            this.chooseChannel = 0;
            MethodTrace.exit(3247);
        }
    }

    @Override
    public void onQueryDone(int result, LoginHandle handle, Integer alarmInCount, Integer alarmOutCount, CFG_ALARMIN_INFO info) {
        MethodTrace.enter(3249);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(3249);
        } else if (result != 0) {
            hindProgressDialog();
            if (result == -2147483623) {
                showToast(ErrorMessageHelper.getErrorMessage(result, this), 0);
            } else {
                showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            }
            MethodTrace.exit(3249);
        } else {
            hindProgressDialog();
            // lightChannel becomes the info's channel and is then reset to 0, the same way
            // onGetResult for CFG_NETALARMIN_INFO handles it.
            info.nChannelID = this.lightChannel;
            this.lightChannel = 0;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", alarmInCount.intValue());
            intent.putExtra("alarmOutCount", alarmOutCount.intValue());
            intent.putExtra("alarmMotionInfo", info);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.setClass(this, AlarmMotionActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            MethodTrace.exit(3249);
        }
    }

    @Override
    public void onQueryDone(int result, LoginHandle handle, Integer alarmInCount, Integer alarmOutCount, CFG_EXALARMINPUT_INFO info) {
        MethodTrace.enter(3248);
        if (isFinishing()) {
            hindProgressDialog();
            MethodTrace.exit(3248);
        } else if (result != 0) {
            hindProgressDialog();
            if (result == -2147483623) {
                showToast(ErrorMessageHelper.getErrorMessage(result, this), 0);
                MethodTrace.exit(3248);
            } else {
                showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
                MethodTrace.exit(3248);
            }
        } else {
            hindProgressDialog();
            // The channel goes into the nested stuAlarmIn, not into info itself, and chooseChannel
            // is reset right after.
            info.stuAlarmIn.nChannelID = this.chooseChannel;
            this.chooseChannel = 0;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("alarmInCount", alarmInCount.intValue());
            intent.putExtra("alarmOutCount", alarmOutCount.intValue());
            intent.putExtra("alamrNetInfo", info);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.setClass(this, AlarmIpcOutsideActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            MethodTrace.exit(3248);
        }
    }

    @Override
    public void onResult(int result, LoginHandle handle, int alarmOutChannel, CFG_SHELTER_INFO info) {
        MethodTrace.enter(3251);
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(3251);
        } else if (result == -2147483623) {
            showToast(getString(R.string.common_msg_no_permission), 0);
            MethodTrace.exit(3251);
        } else if (result != 0) {
            showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            MethodTrace.exit(3251);
        } else {
            // The shelter info is sent under "motionDetect", together with the alarm output
            // channel, to BlindDetectConfigActivity.
            info.nChannelID = this.chooseChannel;
            this.chooseChannel = 0;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("motionDetect", info);
            intent.putExtra("alarmout_channel", alarmOutChannel);
            intent.setClass(this, BlindDetectConfigActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            MethodTrace.exit(3251);
        }
    }

    @Override
    public void onPirParam(int result, NET_OUT_GET_PIR_ALARM_PARAM pirParam) {
        MethodTrace.enter(3264);
        hindProgressDialog();
        if (result == 0) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.device.getId());
            intent.putExtra("channelID", this.lightChannel);
            intent.putExtra("isCVI", false);
            intent.putExtra("LightPara", pirParam);
            intent.setClass(this, LightConfigActivity.class);
            startActivity(intent);
        } else {
            showToast(ErrorMessageHelper.getErrorMessage(result, this), 0);
        }
        MethodTrace.exit(3264);
    }

    @Override
    public void onChannelNumber(int result, int state) {
        MethodTrace.enter(3262);
        // State 1 queries the light configuration and state 2 the PIR parameters for lightChannel.
        // Any other state only hides the progress dialog. The dialog is hidden right after the
        // next query starts, not when that query returns.
        if (result == 0) {
            if (state == 1) {
                CoaxialManager.getInstance().queryLightConfig(this.device, this.lightChannel);
            } else if (state == 2) {
                CoaxialManager.getInstance().queryPirParam(this.device, this.lightChannel);
            }
            hindProgressDialog();
        } else {
            hindProgressDialog();
            showToast(ErrorMessageHelper.getErrorMessage(result, this), 0);
        }
        MethodTrace.exit(3262);
    }

    @Override
    public void onMotionQueried(int result, LoginHandle handle, int alarmoutChannel, CFG_MOTION_INFO info) {
        MethodTrace.enter(3250);
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(3250);
        } else if (result == -2147483623) {
            showToast(getString(R.string.common_msg_no_permission), 0);
            MethodTrace.exit(3250);
        } else if (result != 0) {
            showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            MethodTrace.exit(3250);
        } else {
            // Writes the picked channel into the motion info, resets chooseChannel and forwards
            // flashLightEnabled together with the alarm output channel.
            info.nChannelID = this.chooseChannel;
            this.chooseChannel = 0;
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("dvrType", handle.dvrType);
            intent.putExtra("flashLightInfo", this.flashLightEnabled);
            intent.putExtra("motionDetect", info);
            intent.putExtra("alarmout_channel", alarmoutChannel);
            intent.setClass(this, MotionDetectConfigActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            MethodTrace.exit(3250);
        }
    }

    @Override
    public void onRecordQueried(int result, CFG_RECORD_INFO info) {
        MethodTrace.enter(3252);
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(3252);
            return;
        }
        if (result == -2147483623) {
            showToast(getString(R.string.common_msg_no_permission), 0);
            MethodTrace.exit(3252);
        } else {
            // A failure other than -2147483623 still opens RecordPlanConfigActivity, after a
            // toast, with a null "recordPlan".
            if (result != 0) {
                info = null;
                showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            }
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("recordPlan", info);
            intent.putExtra("chooseChannel", this.chooseChannel);
            intent.setClass(this, RecordPlanConfigActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            this.chooseChannel = 0;
            MethodTrace.exit(3252);
        }
    }

    @Override
    public void onGetNewDevConfigResult(int seq, int result, Object msg) {
        MethodTrace.enter(3253);
        hindProgressDialog();
        if (isFinishing()) {
            MethodTrace.exit(3253);
            return;
        }
        // Success is decided by the first argument: any non-zero seq shows the 20003 message, and
        // result is never read. A successful answer opens a screen only if it is a
        // CFG_FLASH_LIGHT; other types are ignored.
        if (seq != 0) {
            showToast(ErrorMessageHelper.getErrorMessage(20003, this), 0);
            MethodTrace.exit(3253);
        } else {
            if (msg instanceof CFG_FLASH_LIGHT) {
                Intent intent = new Intent();
                intent.putExtra("deviceId", this.deviceId);
                intent.putExtra("flashLightInfo", (CFG_FLASH_LIGHT) msg);
                intent.setClass(this, FlashlightConfigActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
            }
            MethodTrace.exit(3253);
        }
    }

    @Override
    public void OnQueryNewSystemInfoResult(int seq, int result, Object msg) {
    }

    @Override
    public void OnSetNewDevConfigResult(int result) {
    }

    @Override
    public void onSetDone(int result) {
    }

    @Override
    public void onNetAlarmSet(int result) {
    }

    @Override
    public void onExAlarmInputSet(int result) {
    }

    @Override
    public void onNetMonitorAbortSet(int result) {
    }

    @Override
    public void onLightOn(int result) {
    }

    @Override
    public void onCoaxialCaps(int result, NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS coaxialIOCaps) {
        MethodTrace.enter(3261);
        if (result == 0) {
            // The item 27 chain continues to queryChannelCount only when the device reports light
            // control, and the progress dialog stays up meanwhile.
            if (coaxialIOCaps.bSupportControlLight) {
                CoaxialManager.getInstance().queryChannelCount(this.device, this.lightChannel);
            } else {
                hindProgressDialog();
                // The channel is named through normalChannelNames[lightChannel]. For example,
                // lightChannel 2 with names [A, B, C] gives "C " followed by the not-supported
                // text.
                showToast(this.normalChannelNames[this.lightChannel] + " " + getString(R.string.pir_light_not_support), 0);
            }
        } else {
            hindProgressDialog();
            showToast(ErrorMessageHelper.getErrorMessage(result, this), 0);
        }
        MethodTrace.exit(3261);
    }

    @Override
    public void onAlarmCapsResult(int result, int AlarmInCount, boolean isSupportFlashLight, final int telriLorInCount, final int telriLorOutCount, final ArrayList<Integer> telriLorInChannels, final ArrayList<Integer> telriLorOutChannels) {
        MethodTrace.enter(3254);
        hindProgressDialog();
        // A failed capability query shows a dialog with backHome true, so confirming it closes the
        // screen.
        if (result != 0) {
            showErrorDialog(ErrorMessageHelper.getErrorMessage(result, this), true);
        } else {
            this.hasAlarmIn = AlarmInCount > 0;
            // Decided from the channel list, not from telriLorInCount.
            this.hasTelriLorIn = telriLorInChannels.size() > 0;
            this.flashLightEnabled = isSupportFlashLight;
            // Items removed from allElements can no longer be inserted by expanding a header.
            // Removing them from visibleElements as well takes them off screen if they are already
            // listed.
            if (!this.hasTelriLorIn) {
                this.allElements.remove(this.telriLorElement);
                this.visibleElements.remove(this.telriLorElement);
            } else {
                buildTelriLorInNames(telriLorInCount);
                // These fields hold the alarm box counts, later passed to TelrilorInActivity.
                this.alarmInCount = telriLorInCount;
                this.alarmOutCount = telriLorOutCount;
                this.telriLorInChannels.clear();
                this.telriLorOutChannels.clear();
                this.telriLorInChannels.addAll(telriLorInChannels);
                this.telriLorOutChannels.addAll(telriLorOutChannels);
            }
            // Items 21 and 22 are removed only from allElements, so they are left out of every
            // later expansion. For example, with isSupportFlashLight false, item 22 never appears
            // under its header.
            if (!this.hasFirstOption) {
                this.allElements.remove(this.firstOptionElement);
            }
            if (!this.flashLightEnabled) {
                this.allElements.remove(this.flashLightElement);
            }
            if (!this.hasAlarmIn) {
                this.allElements.remove(this.alarmInElement);
                this.visibleElements.remove(this.alarmInElement);
            } else {
                buildAlarmInNames(AlarmInCount);
            }
            // One refresh follows all removals and label building.
            this.adapter.notifyDataSetChanged();
        }
        MethodTrace.exit(3254);
    }

    @Override
    public void onChannelStatus(int channelStatus) {
    }

    // The request code is the id of the list item that opened the channel chooser.
    @Override
    protected void onActivityResult(int listId, int resultCode, Intent data) {
        MethodTrace.enter(3260);
        super.onActivityResult(listId, resultCode, data);
        // Cancelled picks do nothing. On RESULT_OK the "channelNum" extra (0 when absent) goes
        // into the field that the matching callback reads, the progress dialog is shown, and that
        // item's query starts.
        if (resultCode == RESULT_OK) {
            int chooseChannel = data.getIntExtra("channelNum", 0);
            switch (listId) {
                case 11:
                    this.chooseChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    MotionDetectConfig.getInstance().requestMotionConfig(this.device, this.chooseChannel, this);
                    break;
                case 12:
                    this.chooseChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    ShelterConfigHelper.getInstance().getShelterConfigAsync(this.device, this.chooseChannel, this);
                    break;
                case 23:
                    // Items 23, 24 and 27 store into lightChannel instead of chooseChannel.
                    this.lightChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    AlarmInputManager.getInstance().queryAlarmInput(this.device, this.lightChannel);
                    break;
                case 24:
                    this.lightChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    NetAlarmManager.getInstance().requestNetAlarm(this.device, this.lightChannel);
                    break;
                case 25:
                    this.chooseChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    ExAlarmInputManager.getInstance().queryExAlarmInput(this.device, this.chooseChannel);
                    break;
                case 26:
                    this.chooseChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    NetMonitorAbortManager.getInstance().requestGetConfig(this.device, this.chooseChannel);
                    break;
                case 27:
                    this.lightChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    // Item 27 starts the coaxial chain: capabilities, then channel count, then
                    // light config or PIR parameters, each step in its own callback.
                    if (this.device != null) {
                        CoaxialManager.getInstance().queryCoaxialCaps(this.device, this.lightChannel);
                        break;
                    }
                    break;
                case 31:
                    this.chooseChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    EncodeConfigManager.getInstance().setEncodeConfigAsync(this.device, this.chooseChannel);
                    break;
                case 41:
                    this.chooseChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    DeviceConfigQuery.getInstance().requestDeviceConfig(this.device, this.chooseChannel, this);
                    break;
                case 61:
                    // Item 61 stores into telriLorChannel. Only onGetResult for
                    // CFG_LOCAL_EXT_ALARME_INFO reads it and resets it.
                    this.telriLorChannel = chooseChannel;
                    showProgressDialog(R.string.common_msg_wait, false);
                    if (this.device != null) {
                        LocalExtAlarmManager.getInstance().requestGetConfig(this.device, this.telriLorChannel);
                        break;
                    }
                    break;
            }
            MethodTrace.exit(3260);
            return;
        }
        MethodTrace.exit(3260);
    }

    /**
     * hasTelriLorIn and the fields below are all filled by onAlarmCapsResult, except
     * telriLorChannel.
     */
    private boolean hasTelriLorIn = false;
    /**
     * Found by id 6 in loadDeviceConfig. It is removed from both lists when the capability result
     * lists no alarm box input channels.
     */
    private ListElement telriLorElement = null;
    /**
     * Only the onGetResult that opens TelrilorInActivity reads these two fields; the other alarm
     * callbacks use the counts they are given.
     */
    private int alarmInCount = 0;
    private int alarmOutCount = 0;
    /**
     * onAlarmCapsResult clears and refills these lists instead of replacing them, and only when
     * alarm box inputs exist; otherwise they stay empty.
     */
    private ArrayList<Integer> telriLorInChannels = new ArrayList();
    private ArrayList<Integer> telriLorOutChannels = new ArrayList();
    /**
     * Channel picked for item 61. It is reset after TelrilorInActivity is opened.
     */
    private int telriLorChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(3231);
        super.onCreate(savedInstanceState);
        // The order below matters. initViews needs deviceId for the title and creates the adapter.
        // loadDeviceConfig then parses the items and starts the capability query, whose result
        // refreshes that adapter.
        this.deviceId = getIntent().getIntExtra("deviceId", -1);
        setContentView(R.layout.listtree);
        initData();
        initViews();
        loadDeviceConfig();
        MethodTrace.exit(3231);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(3238);
        // The progress dialog is hidden before the activity is torn down.
        dismissProgress();
        super.onDestroy();
        MethodTrace.exit(3238);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(3237);
        // The back key goes through exitActivity, and returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            MethodTrace.exit(3237);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(3237);
        return onKeyDown;
    }

    @Override
    protected void onPause() {
        MethodTrace.enter(3233);
        super.onPause();
        MethodTrace.exit(3233);
    }

    @Override
    protected void onResume() {
        MethodTrace.enter(3232);
        // This activity is registered with each manager on every resume, before super.onResume.
        // Queries started from onActivityResult therefore report to these callbacks.
        EncodeConfigManager.getInstance().setListener(this);
        AlarmInputManager.getInstance().setListener(this);
        ConfigManager.instance().setCallback(this);
        NetAlarmManager.getInstance().setListener(this);
        CoaxialManager.getInstance().setListener(this);
        ExAlarmInputManager.getInstance().setListener(this);
        NetMonitorAbortManager.getInstance().setListener(this);
        LocalExtAlarmManager.getInstance().setListener(this);
        super.onResume();
        MethodTrace.exit(3232);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
