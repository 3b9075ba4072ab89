/*
 * Builds a help screen with a fixed list of eleven topics in a RecyclerView, a search header that
 * opens NewHelperSearchActivity, and a title bar whose left item closes the screen and whose right
 * item opens feedback. onCreate runs initView, bindEvent and initData in that order. initData
 * needs helperAdapter, which bindEvent creates, and reaches it through a non-null assertion.
 * Tapping a topic opens WebViewActivity with the topic's text and type as extras, and adds a
 * manual address only for the user-manual type. The feedback item opens FeedbackActivity with an
 * address chosen by the device language.
 */
package com.mm.android.phone.kotlin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mm.android.BCSViewLite.R
import com.mm.android.base.views.WebViewActivity
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import com.mm.android.mobilecommon.entity.helper.HelperBean
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.phone.adapter.HelperAdapter
import com.mm.android.phone.help.FeedbackActivity
import com.mm.android.phone.help.NewHelperSearchActivity
import diagnostics.MethodTrace
import java.util.ArrayList
import java.util.Locale
import org.jetbrains.anko.onClick

class UniNewHelperActivity : BaseActivity() {

    /**
     * Backing list for the adapter, filled once in initData and handed whole to refreshDatas.
     */
    private val helpList = ArrayList<HelperBean>()
    /**
     * Null until bindEvent assigns it. Later uses rely on the call order in onCreate and would
     * throw through !! if run earlier.
     */
    private var helperAdapter: HelperAdapter? = null

    /**
     * Instance initializer that holds only a trace enter/exit pair.
     */
    init {
        MethodTrace.enter(3962)

        MethodTrace.exit(3962)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(3955)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uni_new_helper)
        initView()
        bindEvent()
        initData()
        MethodTrace.exit(3955)
    }

    private fun bindEvent() {
        MethodTrace.enter(3957)
        val rvHelp: RecyclerView = findViewById(ViewIds.rv_help)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        rvHelp.layoutManager = layoutManager
        helperAdapter = HelperAdapter(R.layout.adapter_helper_item)
        rvHelp.adapter = helperAdapter
        // The clicked item is read back from the adapter by position, not from helpList, so the
        // click uses whatever data the adapter currently holds.
        helperAdapter!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(itemView: View, position: Int) {
                MethodTrace.enter(3945)
                val helpIntent: Intent = Intent(this@UniNewHelperActivity, WebViewActivity::class.java)
                // None of the types added in initData equals "help_user_manual". For the built-in
                // list, no URL extra is set, and only the title and type reach WebViewActivity.
                if ("help_user_manual" == helperAdapter!!.getData(position).helpType) {
                    helpIntent.putExtra(
                        "URL",
                        "https://docs.manual-host.example/help/DMSS-App-User-Manual.pdf"
                    )
                }
                // The title and type extras are set for every topic, whether or not a URL was
                // added above.
                helpIntent.putExtra("webHelpDocumentTitle", helperAdapter!!.getData(position).helpText)
                helpIntent.putExtra("webHelpDocumentType", helperAdapter!!.getData(position).helpType)
                goToActivity(helpIntent)
                MethodTrace.exit(3945)
            }
        })
        // The search header only starts the search screen; no query or list data is passed to it.
        val llSearchHead: LinearLayout = findViewById(ViewIds.ll_search_head)
        llSearchHead.onClick {
            MethodTrace.enter(3941)
            goToActivity(NewHelperSearchActivity::class.java)
            MethodTrace.exit(3941)
        }
        MethodTrace.exit(3957)
    }

    private fun initData() {
        MethodTrace.enter(3956)
        // The order of these adds is the on-screen order. Each entry pairs a type key, which the
        // click handler compares, with localized display text.
        helpList.add(HelperBean("help_Home", getString(R.string.bottom_bar_index)))
        helpList.add(HelperBean("help_Preview", getString(R.string.fun_preview)))
        helpList.add(HelperBean("help_Playback", getString(R.string.fun_playback)))
        helpList.add(HelperBean("help_Device", getString(R.string.fun_dev_manage)))
        helpList.add(HelperBean("help_Message", getString(R.string.bottom_bar_message)))
        helpList.add(HelperBean("help_Alarm", getString(R.string.fun_alarm_box)))
        helpList.add(HelperBean("help_Door", getString(R.string.fun_help_door)))
        helpList.add(HelperBean("help_Access", getString(R.string.default_page_tip_access)))
        helpList.add(HelperBean("help_Favorites", getString(R.string.fun_favorite)))
        helpList.add(HelperBean("help_Files", getString(R.string.fun_local_files)))
        helpList.add(HelperBean("help_FAQ", getString(R.string.faq_text)))
        // Needs bindEvent to have run first; otherwise helperAdapter is still null and the
        // assertion throws.
        helperAdapter!!.refreshDatas(helpList)
        MethodTrace.exit(3956)
    }

    private fun initView() {
        MethodTrace.enter(3958)
        initTitle()
        MethodTrace.exit(3958)
    }

    private fun initTitle() {
        MethodTrace.enter(3959)
        val ctBack: CommonTitle = findViewById(ViewIds.ct_uni_new_helper_title)
        // Sets the back icon, the right text (feedback) and the center text (help) on the shared
        // title widget.
        ctBack.initView(
            R.drawable.mobile_common_title_back, R.string.setting_feedback, R.string.fun_help)
        ctBack.setVisibleBottom(View.VISIBLE)
        ctBack.setVisibleRight(View.GONE)
        ctBack.setTextColorRight(R.drawable.selector_mobile_common_title_right)
        // Item 2 is then marked enabled and selected through the helper below.
        setRightTitleEnabled(true)
        ctBack.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(id: Int) {
                MethodTrace.enter(3821)
                // 0 is the left (back) title item, 2 the right (feedback) one
                when (id) {
                    0 -> {
                        finish()
                    }
                    2 -> {
                        openFeedback()
                    }
                    else -> {}
                }
                MethodTrace.exit(3821)
            }
        })
        MethodTrace.exit(3959)
    }

    /**
     * Applies the same flag to both the enabled and the selected state of title item 2, the right
     * item. It looks the title up again instead of keeping a reference.
     */
    private fun setRightTitleEnabled(enable: Boolean) {
        MethodTrace.enter(3960)
        val ctBack: CommonTitle = findViewById(ViewIds.ct_uni_new_helper_title)
        ctBack.setTitleEnabled(enable, 2)
        ctBack.setTitleSelected(enable, 2)
        MethodTrace.exit(3960)
    }

    /**
     * Chinese ("zh") gets a Chinese-language variant of the feedback page, and every other
     * language gets the default page.
     */
    private fun openFeedback() {
        MethodTrace.enter(3961)
        val intent: Intent = Intent(this, FeedbackActivity::class.java)
        val systemLocale = Locale.getDefault()
        val language = systemLocale.language
        if (language.equals("zh")) {
            intent.putExtra("URL", "https://m.vendor-portal.example/feedback/feedback.jsp?lang=cn")
        } else {
            intent.putExtra("URL", "https://m.vendor-portal.example/feedback/feedback.jsp")
        }
        // The title is passed as a resource id, so it is stored as an int extra.
        intent.putExtra("title_center", R.string.setting_feedback)
        goToActivity(intent)
        MethodTrace.exit(3961)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    /**
     * Static initializer, run once when the class is loaded, that holds only a trace pair.
     */
    companion object {
        init {
            MethodTrace.enter(3963)

            MethodTrace.exit(3963)
        }
    }
}
