/*
 * Shows a help screen: a list of help topics read from a raw XML resource, filtered by module IDs
 * and OEM flags, where each row opens a bundled HTML page in a web view. The title bar offers a
 * back button and two feedback entries. onCreate sets the layout, then setup wires the title bar
 * and the list click handler, then setupList attaches the adapter. The adapter and the click
 * handler index the same lazily built list, so a clicked position always matches the row shown.
 * MethodTrace enter/exit pairs bracket most methods, with an exit placed before each early return
 * or throw.
 */
package com.mm.android.phone.kotlin

import android.content.Intent
import android.os.Bundle
import android.sax.EndElementListener
import android.sax.EndTextElementListener
import android.sax.RootElement
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import app.deposit.AppUtils

import diagnostics.MethodTrace

import com.mm.android.BCSViewLite.R
import com.mm.android.base.views.CommonWebViewActivity
import com.mm.android.base.views.WebViewActivity
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle
import com.mm.android.mobilecommon.utils.LogHelper

import org.jetbrains.anko.find
import org.jetbrains.anko.onClick
import org.jetbrains.anko.onItemClick

import java.util.Locale

class UniHelpListActivity : BaseActivity(){

    /**
     * setup only registers a click handler that reads mData later, so the XML is first parsed
     * inside setupList, when the adapter is built from mData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(3804)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.listtree_fragment)
        setup()
        setupList()
        MethodTrace.exit(3804)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    /**
     * convertView is ignored, so every getView call inflates and fills a new row instead of
     * recycling one.
     */
    class HelpListAdapter(private var mData: List<HelpListItem>, private var mInflater: LayoutInflater) : BaseAdapter() {

        override fun getCount(): Int {
            MethodTrace.enter(3817)
            return mData.size.also { MethodTrace.exit(3817) }
        }

        override fun getItem(position: Int): Any {
            MethodTrace.enter(3816)
            return mData[position].also { MethodTrace.exit(3816) }
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            MethodTrace.enter(3815)
            val contentView = mInflater.inflate(R.layout.device_item, null)

            val deviceId = contentView.findViewById<TextView>(R.id.device_item_id)
            val deviceName = contentView.findViewById<TextView>(R.id.device_item_desc)
            val deviceImage = contentView.findViewById<ImageView>(R.id.device_icon)
            val deviceArrow = contentView.findViewById<ImageView>(R.id.device_arrow)
            val line = contentView.findViewById<View>(R.id.line)


            contentView.setBackgroundResource(R.color.color_common_all_page_bg)
            deviceArrow.setImageResource(R.drawable.common_body_next_n)
            line.visibility = View.VISIBLE

            val item = mData[position]

            deviceId.text = item.id
            // titleID is a resource id resolved while parsing (see the title listener), not a
            // literal string.
            deviceName.setText(item.titleID)

            deviceImage.visibility = View.GONE
            deviceArrow.visibility = View.VISIBLE
            MethodTrace.exit(3815)
            return contentView

        }
    }

    /**
     * Each field defaults to an empty or zero value so one instance can be filled piece by piece
     * by the parser listeners.
     */
    data class HelpListItem(var id: String = "", var titleID: Int = 0, var helpFileName: String = "")

    private var feedbackUrl: String = "https://app.vendor.example/feedback/feedback.jsp"

    /**
     * Keeping the Lazy object separate from the delegated property means the XML is parsed at most
     * once, on the first read of mData.
     */
    private val mDataDelegate = lazy { loadHelpItems() }
    private val mData by mDataDelegate

    private fun loadHelpItems(): List<HelpListItem> {
        MethodTrace.enter(3809)
        val helpList = mutableListOf<HelpListItem>()
        // One scratch object is reused for every XML item. Child listeners overwrite its fields
        // and the item end listener appends a copy; without copy() every entry would be the same
        // object holding the last item's values. Fields are not reset, so an item lacking a child
        // keeps the previous item's value.
        var element = HelpListItem()
        var moduleIds = AppUtils.getModuleIds(baseContext)

        val root = RootElement("items")
        val item = root.getChild("item")
        item.setEndElementListener(object : EndElementListener {
            override fun end() {
                MethodTrace.enter(3745)
                // With no module IDs, no XML item is kept, and only the hard-coded entries added
                // after parsing can appear.
                if (moduleIds == null) {
                    MethodTrace.exit(3745)
                    return
                }
                // IDs "-1" to "-5" are always kept; any other ID must appear in moduleIds. For
                // example, an item with id "7" survives only if moduleIds contains "7".
                val enable = when {
                    element.id == "-1" -> true
                    element.id == "-2" -> true
                    element.id == "-3" -> true
                    element.id == "-4" -> true
                    element.id == "-5" -> true
                    else ->
                        moduleIds!!.any { it == element.id }
                }
                if (!enable) {
                    MethodTrace.exit(3745)
                    return
                }
                helpList.add(element.copy())
                MethodTrace.exit(3745)
            }

        })
        val title = item.getChild("title")
        title.setEndTextElementListener(object : EndTextElementListener {
            override fun end(body: String?) {
                MethodTrace.enter(3743)
                // getIdentifier is called with a null type, so the body must name the type as
                // well, as in "string/name"; when nothing matches it returns 0.
                element.titleID = resources.getIdentifier(body, null, baseContext.packageName)
                MethodTrace.exit(3743)
            }

        })
        val id = item.getChild("id")
        id.setEndTextElementListener {
            MethodTrace.enter(3744)
            element.id = it
            MethodTrace.exit(3744)
        }
        val htmlFile = item.getChild("htmlFile")
        htmlFile.setEndTextElementListener {
            MethodTrace.enter(3750)
            element.helpFileName = it
            MethodTrace.exit(3750)
        }
        try {
            val assetManager = resources
            // Parsing is synchronous, and a child element ends before its parent, so id, title and
            // htmlFile are set before the item end listener copies the element. Any failure is
            // rethrown unchecked, which aborts building the list.
            assetManager.openRawResource(R.raw.help_listitems).use { Xml.parse(it, Xml.Encoding.UTF_8, root.contentHandler) }
        } catch (e: Exception) {
            MethodTrace.exit(3809)
            throw RuntimeException(e)
        }

        // Hard-coded entries are appended after parsing, so the moduleIds filter never applies to
        // them.
        if (OEMMoudle.instance().isEnableDoorAlarm) {
            helpList.add(HelpListItem("8", R.string.mian_menu_door, "help_Door.html"))
            helpList.add(HelpListItem("9", R.string.fun_alarm_box, "help_Alarm.html"))
        }

        helpList.add(HelpListItem("10", R.string.faq_text, "help_FAQ.html"))
        // Matches are gathered into temp and removed afterwards, because removing from helpList
        // inside the for loop would fail the iteration. Without a cloud account, ids "-3" and "-4"
        // are dropped.
        if (!OEMMoudle.instance().isNeedCloudAccount) {
            val temp = ArrayList<HelpListItem>()
            for (data in helpList) {
                if (data.id == "-3" || data.id == "-4") {
                    temp.add(data)
                }
            }
            helpList.removeAll(temp)
        }

        // Without cloud storage only "-3" is dropped, so "-4" can remain. With neither flag set,
        // both are gone after the first pass.
        if (!OEMMoudle.instance().isNeedCloudStorage) {
            val temp = ArrayList<HelpListItem>()
            for (data in helpList) {
                if (data.id == "-3") {
                    temp.add(data)
                }
            }
            helpList.removeAll(temp)
        }

        // Custom versions also lose "-2". For example, a custom version without a cloud account
        // keeps "-1" and "-5" but not "-2", "-3" or "-4".
        var temp = ArrayList<HelpListItem>()
        for (data in helpList) {
            if (data.id == "-2" && OEMMoudle.instance().isCustomVersion) {
                temp.add(data)
            }
        }
        helpList.removeAll(temp)
        MethodTrace.exit(3809)
        return helpList
    }

    private fun setup() {
        MethodTrace.enter(3807)
        with(this) {
            find<TextView>(ViewIds.title_center).apply {
                setText(R.string.fun_help)
            }
            find<ImageView>(ViewIds.title_left_image).apply {
                setBackgroundResource(R.drawable.title_back_btn_s)
                onClick {
                    MethodTrace.enter(3770)
                    finish()
                    MethodTrace.exit(3770)
                }
            }
            find<ImageView>(ViewIds.title_right_image).apply {
                setBackgroundResource(R.drawable.common_nav_feedback)
                onClick {
                    MethodTrace.enter(3765)
                    val intent = Intent(this@UniHelpListActivity, WebViewActivity::class.java)
                    val locale = Locale.getDefault()
                    // Only the icon path adds lang=cn, for a Chinese default locale; the text
                    // button below always sends the plain URL.
                    if (locale.language == "zh") {
                        intent.putExtra("URL", "$feedbackUrl?lang=cn")
                    } else {
                        intent.putExtra("URL", feedbackUrl)
                    }
                    intent.putExtra("title_center", R.string.setting_feedback)
                    goToActivity(intent)
                    MethodTrace.exit(3765)
                }
            }


            find<TextView>(ViewIds.title_right_text).apply {
                // INVISIBLE hides the button but keeps its space in the title bar, so the layout
                // does not shift on custom versions.
                visibility = if (OEMMoudle.instance().isCustomVersion){
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                text = getString(R.string.setting_feedback)
                onClick {
                    MethodTrace.enter(3768)
                    val url = feedbackUrl
                    val intent = Intent()
                    intent.putExtra("URL", url)
                    intent.putExtra("title_center", R.string.setting_feedback)
                    intent.putExtra("isFeedBack", true)
                    intent.setClass(context, CommonWebViewActivity::class.java)
                    // This path opens a different web activity than the icon, for a result with
                    // request code 1 and an isFeedBack flag set.
                    startActivityForResult(intent, 1)
                    MethodTrace.exit(3768)
                }
            }
            find<ListView>(ViewIds.list).apply {
                setBackgroundResource(R.color.color_common_all_page_bg)
                onItemClick { adapterView, view, position, id ->
                    MethodTrace.enter(3772)
                    LogHelper.d("blue", "i = $position", null)
                    val country = Locale.getDefault()
                    LogHelper.d("blue", "country = " + country.language, null)
                    val intent = Intent(this@UniHelpListActivity, WebViewActivity::class.java)
                    // The locale is only logged; every page loads from the html-en asset folder
                    // whatever the language. The position indexes mData, the same list the adapter
                    // shows.
                    intent.putExtra("URL", "file:///android_asset/help/html-en/" + mData[position].helpFileName)
                    intent.putExtra("title_center", mData[position].titleID)
                    goToActivity(intent)
                    MethodTrace.exit(3772)
                }
            }
        }
        MethodTrace.exit(3807)
    }

    private fun setupList() {
        MethodTrace.enter(3808)
        find<ListView>(ViewIds.list).apply {
            // Reading mData here is what runs loadHelpItems for the first time.
            adapter = HelpListAdapter(mData, this@UniHelpListActivity.layoutInflater)
        }
        MethodTrace.exit(3808)
    }
}
