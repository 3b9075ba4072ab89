/*
 * Shows and edits a device's list of wake-up time sections. The presenter loads the sections, and
 * the user adds, edits or swipe-deletes them through a bottom-sheet picker; saving sends the list
 * back through the presenter. Every change, whether loaded or local, goes through
 * onChannelsLoaded, which swaps in the working list, rebuilds the per-day map for the schedule
 * table and refreshes the row adapter. A snapshot taken at the first load, and replaced after a
 * successful save, lets the back button detect unsaved changes. After a successful save, the
 * sections are flattened to one element per day and returned as the activity result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_solaripc

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talberel.huadesign.picker.PickerFactory
import com.talberel.huadesign.picker.internal.CancelListener
import com.talberel.huadesign.picker.internal.StringCallback
import com.talberel.huadesign.picker.internal.StringIntsCallback
import com.talberel.huadesign.picker.internal.TimeBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.recyclerview.OnItemClickListener
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView

import diagnostics.MethodTrace

import app.device.ui.strings.DimenRes
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * The presenter is created in initPresenter and cast to T, so T only works where
 * AwakeTimeQuantumPresenter fits it.
 */
class AwakeTimeQuantumSettingActivity<T : SolarIpcChannelPresenter> : BaseMvpActivity<T>(), SolarIpcChannelView {
    private val HHMM_FORMAT = "HH:mm"
    /**
     * Indexed by the day numbers stored in a section's dateArray, so index 0 is Sunday and valid
     * day numbers run 0 to 6.
     */
    private val DAY_CHINESE = arrayOf("Sunday" , "Monday" , "Tuesday" , "Wednesday" , "Thursday" , "Friday"  , "Saturday")
    lateinit var titleView: CommonTitle
    lateinit var device: Device
    private var adapter: AwakeTimeScheduleRecycleViewAdapter? = null
    /**
     * Only the first successful load fills the snapshot, so later refreshes from local edits do
     * not overwrite it.
     */
    private var isFirstGetData = true
    /**
     * Working list of sections shown in the rows, and the list sent on save.
     */
    private var timeQuantumList: MutableList<WakeupSection> = mutableListOf<WakeupSection>()
    /**
     * Snapshot of the sections as last loaded or saved; submitSaveObj compares against it and
     * finishAfterSave converts it.
     */
    private val tempTimeQuantumList = mutableListOf<WakeupSection>()
    /**
     * Day number to the sections that include that day. For example, a section on days [1, 3] is
     * listed under both key 1 and key 3.
     */
    private val timeMap = hashMapOf<Int , MutableList<WakeupSection>>()
    /**
     * Zero-padded HH:mm, so comparing two formatted strings as text gives the same order as
     * comparing the times.
     */
    private val normalTransFormat = SimpleDateFormat(HHMM_FORMAT , Locale.US)
    private val timeTransFormat = SimpleDateFormat("HH:mm:ss" , Locale.US)

    //添加时间段
    private fun addTimeQuantum(item: String , index: Int , daySelect: List<Int>) {
        // item holds the start and end joined by "|"; anything without exactly two parts is
        // ignored and nothing changes.
        MethodTrace.enter(96607)
        val section = WakeupSection()
        val timeSplit = item.split("|")
        if (timeSplit.isNotEmpty() && timeSplit.size == 2) {
            // Drops the last two characters of each part before parsing, and normalizes the rest
            // to HH:mm.
            val startHour = timeSplit[0].subSequence(0 , timeSplit[0].length - 2).toString()
            section.startTime = normalGetStartEndTime(startHour)
            val endHour = timeSplit[1].subSequence(0 , timeSplit[1].length - 2).toString()
            section.endTime = normalGetStartEndTime(endHour)
            section.setDate(daySelect.toIntArray())
            // Index -1 means a new section and appends it; any other index replaces that row with
            // a new object, so the snapshot's objects stay unchanged.
            if (index == -1) timeQuantumList.add(section)
            else timeQuantumList[index] = section
            // Passes the working list itself, so the adapter keeps the same list object and the
            // day map and table are rebuilt from it.
            onChannelsLoaded(true , null , null , timeQuantumList)
        }
        MethodTrace.exit(96607)
    }

    /**
     * Gives every row one full-height delete item, 75dp wide.
     */
    private val itemMenuCreator = SwipeMenuCreator { leftMenu , swipeMenu , i ->
        MethodTrace.enter(96460)
        val width: Int = resources.getDimensionPixelSize(DimenRes.dp_75)
        val deleteItem = SwipeMenuItem(this)
                .setBackground(DrawableRes2.selector_red)
                .setText(getString(StringIds.message_message_deletemsg))
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        swipeMenu.addMenuItem(deleteItem)
        MethodTrace.exit(96460)
    }
    private val menuItemListener = OnItemMenuClickListener { bridge , position ->
        MethodTrace.enter(51139)
        // Closes the swipe menu before acting, so the row does not stay open behind the
        // confirmation dialog.
        bridge.closeMenu()
        val direction = bridge.direction
        // 删除button事件
        if (direction == -1) {
            CommonAlertDialogWithTitle.Builder(this)
                    .setTile(StringIds.message_message_deletemsg)
                    .setMessage(StringIds.schedule_time_delete_item_tip)
                    .setCancelable(false)
                    .setNegativeButton(StringIds.common_cancel , null)
                    .setPositiveButton(StringIds.common_title_del) { _ , _ ->
                        MethodTrace.enter(94038)
                        // The item is removed only after the user confirms, then the list and
                        // table are refreshed from the shortened list.
                        timeQuantumList.removeAt(position)
                        onChannelsLoaded(true , null , null , timeQuantumList)
                        MethodTrace.exit(94038)
                    }.show()
        }
        MethodTrace.exit(51139)
    }
    private val itemClickListener = OnItemClickListener { _ , position ->
        MethodTrace.enter(52405)
        // A tap on a row opens the picker filled with that row's section, and confirming replaces
        // it at the same position.
        showEditDialog(position)
        MethodTrace.exit(52405)
    }

    init {
        MethodTrace.enter(96621)
        MethodTrace.exit(96621)
    }

    /**
     * accept only records the trace; the section is built from the callback given to
     * setDismissListener.
     */
    class TimeSelectListener : StringCallback {
        override fun accept(select: String) {
            MethodTrace.enter(53317)
            MethodTrace.exit(53317)
        }
    }

    class TimeDaySelectListener(private val dialog: BottomSheetDialog,
                                private val activity: AwakeTimeQuantumSettingActivity<*>,
                                private val index: Int) : StringIntsCallback {
        /**
         * Invalid input leaves the dialog open with a toast: the start must be before the end, and
         * at least one day must be picked. Only valid input is added, after which the dialog is
         * dismissed.
         */
        override fun accept(select: String, dayList: List<Int>) {
            MethodTrace.enter(52411)
            if (!activity.isTimeRangeValid(select)) {
                Toast.makeText(activity, activity.getString(StringIds.pb_time_restrict), Toast.LENGTH_SHORT).show()
            } else if (dayList.isEmpty()) {
                Toast.makeText(activity, activity.getString(StringIds.time_defence_no_select_repeat), Toast.LENGTH_SHORT).show()
            }else {
                activity.addTimeQuantum(select, index, dayList)
                dialog.dismiss()
            }
            MethodTrace.exit(52411)
        }

    }

    class CancelDismissListener(private val dialog: BottomSheetDialog) : CancelListener {
        override fun onCancel() {
            MethodTrace.enter(92277)
            dialog.dismiss()
            MethodTrace.exit(92277)
        }
    }

    private fun finishAfterSave() {
        MethodTrace.enter(96613)
        // Converts the snapshot, which onSaveResult has just replaced with the saved list, into
        // the result sent back under "periodicWakeup" with result code 101.
        val data = Intent()
        val timedWakeup = SolarWorkMode.TimedWakeup()
        timedWakeup.periodicWakeup = convertFULLTimeQuantumList(this.tempTimeQuantumList)
        data.putExtra("periodicWakeup" , timedWakeup)
        setResult(101, data)
        finish()
        MethodTrace.exit(96613)
    }

    //获取新增&编辑时间校验正确的开始&结束时间
    private fun normalGetStartEndTime(time: String): String {
        MethodTrace.enter(96608)
        // Parses and reformats to normalize the text, for example "8:05" becomes "08:05".
        val date = normalTransFormat.parse(time)
        val currTime = date.time
        val startTime = normalTransFormat.format(currTime)
        MethodTrace.exit(96608)
        return startTime
    }

    //转成HH:MM:ss的格式
    private fun convertFULLTimeQuantumList(resultList: MutableList<WakeupSection>): MutableList<SolarWorkMode.TimedWakeup.PeriodicWakeupElement> {
        MethodTrace.enter(96614)
        val listData = mutableListOf<SolarWorkMode.TimedWakeup.PeriodicWakeupElement>()
        // Flattens each section into one element per selected day. For example, 08:00 to 09:00 on
        // days [1, 3] gives two elements with 08:00:00 to 09:00:00 and periods Monday and
        // Wednesday.
        for (i in resultList.indices) {
            val item = resultList[i]
            for (j in item.dateArray.indices) {
                val pur = SolarWorkMode.TimedWakeup.PeriodicWakeupElement()
                pur.beginTime = normalGetFULLStartEndTime(item.startTime)
                pur.endTime = normalGetFULLStartEndTime(item.endTime)
                pur.period = DAY_CHINESE[item.dateArray[j]]
                listData.add(pur)
            }
        }
        MethodTrace.exit(96614)
        return listData
    }

    //获取完整的时间格式
    private fun normalGetFULLStartEndTime(time: String): String {
        MethodTrace.enter(96615)
        // Adds seconds, for example "08:05" becomes "08:05:00".
        val date = normalTransFormat.parse(time)
        val currTime = date.time
        val startTime = timeTransFormat.format(currTime)
        MethodTrace.exit(96615)
        return startTime
    }

    //将data转成daylist
    private fun convertDateToDayList(info: WakeupSection): BooleanArray {
        MethodTrace.enter(96604)
        // One flag per day, Sunday first. For example, dateArray [0, 6] sets the first and last
        // flags; a day number outside 0 to 6 throws.
        val daySelect = booleanArrayOf(false, false, false, false, false, false, false)
        info.dateArray.indices.forEach {
            daySelect[info.dateArray[it]] = true
        }
        MethodTrace.exit(96604)
        return daySelect
    }

    //获取时间段开始或结束的时间戳，无数据时用当前时间
    private fun compareTime(data: WakeupSection?, isStart: Boolean): Long {
        // A null section, meaning a new one, starts the picker at the current time. Otherwise the
        // stored HH:mm is parsed into milliseconds on the default date of the formatter.
        MethodTrace.enter(96605)
        // 获取date
        val time = if (data == null) {
            System.currentTimeMillis()
        } else {
            val str = if (isStart) data.startTime else data.endTime
            normalTransFormat.parse(str).time
        }
        MethodTrace.exit(96605)
        return time
    }

    //初始化View
    private fun initTitle() {
        MethodTrace.enter(96611)
        titleView = findViewById(ViewIds.title)
        titleView.initView(DrawableRes2.mobile_common_title_back,
                StringIds.common_save,
                StringIds.device_function_awake_setting_time_quantum)
        titleView.setVisibleBottom(View.VISIBLE)
        titleView.setTextColorRight(ResColor.color_common_btn_message_text3_n)
        // Title index 0 is the back button and 2 is the save button. Save sends the working list
        // as it is, and the outcome arrives in onSaveResult.
        titleView.setOnTitleClickListener { index ->
            MethodTrace.enter(52804)
            when (index) {
                //退出
                0 -> {
                    submitSaveObj()
                }

                //保存数据
                2 -> {
                    mPresenter.saveChannelList(device , timeQuantumList)
                }
            }
            MethodTrace.exit(52804)
        }
        MethodTrace.exit(96611)
    }

    //判断开始时间是否比结束时间晚
    private fun isTimeRangeValid(select: String?): Boolean {
        MethodTrace.enter(96606)
        // Null or empty input counts as invalid, so the picker keeps the dialog open.
        if (select == null || select.isEmpty()) {
            MethodTrace.exit(96606)
            return false
        }
        val time = select.split("|")
        val startHMM = normalGetStartEndTime(time[0])
        val endHMM = normalGetStartEndTime(time[1])
        // Equal times are also rejected. For example, "09:00|09:00" and "10:00|09:30" are both
        // invalid, while "08:00|09:30" is valid.
        val f = (startHMM.compareTo(endHMM) >= 0)
        MethodTrace.exit(96606)
        return !f
    }

    //点击返回按钮时的动作
    private fun submitSaveObj() {
        MethodTrace.enter(96612)
        val tempList = tempTimeQuantumList.size
        val currList = timeQuantumList.size
        // The lists match only if the sizes are equal and each snapshot section has a current
        // section with the same start, end and period. The first snapshot section without a match
        // stops the loop.
        var isSwitched = tempList == currList
        if (isSwitched) {
            for (time in this.tempTimeQuantumList) {
                isSwitched = timeQuantumList.any {
                    (time.startTime == it.startTime
                            && time.endTime == it.endTime
                            && time.period == it.period)
                }
                if (!isSwitched) break
            }
        }
        if (!isSwitched) {
            // With unsaved changes, cancel leaves without saving and confirm saves. On a
            // successful save, onSaveResult finishes with the result.
            CommonAlertDialog.Builder(this)
                    .setMessage(StringIds.device_module_awake_time_quantum_save_tip)
                    .setNegativeButton(StringIds.common_cancel) { _ , _ ->
                        MethodTrace.enter(102246)
                        finish()
                        MethodTrace.exit(102246)
                    }.setPositiveButton(StringIds.common_confirm) { _ , _ ->
                        MethodTrace.enter(90246)
                        mPresenter.saveChannelList(device , timeQuantumList)
                        MethodTrace.exit(90246)
                    }.show()
        } else {
            finish()
        }
        MethodTrace.exit(96612)
    }

    //刷新日期表格
    private fun setScheduleTableDate(timeQuantumList: HashMap<Int , MutableList<WakeupSection>>) {
        MethodTrace.enter(96617)
        val tableView = findViewById<AwakeTimeScheduleTable>(ViewIds.schedule_table)
        // Hands the day map itself to the table, and the map is cleared and refilled on each
        // refresh.
        tableView.setScheduleData(timeQuantumList as HashMap<Int, List<WakeupSection>>)
        MethodTrace.exit(96617)
    }

    //显示编辑框
    private fun showEditDialog(index: Int) {
        MethodTrace.enter(96603)
        val dialog = BottomSheetDialog(this)
        dialog.setDismissWithAnimation(true)
        val timeBuilder: TimeBuilder = PickerFactory.createTimeBuilder(this)
        // Each picker uses a new bottom sheet. Index -1 opens it empty for a new section;
        // otherwise it is filled with that row's start, end and days.
        timeBuilder.setCurrentIndex(6)
        val startData = if (index == -1) null else timeQuantumList[index]
        timeBuilder.setStartDate(compareTime(startData , true))
        timeBuilder.setSelectedFields(if (index == -1) null else convertDateToDayList(timeQuantumList[index]))
        val endData = if (index == -1) null else timeQuantumList[index]
        timeBuilder.setEndDate(compareTime(endData , false))
        timeBuilder.setSelectListener(AwakeTimeQuantumSettingActivity.TimeSelectListener())
        // The confirmed time and days arrive through this callback, which validates them and adds
        // or replaces the section at index.
        timeBuilder.setDismissListener(TimeDaySelectListener(dialog , this , index))
        timeBuilder.setListener(CancelDismissListener(dialog))
        val title = getString(StringIds.device_module_awake_time_quantum_set)
        timeBuilder.setTitle(title)
        val confirm = getString(StringIds.common_confirm)
        timeBuilder.setConfirmText(confirm)
        val cancel = getString(StringIds.common_cancel)
        timeBuilder.setCancelText(cancel)
        dialog.setContentView(timeBuilder.build())
        // opened in full, so that the day row below the wheels shows in the window
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
        MethodTrace.exit(96603)
    }

    override fun onSaveResult(success: Boolean , errorCode: Int? , message: String?) {
        MethodTrace.enter(96619)
        if (success) {
            showToast(getString(StringIds.emap_save_success))
            // The snapshot becomes the saved list, so the result and later change checks use what
            // the device now holds.
            tempTimeQuantumList.clear()
            for (item in timeQuantumList.indices) tempTimeQuantumList.add(timeQuantumList[item])
            finishAfterSave()
        } else {
            // On error code 3067 it selects the channel with tag 2, and onChannelSelected then
            // retries the save; any other failure shows a toast.
            if (errorCode != null && 3067 == errorCode) mPresenter.selectChannel(device , 2) else showToast(getString(StringIds.emap_save_failed))
        }
        MethodTrace.exit(96619)
    }

    override fun onChannelSelected(success: Boolean , channelNo: Int) {
        MethodTrace.enter(96620)
        if (success) {
            // The tag tells which call to retry after selection: 1 reloads the sections and 2
            // saves the working list again.
            if (1 == channelNo) mPresenter.loadChannels(device)
            else if (2 == channelNo) mPresenter.saveChannelList(device , timeQuantumList)
        } else {
            if (1 == channelNo) showToast(getString(StringIds.solar_getdata_error))
            else if (2 == channelNo) showToast(getString(StringIds.emap_save_failed))
        }
        MethodTrace.exit(96620)
    }

    override fun initData() {
        MethodTrace.enter(96610)
        // The caller must put a Device under "device"; the cast throws if it is missing or has
        // another type.
        device = intent.getSerializableExtra("device") as Device
        mPresenter.loadChannels(device)
        MethodTrace.exit(96610)
    }

    override fun initLayout() {
        MethodTrace.enter(96601)
        setContentView(LayoutRes.device_module_awake_time_quantun_setting)
        MethodTrace.exit(96601)
    }

    override fun initPresenter() {
        MethodTrace.enter(96609)
        mPresenter = AwakeTimeQuantumPresenter<SolarIpcChannelView, SolarIpcRepository>(this) as T
        MethodTrace.exit(96609)
    }

    override fun initView() {
        MethodTrace.enter(96602)
        this.initTitle()
        val addTime = findViewById<TextView>(ViewIds.add_time_quantum_tv)
        addTime.setOnClickListener { view ->
            MethodTrace.enter(79304)
            MethodTrace.traceClick(view)
            // At most six sections; once six exist, the add button shows a toast instead of the
            // picker.
            if (timeQuantumList.size >= 6) {
                showToast(getString(StringIds.device_module_set_awake_time_quantum_tip))
            } else {
                showEditDialog(-1)
            }
            MethodTrace.exit(79304)
        }
        MethodTrace.exit(96602)
    }

    //初始化时间段列表
    override fun onChannelsLoaded(success: Boolean , errorCode: Int? , message: String? , channels: MutableList<WakeupSection>) {
        MethodTrace.enter(96616)
        if (!success) {
            // On error code 3067 it selects the channel with tag 1, and onChannelSelected then
            // reloads the sections.
            if (errorCode != null && 3067 == errorCode) mPresenter.selectChannel(device , 1) else showToast(getString(StringIds.solar_getdata_error))
            MethodTrace.exit(96616)
        } else {
            if (isFirstGetData) {
                for (i in channels.indices) tempTimeQuantumList.add(channels[i])
                isFirstGetData = false
            }
            // The incoming list becomes the working list itself, not a copy.
            timeQuantumList = channels
            timeMap.clear()
            // Rebuilds the day map from scratch, so days no section uses have no key.
            for (time in channels) {
                for (index in time.dateArray) {
                    var list = timeMap[index]
                    if (list == null) {
                        list = mutableListOf()
                    }
                    list.add(time)
                    timeMap[index] = list
                }
            }
            //统计日期
            setScheduleTableDate(timeMap)
            // The first successful load sets up the recycler view with its swipe menu, delete and
            // tap listeners, and creates the adapter over the current list. Later loads only
            // notify it.
            adapter?.notifyDataSetChanged() ?: run {
                val recyclerView = findViewById<SwipeRecyclerView>(ViewIds.time_quantum_srv)
                recyclerView.setLayoutManager(LinearLayoutManager(this))
                recyclerView.setSwipeMenuCreator(itemMenuCreator)
                recyclerView.setOnItemMenuClickListener(menuItemListener)
                recyclerView.setOnItemClickListener(itemClickListener)
                adapter = AwakeTimeScheduleRecycleViewAdapter(this@AwakeTimeQuantumSettingActivity , timeQuantumList)
                recyclerView.setAdapter(adapter)
            }
            MethodTrace.exit(96616)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this,hasFocus)
    }

    /**
     * Rows show a section's period and its "start ~ end" text, read from the list given at
     * construction.
     */
    class AwakeTimeScheduleRecycleViewAdapter(private val context: Context , private val timeList: MutableList<WakeupSection>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        init {
            MethodTrace.enter(77084)
            MethodTrace.exit(77084)
        }

        override fun onCreateViewHolder(parent: ViewGroup , viewType: Int): RecyclerView.ViewHolder {
            MethodTrace.enter(77080)
            val holder = createItemHolder(parent , viewType)
            MethodTrace.exit(77080)
            return holder
        }

        fun createItemHolder(parent: ViewGroup , viewType: Int): AwakeTimeScheduleRecycleViewAdapter.MyViewHolder {
            MethodTrace.enter(77079)
            // Inflated without a parent, so the item layout's own layout params are not applied
            // from a parent.
            val itemView = LayoutInflater.from(context).inflate(LayoutRes.device_module_awake_time_schedule_item , null)
            val holder = AwakeTimeScheduleRecycleViewAdapter.MyViewHolder(itemView)
            MethodTrace.exit(77079)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder , position: Int) {
            MethodTrace.enter(77083)
            bindHolder(holder as AwakeTimeScheduleRecycleViewAdapter.MyViewHolder , position)
            MethodTrace.exit(77083)
        }

        fun bindHolder(holder: AwakeTimeScheduleRecycleViewAdapter.MyViewHolder , position: Int) {
            MethodTrace.enter(77082)
            // Shows the section's period text as stored; the day numbers in dateArray are not
            // shown in the row.
            holder.dayTv.text = timeList[position].period
            holder.timeQuantumTv.text = "${timeList[position].startTime} ~ ${timeList[position].endTime}"
            MethodTrace.exit(77082)
        }

        override fun getItemCount(): Int {
            MethodTrace.enter(77081)
            val itemCount = timeList.size
            MethodTrace.exit(77081)
            return itemCount
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Kotlin runs init blocks and property initializers in declaration order, so the trace
             * opens before the two views are looked up and closes after them.
             */
            init {
                MethodTrace.enter(101537)
            }

            val timeQuantumTv = itemView.findViewById<TextView>(ViewIds.time_quantum_tv)
            val dayTv = itemView.findViewById<TextView>(ViewIds.day_tv)

            init {
                MethodTrace.exit(101537)
            }
        }

    }
}
