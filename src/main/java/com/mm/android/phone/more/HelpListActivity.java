/*
 * Shows a list of help topics and opens the chosen topic's bundled HTML page in a web view.
 * onCreate builds the list: loadItems parses a raw XML resource into HelpItem entries, filtered by
 * the module ids from AppUtils, then three fixed entries are appended and, without a cloud
 * account, the entries with ids -2, -3 and -4 are removed. The resulting items list is shared by
 * ItemAdapter, which reads count and row text from it, and by the item click listener. That
 * listener joins a language-specific asset folder with the entry's htmlFile. The title bar adds
 * back navigation and a feedback page.
 */
package com.mm.android.phone.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import app.provider2.ProviderFactory;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.CommonWebViewActivity;
import com.mm.android.base.views.WebViewActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HelpListActivity extends BaseActivity {
    /**
     * One help entry: a display id, a string resource id for its title and the HTML file name
     * under the asset folder.
     */
    class HelpItem {
        public String id;
        public int titleRes;
        public String htmlFile;

        /**
         * Field-by-field snapshot, needed because loadItems reuses one mutable HelpItem for every
         * parsed element and would otherwise add the same object repeatedly.
         */
        public HelpItem copy() {
            MethodTrace.begin(2396);
            HelpItem item = new HelpItem();
            item.id = this.id;
            item.titleRes = this.titleRes;
            item.htmlFile = this.htmlFile;
            MethodTrace.end(2396);
            return item;
        }
    }

    /**
     * Renders each help entry as a device_item row, reading the activity's items list rather than
     * its own copy, so the list must not be replaced after the adapter is built.
     */
    private class ItemAdapter extends ArrayAdapter<Object> {
        private LayoutInflater inflater;
        private int layoutRes;

        class ViewHolder2 {
            TextView descView;
            ImageView iconView;
            TextView idView;
            View lineView;
            ImageView arrowView;
        }

        /**
         * objects is the same list as the activity's items, so the base class and getCount agree
         * on the contents.
         */
        public ItemAdapter(Context context, int layoutRes, List objects) {
            super(context, layoutRes, objects);
            MethodTrace.begin(2399);
            this.inflater = LayoutInflater.from(context);
            this.layoutRes = layoutRes;
            MethodTrace.end(2399);
        }

        /**
         * Counts the activity's list directly, so entries added or removed from items show up on
         * the next refresh.
         */
        @Override
        public int getCount() {
            MethodTrace.begin(2397);
            int count = HelpListActivity.this.items.size();
            MethodTrace.end(2397);
            return count;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MethodTrace.begin(2398);
            View v;
            ViewHolder2 holder;
            // A fresh row is inflated and styled once; recycled rows keep the background and text
            // color set here and only get their content rebound below.
            if (convertView == null) {
                holder = new ViewHolder2();
                // Inflated with a null parent, so the row's root layout parameters from the XML
                // are not applied against the ListView.
                v = this.inflater.inflate(this.layoutRes, null);
                holder.idView = (TextView) v.findViewById(R.id.device_item_id);
                holder.descView = (TextView) v.findViewById(R.id.device_item_desc);
                holder.iconView = (ImageView) v.findViewById(R.id.device_icon);
                holder.arrowView = (ImageView) v.findViewById(R.id.device_arrow);
                holder.lineView = v.findViewById(R.id.line);
                v.setBackgroundResource(R.color.color_common_all_page_bg);
                holder.descView.setTextColor(HelpListActivity.this.getResources().getColor(R.color.color_common_all_tabbar_text_n));
                v.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
                v = convertView;
            }
            // Only the last row hides its divider; for a list of 5 rows, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE, which recycled views need reset explicitly.
            if (position == getCount() - 1) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
            String id = HelpListActivity.this.items.get(position).id;
            int titleRes = HelpListActivity.this.items.get(position).titleRes;
            // Resolves the title string at render time; a titleRes of 0 from a failed lookup would
            // make getString throw here.
            String desc = HelpListActivity.this.getString(titleRes);
            holder.idView.setText(id);
            holder.descView.setText(desc);
            // Help rows never show an icon but always show the navigation arrow.
            holder.iconView.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.VISIBLE);
            MethodTrace.end(2398);
            return v;
        }
    }

    private List<HelpItem> items;
    /**
     * Base asset folders for English and Chinese pages; onCreate may switch both to the easyview
     * folders before any click builds a URL.
     */
    private String urlEn = "file:///android_asset/help/html-en/";
    private String urlZh = "file:///android_asset/help/html-zh/";
    private ItemAdapter adapter;

    /**
     * Parses help_listitems with SAX listeners and returns a new mutable list, which onCreate
     * extends further.
     */
    private List<HelpItem> loadItems() {
        MethodTrace.begin(2403);
        List<HelpItem> items = new ArrayList();
        // Child-element listeners fill this shared instance and the item end listener copies it. A
        // child missing from one item element therefore leaves the previous element's value in
        // place.
        final HelpItem item = new HelpItem();
        // When this is null no filtering happens and every parsed item is kept.
        final String[] allowedIds = AppUtils.getModuleIds(this);
        RootElement root = new RootElement("items");
        // Runs at each closing item tag, after its id, title and htmlFile children have been seen.
        // An item whose id is not allowed is dropped; for example id "5" is kept only if "5" is in
        // allowedIds.
        root.getChild("item").setEndElementListener(new EndElementListener() {
            @Override
            public void end() {
                MethodTrace.begin(2394);
                boolean fit = false;
                if (allowedIds != null) {
                    // Built-in ids always pass; the rest only when listed in the allowed ids
                    if (item.id.equals("-1") || item.id.equals("-2") || item.id.equals("-3") || item.id.equals("-4")) {
                        fit = true;
                    } else {
                        for (String id : allowedIds) {
                            if (id.equals(item.id)) {
                                fit = true;
                                break;
                            }
                        }
                    }
                    if (!fit) {
                        MethodTrace.end(2394);
                        return;
                    }
                }
                items.add(item.copy());
                MethodTrace.end(2394);
            }
        });
        root.getChild("item").getChild("title").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                MethodTrace.begin(2395);
                // The body is looked up with no default type, so it has to name the type itself,
                // as in string/name. An unknown name yields 0.
                item.titleRes = HelpListActivity.this.getResources().getIdentifier(body, null, HelpListActivity.this.getPackageName());
                MethodTrace.end(2395);
            }
        });
        root.getChild("item").getChild("id").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                item.id = body;
            }
        });
        root.getChild("item").getChild("htmlFile").setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String body) {
                item.htmlFile = body;
            }
        });
        // The stream is closed by try-with-resources. Any parse or read failure is rethrown
        // unchecked, which aborts onCreate.
        try (InputStream in = getResources().openRawResource(R.raw.help_listitems)) {
            Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());
            MethodTrace.end(2403);
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            MethodTrace.end(2403);
            throw runtimeException;
        }
        return items;
    }

    /**
     * Starts the web page activity with the URL and a title string resource id as extras, request
     * code 1, using the forward slide animation.
     */
    private void openPage(String url, int titleRes, Class<?> cls) {
        MethodTrace.begin(2402);
        Intent intent = new Intent();
        intent.putExtra("URL", url);
        intent.putExtra("title_center", titleRes);
        intent.setClass(this, cls);
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        MethodTrace.end(2402);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(2400);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listtree_fragment);
        // Easyview builds read their pages from a separate asset tree with the same en and zh
        // layout.
        if (ProviderFactory.getAppProvider().isEasyViewApp()) {
            this.urlEn = "file:///android_asset/help_easyview/html-en/";
            this.urlZh = "file:///android_asset/help_easyview/html-zh/";
        }
        View v = AppUtils.getActivityRootView(this);
        ((TextView) v.findViewById(R.id.title_center)).setText(R.string.fun_help);
        ImageView goBack = (ImageView) v.findViewById(R.id.title_left_image);
        goBack.setBackgroundResource(R.drawable.title_back_btn_s);
        // Back in the title bar finishes with the reverse slide, the same as the hardware back key
        // in onKeyDown.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.begin(2377);
                MethodTrace.trackClick(v);
                HelpListActivity.this.finish();
                HelpListActivity.this.overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
                MethodTrace.end(2377);
            }
        });
        ImageView btn = (ImageView) findViewById(R.id.title_right_image);
        btn.setBackgroundResource(R.drawable.common_nav_feedback);
        // The feedback page URL depends only on whether the default language is Chinese. It opens
        // in CommonWebViewActivity without overriding the transition.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String language;
                MethodTrace.begin(2379);
                MethodTrace.trackClick(v);
                if (Locale.getDefault().getLanguage().equals("zh")) {
                    language = "https://help.example/feedback/feedback.jsp?lang=cn";
                } else {
                    language = "https://help.example/feedback/feedback.jsp";
                }
                Intent intent = new Intent();
                intent.putExtra("URL", language);
                intent.putExtra("title_center", R.string.fun_feedback);
                intent.setClass(HelpListActivity.this, CommonWebViewActivity.class);
                HelpListActivity.this.startActivityForResult(intent, 1);
                MethodTrace.end(2379);
            }
        });
        ListView listView = (ListView) v.findViewById(R.id.list);
        listView.setBackgroundResource(R.color.color_common_all_page_bg);
        // Must run before the fixed entries are added, since it creates the list they are appended
        // to.
        this.items = loadItems();
        HelpItem door = new HelpItem();
        door.id = "8";
        door.titleRes = R.string.mian_menu_door;
        door.htmlFile = "help_Door.html";
        HelpItem alarm = new HelpItem();
        alarm.id = "9";
        alarm.titleRes = R.string.fun_alarm_box;
        alarm.htmlFile = "help_Alarm.html";
        HelpItem faq = new HelpItem();
        faq.id = "10";
        faq.titleRes = R.string.faq_text;
        faq.htmlFile = "help_FAQ.html";
        // Appended in the order alarm, door, FAQ after the XML entries.
        this.items.add(alarm);
        this.items.add(door);
        this.items.add(faq);
        // Without a cloud account the cloud-only entries are hidden
        if (!OEMMoudle.instance().isNeedCloudAccount()) {
            // Removal is collected first, because removing from items while iterating it would
            // throw ConcurrentModificationException.
            List<HelpItem> list = new ArrayList();
            for (HelpItem item : this.items) {
                if (item.id.equals("-2") || item.id.equals("-3") || item.id.equals("-4")) {
                    list.add(item);
                }
            }
            this.items.removeAll(list);
        }
        this.adapter = new ItemAdapter(this, R.layout.device_item, this.items);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                MethodTrace.begin(2393);
                // Without a cloud account, the entries at list positions 2 and 9 get their
                // htmlFile replaced. This changes the shared HelpItem, so the new file stays for
                // later clicks too.
                if (!OEMMoudle.instance().isNeedCloudAccount()) {
                    if (position == 2) {
                        HelpListActivity.this.items.get(position).htmlFile = "help_Device_us.html";
                    } else if (position == 9) {
                        HelpListActivity.this.items.get(position).htmlFile = "help_FAQ_us.html";
                    }
                }
                int titleRes = HelpListActivity.this.items.get(position).titleRes;
                // getLanguage gives only the language code, so every Chinese locale, whatever its
                // region, gets the zh folder; any other language falls back to en.
                String country = Locale.getDefault().getLanguage();
                String url = HelpListActivity.this.urlEn;
                LogHelper.i("info", "country=" + country, null);
                if (country.equals("zh")) {
                    url = HelpListActivity.this.urlZh;
                }
                // For example, position 0 with htmlFile help_Door.html under an English locale
                // gives the en asset folder followed by help_Door.html.
                url = url + HelpListActivity.this.items.get(position).htmlFile;
                HelpListActivity.this.openPage(url, titleRes, WebViewActivity.class);
                MethodTrace.end(2393);
            }
        });
        MethodTrace.end(2400);
    }

    /**
     * Back is consumed here so finishing always plays the reverse slide; other keys go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.begin(2401);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back);
            MethodTrace.end(2401);
            return true;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.end(2401);
        return onKeyDown;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }
}
