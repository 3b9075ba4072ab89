/*
 * Lets the user pick one wake-up interval for the day or night half of a device's timed wakeup,
 * and saves it through the presenter. The requestCode extra decides the half: 1 means day and
 * sends save type 1, and any other value means night and sends type 2. The list shows minute
 * labels while the device stores seconds, so values are converted in both directions. Leaving the
 * screen by back or by the title's back button triggers the save. On success the new value is
 * written into the device object and posted as a sticky event before the activity finishes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import diagnostics.MethodTrace
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class AwakeTimeIntervalListActivity<T : SolarIpcSettingPresenter> : BaseMvpActivity<T>(), SolarIpcSettingView {

    /**
     * The seconds value, as text, that the device had when the screen opened; it is compared with
     * selectedInterval so that an unchanged value skips the save.
     */
    private var initialInterval: String? = null
    /**
     * The seconds value, as text, of the checked row; it stays null until submitInterval finds a
     * selected row.
     */
    private var selectedInterval: String? = null
    /**
     * Every label must end in exactly three characters, "min", because minutesLabelToSeconds
     * strips the last three to parse the number.
     */
    private val timeItems = arrayOf(TimeItem("0min"), TimeItem("15min"), TimeItem("30min"), TimeItem("45min"), TimeItem("60min"), TimeItem("75min"), TimeItem("90min"), TimeItem("105min"), TimeItem("120min"))
    lateinit var mAdapter: AwakeTimeIntervalRecycleViewAdapter
    lateinit var mDevice: Device
    lateinit var mTitle: CommonTitle
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Set from the requestCode extra in initTitle; 1 selects day, and any other value selects
     * night.
     */
    private var requestType = -1

    override fun initView() {
        MethodTrace.begin(70985)
        initTitle()
        MethodTrace.end(70985)
    }

    override fun setSwitchChecked(isSucc: Boolean) {
        MethodTrace.begin(70984)
        if (isSucc) {
            // On success, issues the save with the pending interval and the same day or night type
            // that submitInterval uses.
            mPresenter.saveDeviceSetting(mDevice, selectedInterval, if (requestType != 1) 2 else 1)
        } else {
            showToast(getString(StringIds.emap_save_failed))
        }
        MethodTrace.end(70984)
    }

    override fun onSettingResult(success: Boolean, errCode: Int?, errMsg: String?) {
        MethodTrace.begin(70983)
        if (success) {
            showToast(getString(StringIds.emap_save_success))
            var bundle = Bundle()
            var workmode = mDevice.cloudDevice?.workMode

            // Only the half that matches requestType is updated, and only when the value is all
            // digits, so parseInt never sees a non-numeric string. With no timedWakeup the update
            // is skipped and null is put in the bundle.
            workmode?.timedWakeup?.apply {
                if (requestType == 1) {
                    if (!TextUtils.isEmpty(selectedInterval) && TextUtils.isDigitsOnly(selectedInterval)) {
                        dayInterval = Integer.parseInt(selectedInterval)
                    }
                } else {
                    if (!TextUtils.isEmpty(selectedInterval) && TextUtils.isDigitsOnly(selectedInterval)) {
                        nightInterval = Integer.parseInt(selectedInterval)
                    }
                }
            }
            bundle.putSerializable("timedWakeUp", workmode?.timedWakeup)
            // The event is sticky, so a screen that registers after this one finishes still
            // receives the updated wakeup settings.
            EventBus.getDefault().postSticky(DeviceManagerCommonEvent("time_wake_up", bundle))
            finish()
        } else {
            // Error code 3067: show the returned message and reload the device settings
            if (3067 == errCode) {
                showToast(errMsg)
                mPresenter.refreshSettings(mDevice)
            } else {
                showToast(getString(StringIds.emap_save_failed))
                finish()
            }
        }
        MethodTrace.end(70983)
    }

    override fun initData() {
        MethodTrace.begin(70987)
        mDevice = intent.getSerializableExtra("device") as Device
        // Reads requestType, which initTitle sets, so the day or night choice here depends on
        // initTitle having run first; while requestType is still -1, the night value is used.
        if (requestType == 1) {
            initialInterval = mDevice.cloudDevice?.workMode?.timedWakeup?.dayInterval?.toString()
        } else {
            initialInterval = mDevice.cloudDevice?.workMode?.timedWakeup?.nightInterval?.toString()
        }
        initRecyclerView()
        MethodTrace.end(70987)
    }

    override fun initLayout() {
        MethodTrace.begin(70982)
        setContentView(LayoutRes.device_module_awake_time_interval_list)
        MethodTrace.end(70982)
    }

    override fun initPresenter() {
        MethodTrace.begin(70986)
        mPresenter = AwakeTimeIntervalListPresenter<SolarIpcSettingView, SolarIpcRepository>(this) as T
        MethodTrace.end(70986)
    }

    private fun initTitle() {
        MethodTrace.begin(70978)
        requestType = intent.getIntExtra("requestCode", -1)
        mTitle = findViewById<CommonTitle>(ViewIds.title)
        mTitle.initView(DrawableRes2.mobile_common_title_back, StringIds.common_save,
                if (requestType == 1) StringIds.device_module_awake_time_interval_day else StringIds.device_module_awake_time_interval_night)
        mTitle.setVisibleBottom(View.VISIBLE)
        mTitle.setVisibleRight(View.INVISIBLE)
        mTitle.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(id: Int) {
                MethodTrace.begin(84044)
                // Id 0 is treated as the back button and goes through onBackPressed, so it also
                // saves.
                if (id == 0) {
                    onBackPressed()
                }
                MethodTrace.end(84044)
            }
        })
        MethodTrace.end(70978)
    }

    private fun submitInterval() {
        MethodTrace.begin(70980)
        // At most one row is selected because the adapter clears the others on each click; the
        // first selected row found is used.
        for (i in 0..timeItems.size - 1) {
            if (timeItems[i].selected) {
                selectedInterval = minutesLabelToSeconds(timeItems[i].time)
                break
            }
        }
        // Skips the save when the value is unchanged, or when the device had -1 and no row is
        // selected; e.g. an initial "900" with the 15min row selected gives "900" and just
        // finishes.
        if (initialInterval == selectedInterval || ("-1" == initialInterval && selectedInterval == null)) {
            finish()
        } else {
            mPresenter.saveDeviceSetting(mDevice, selectedInterval, if (requestType != 1) 2 else 1)
        }
        MethodTrace.end(70980)
    }

    private fun initRecyclerView() {
        MethodTrace.begin(70988)
        // A missing or -1 interval leaves every row unselected. Otherwise seconds become a label,
        // e.g. "1800" / 60 = 30 gives "30min", and a value with no matching row selects nothing.
        if (!TextUtils.isEmpty(initialInterval) && "-1" != initialInterval) {
            val initialTime = (Integer.parseInt(initialInterval) / 60).toString() + "min"
            for (i in 0..timeItems.size - 1) {
                if (timeItems[i].time == initialTime) {
                    timeItems[i].selected = true
                    break
                }
            }
        }
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        (getCachedView(ViewIds.time_gaps_rv) as RecyclerView).layoutManager = layoutManager
        mAdapter = AwakeTimeIntervalRecycleViewAdapter(this, timeItems)
        (getCachedView(ViewIds.time_gaps_rv) as RecyclerView).adapter = mAdapter
        MethodTrace.end(70988)
    }

    private fun minutesLabelToSeconds(minutes: String): String {
        MethodTrace.begin(70981)
        // "45min" loses its last three characters to give "45", then 45 * 60 gives "2700" seconds.
        val result = (Integer.parseInt(minutes.substring(0, minutes.length - 3)) * 60).toString()
        MethodTrace.end(70981)
        return result
    }

    override fun onBackPressed() {
        MethodTrace.begin(70979)
        // Back never closes the screen directly; submitInterval either finishes or starts a save,
        // whose result arrives in onSettingResult.
        submitInterval()
        MethodTrace.end(70979)
    }

    // Looks a view up by id once and keeps it for later calls
    fun getCachedView(id: Int): View? {
        MethodTrace.begin(70990)
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cache = viewCache
        var vw = cache!!.get(id)
        // A null result is stored too, but it reads the same as a miss, so an id that finds no
        // view is looked up again on each call.
        if (vw == null) {
            vw = findViewById<View>(id)
            cache.put(id, vw)
        }
        MethodTrace.end(70990)
        return vw
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

    /**
     * One row: the minute label shown and whether it is checked; the adapter changes selected in
     * place on the shared array.
     */
    class TimeItem(var time: String, var selected: Boolean = false)

    class AwakeTimeIntervalRecycleViewAdapter(private val context: Context,
                                              val timeList: Array<TimeItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Deselects every row except position and leaves that row's toggled state as it is.
         */
        private fun clearOthers(position: Int) {
            MethodTrace.begin(59736)
            for (i in 0..position - 1) {
                timeList[i].selected = false
            }
            for (i in position + 1..timeList.size - 1) {
                timeList[i].selected = false
            }
            MethodTrace.end(59736)
        }

        fun bindItem(holder: MyViewHolder, position: Int) {
            MethodTrace.begin(59734)
            (holder.timeTv as TextView).text = timeList[position].time
            (holder.timeSelectIv as ImageView).visibility = if (timeList[position].selected) View.VISIBLE else View.INVISIBLE
            (holder.itemLayout as RelativeLayout).setOnClickListener(View.OnClickListener { view ->
                MethodTrace.begin(99931)
                MethodTrace.trackClick(view)
                // Clicking the checked row unchecks it and leaves nothing selected; clicking
                // another row checks it, and clearOthers unchecks the rest.
                timeList[position].selected = !timeList[position].selected
                clearOthers(position)
                // Rebinds every row so the check icons match the updated flags.
                notifyDataSetChanged()
                MethodTrace.end(99931)
            })
            MethodTrace.end(59734)
        }

        fun createItemHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            MethodTrace.begin(59732)
            // The item is inflated without a parent, so the inflater does not apply the root
            // layout params from the XML.
            val itemView = LayoutInflater.from(context).inflate(LayoutRes.device_module_awake_time_interval_item, null)
            val holder = MyViewHolder(itemView)
            MethodTrace.end(59732)
            return holder
        }

        override fun getItemCount(): Int {
            return timeList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            MethodTrace.begin(59735)
            bindItem(holder as MyViewHolder, position)
            MethodTrace.end(59735)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            MethodTrace.begin(59733)
            val holder = createItemHolder(parent, viewType)
            MethodTrace.end(59733)
            return holder
        }

        init {
            MethodTrace.begin(59737)
            MethodTrace.end(59737)
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val timeTv: TextView
            val timeSelectIv: ImageView
            val itemLayout: RelativeLayout

            init {
                MethodTrace.begin(97178)
                // Each holder looks up its views once and reuses them on every bind.
                timeTv = itemView.findViewById<TextView>(ViewIds.time_gaps_tv)
                timeSelectIv = itemView.findViewById<ImageView>(ViewIds.item_select)
                itemLayout = itemView.findViewById<RelativeLayout>(ViewIds.time_interval_item)
                MethodTrace.end(97178)
            }
        }
    }
}
