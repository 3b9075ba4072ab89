/*
 * Shows a scene-setting step in which the user picks accessories, grouped by room, for a linkage
 * scene. It either loads an existing scene for editing or loads the candidates for a new one.
 * ViewModel LiveData fills sceneBeanInfo, whose room list drives ControlSceneRoomAdapter, and each
 * room binds a nested ControlArcListAdapter over its own accessory items. Tapping an accessory
 * writes 2 (selected) or 1 (unselected) into that item's available field and posts an EventBus
 * event, and the activity then re-checks whether the next-step button may be enabled. The next
 * step carries the same sceneBeanInfo object, edited in place, to ArcPartAlarmLinkSceneActivity2;
 * its result can close this screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mm.android.devicemodule.R
import com.mm.android.devicemodule.databinding.ActivityControlScene1Binding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartControlSceneViewModel1
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.arc.AvailableAccessoryInfoItem
import com.mm.android.mobilecommon.entity.arc.DestinationInfosItem
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.entity.arc.SceneListBean
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView

import org.greenrobot.eventbus.EventBus

class ArcPartControlSceneActivity1 : BaseActivity() {

    private var device: DeviceEntity? = null
    private var devicePart: AlarmPartEntity? = null
    private var arcPartInfo: ArcPartInfo? = null
    /**
     * Set in initBundle to true only when the intent's "flag" extra equals "modify", otherwise
     * false; it is read with !!, so initBundle must run first.
     */
    private var modifyFlag: Boolean? = null

    private lateinit var binding: ActivityControlScene1Binding
    private lateinit var viewModel: ArcPartControlSceneViewModel1
    private lateinit var roomAdapter: ControlSceneRoomAdapter
    /**
     * Replaced by whichever details observer fires last. The nested adapters edit the available
     * field of the item objects held in its destinationInfos, so the selections made on screen are
     * stored in it before it is forwarded.
     */
    private var sceneBeanInfo = SceneBeanInfo()

    /**
     * Edit mode reads the SceneListBean straight from the intent extras, not from the bundle, and
     * loads that scene by its sceneId. Add mode loads candidates for this part's serial number;
     * its device and part fields are force-unwrapped.
     */
    private fun loadSceneData() {
        // 编辑情景联动
        if (modifyFlag!!) {
            val bean = intent.getSerializableExtra("modifybean") as SceneListBean
            viewModel.loadSceneModeDetails(
                device?.sn,
                device?.userName,
                device?.realPwd,
                bean.sceneId
            )
        } else {
            // 添加情景联动
            viewModel.loadControlSceneDetails(
                device!!.sn!!,
                device!!.userName!!,
                device!!.realPwd!!,
                arcPartInfo!!.sn!!,
                4
            )
        }
    }

    private fun initTitleBar() {
        binding.title.leftImage.setImageResource(R.drawable.title_manage_back_btn)
        binding.title.titleCenter.text = resources.getString(R.string.text_scene_setting)
        binding.title.leftImage.setOnClickListener { finish() }
        binding.title.titleRightText.text = resources.getString(R.string.common_button_next_step)
        binding.title.titleRightText.visibility = View.VISIBLE
        // Forwards the same bundle keys that initBundle reads, plus the current sceneBeanInfo, and
        // passes the edit flag on only in edit mode. Request code 1 is the value onActivityResult
        // checks.
        binding.title.titleRightText.setOnClickListener {
            val intent = Intent(this, ArcPartAlarmLinkSceneActivity2::class.java)
            val bundle = Bundle()
            bundle.putSerializable("device", device)
            bundle.putSerializable("device_part", devicePart)
            bundle.putSerializable("ArcPartInfo", arcPartInfo)
            bundle.putSerializable("scene_bean", sceneBeanInfo)
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle)
            if (modifyFlag!!) {
                intent.putExtra("flag", "modify")
            }
            goToActivityForResult(intent, 1)
        }
        // Starts the button in the state that matches the current sceneBeanInfo, before any data
        // has arrived.
        updateNextStepButton()
    }

    private fun observeViewModel() {
        // Obtains the ViewModel here, so this method must run before loadSceneData, which uses the
        // lateinit viewModel.
        viewModel = ViewModelProvider(this)[ArcPartControlSceneViewModel1::class.java]

        // Results for a new scene. An empty room list only shows the no-content view and leaves
        // the adapter's earlier rooms in place. Unlike the edit observer below, this one does not
        // re-check the next-step button.
        viewModel.controlSceneDetails.observe(this, Observer {
            sceneBeanInfo = it
            if (sceneBeanInfo.destinationInfos?.size == 0) {
                binding.noContentRl.visibility = View.VISIBLE
            } else {
                binding.noContentRl.visibility = View.GONE
                roomAdapter.setRooms(sceneBeanInfo.destinationInfos!!)
            }
        })

        // Results for an existing scene. An edited scene may already contain selected items, so
        // the button is re-checked after the rooms are set.
        viewModel.sceneModeDetails.observe(this, Observer {
            sceneBeanInfo = it
            if (sceneBeanInfo.destinationInfos?.size == 0) {
                binding.noContentRl.visibility = View.VISIBLE
            } else {
                binding.noContentRl.visibility = View.GONE
                roomAdapter.setRooms(sceneBeanInfo.destinationInfos!!)
                updateNextStepButton()
            }
        })

        viewModel.errorLiveData.observe(this, Observer {
            showToast(UniBusinessErrorTip.getErrorTip(it, this))
        })

        // Keeps the progress dialog tied to the request state: Loading opens it, and both Success
        // and Failure close it.
        viewModel.resultLiveData.observe(this, Observer {
            when (it) {
                is UiState.Loading -> showProgressDialog(R.string.common_msg_wait, false)
                is UiState.Success -> hindProgressDialog()
                is UiState.Failure -> hindProgressDialog()
            }
        })
    }

    /**
     * The button is enabled if at least one accessory in any room has available == 2. Example:
     * room A with [1, 0] and room B with [2] gives enabled, while all-1/0 values or an empty room
     * list leave it disabled at 0.5 alpha.
     */
    private fun updateNextStepButton() {
        // 默认不可点击，有选中的配件时才可点击
        binding.title.titleRightText.isEnabled = false
        binding.title.titleRightText.alpha = 0.5f
        for (bean in sceneBeanInfo.destinationInfos!!) {
            for (item in bean.availableAccessoryInfo!!) {
                if (item.available != null && item.available == 2) {
                    binding.title.titleRightText.isEnabled = true
                    binding.title.titleRightText.alpha = 1.0f
                    // Exits only the inner loop. The outer loop goes on, but once the button is
                    // enabled nothing sets it back to disabled.
                    break
                }
            }
        }
    }

    /**
     * Reads the three entities from the bundle under the keys the next-step click forwards again;
     * the edit flag comes from the intent itself.
     */
    private fun initBundle() {
        val bundle = getBundle()
        device = bundle?.getSerializable("device") as DeviceEntity
        devicePart = bundle?.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle?.getSerializable("ArcPartInfo") as ArcPartInfo
        modifyFlag = intent.getStringExtra("flag") == "modify"
    }

    private fun initData() {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.controlSceneRoomRv.layoutManager = mLayoutManager
        // The room adapter is created here, before loadSceneData requests the data that the
        // observers pass to it.
        roomAdapter = ControlSceneRoomAdapter(this)
        binding.controlSceneRoomRv.adapter = roomAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityControlScene1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initBundle()
        initTitleBar()
        observeViewModel()
        initData()
        loadSceneData()
    }

    /**
     * A toggle in any ControlArcListAdapter posts this code after it changes an item's available
     * value, so the button state follows each tap.
     */
    override fun onMessageEvent(event: BaseEvent?) {
        super.onMessageEvent(event)
        if ("device_arc_part_scene_item_click".equals(event?.code, ignoreCase = true)){
            updateNextStepButton()
        }
    }

    class ControlSceneRoomAdapter(
        private val context: Context,
        private var rooms: List<DestinationInfosItem>? = ArrayList()
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Keeps the given list reference, not a copy, so later edits to its items remain visible
         * through sceneBeanInfo.
         */
        fun setRooms(list: List<DestinationInfosItem>) {
            rooms = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createRoomViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindRoom(holder as MyViewHolder, position)
        }

        override fun getItemCount(): Int {
            return rooms!!.size
        }

        fun createRoomViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView: View =
                LayoutInflater.from(context).inflate(
                    R.layout.alarm_scene_title_item,
                    parent,
                    false
                )
            return MyViewHolder(itemView)
        }

        /**
         * The header shows the room name and the accessory count: a room with three accessories
         * shows the gate_detector text, then ": 3". The preview image toggles the nested list open
         * or closed. The first row is forced open when bound.
         */
        fun bindRoom(holder: MyViewHolder, position: Int) {
            holder.roomNameView.text = rooms?.get(position)?.roomName
            holder.arcNumberView.text = "${context.resources.getString(R.string.gate_detector)}: ${rooms?.get(position)?.availableAccessoryInfo?.size}"
            holder.previewImage.setOnClickListener {
                holder.previewImage.isSelected = !holder.previewImage.isSelected
                holder.arcInfoList.visibility = if (holder.previewImage.isSelected) View.VISIBLE else View.GONE
            }
            if (position == 0) {
                holder.previewImage.isSelected = true
            }
            // Applies the expanded state again on bind, because a reused holder keeps whatever
            // selection its image had before.
            holder.arcInfoList.visibility = if (holder.previewImage.isSelected) View.VISIBLE else View.GONE

            val mLayoutManager = LinearLayoutManager(context)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            holder.arcInfoList.layoutManager = mLayoutManager

            // A fresh nested adapter is built on each bind over this room's own item list, so
            // toggles inside it change the shared item objects directly.
            val list = rooms?.get(position)?.availableAccessoryInfo
            val adapter = ControlArcListAdapter(context, list)
            holder.arcInfoList.adapter = adapter
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val roomNameView: TextView = itemView.findViewById(R.id.item_room_name)
            val arcNumberView: TextView = itemView.findViewById(R.id.item_arc_number_value)
            val previewImage: ImageView = itemView.findViewById(R.id.item_iv_preview)
            val arcInfoList: RecyclerView = itemView.findViewById(R.id.arc_info_rv)
        }
    }

    class ControlArcListAdapter(
        private val context: Context,
        private var items: List<AvailableAccessoryInfoItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        fun getData(): List<AvailableAccessoryInfoItem>? {
            return items
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as ControlViewHolder, position)
        }

        override fun getItemCount(): Int {
            return items!!.size
        }

        fun createItemViewHolder(parent: ViewGroup, viewType: Int): ControlViewHolder {
            val itemView: View = LayoutInflater.from(context).inflate(
                R.layout.control_scene_item,
                parent,
                false
            )
            return ControlViewHolder(itemView)
        }

        /**
         * Resets enabled, selected and alpha first because holders are reused. Then available 0
         * disables and dims the row, 2 marks it selected, and any other value, including 1 or
         * null, leaves it enabled and unselected.
         */
        fun bindItem(holder: ControlViewHolder, position: Int) {
            holder.nameView.text = items?.get(position)?.accessoryName
            val available = items?.get(position)?.available
            holder.selectedIcon.isEnabled = true
            holder.selectedIcon.isSelected = false
            holder.itemView.alpha = 1.0f
            if (available != null && available == 0) {
                holder.selectedIcon.isEnabled = false
                holder.itemView.alpha = 0.5f
            } else if (available != null && available == 2) { // 选中
                holder.selectedIcon.isSelected = true
            }
            // The click flips the icon and writes the new state back as 2 or 1, using the position
            // captured when this row was bound. It then notifies the activity so the next-step
            // button is re-evaluated.
            holder.selectedIcon.setOnClickListener {
                holder.selectedIcon.isSelected = !holder.selectedIcon.isSelected
                getData()?.get(position)?.available = if (holder.selectedIcon.isSelected) 2 else 1
                EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_scene_item_click"))
            }

            // Picks the row icon from the accessory model string. An unlisted model leaves the
            // holder's existing image unchanged.
            when (items?.get(position)?.model) {
                // 红外对射
                "ARD1233-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_infrared_n)
                // 红外摄像头
                "ARD1731-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_pircam_n)
                // 声光报警器
                "ARA12-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_acousto_n)
                // 室外红外探测器
                "ARA13-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_piroutdoor_n)
                // 遥控器
                "ARA24-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_remote_n)
                // 中继器
                "ARA43-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_repeater_n)
                // 键盘
                "ARK30T-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_wireless_keyboard_n)
                // 烟感
                "HY-SA21A" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_smoke_detector_n)
                // 输入模块
                "ARM310-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_inputmodule_n)
                // 门磁
                "ARD323-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_magnetomer_n)
                // 紧急按钮（单）
                "ARD821-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_emergencybutton_single_n)
                // 紧急按钮（双）
                "ARD822-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_emergencybutton_double_n)
                // 继电器
                "ARM7011-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_relay_n)
                // 墙壁开关
                "ARM7012-W2" -> holder.leftIcon.setImageResource(R.drawable.devicemanager_gateway_list_wallswitch_n)
                else -> {}
            }
        }

        class ControlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: RoundTextView = itemView.findViewById(R.id.arc_name)
            val leftIcon: ImageView = itemView.findViewById(R.id.iv_icon_left)
            val selectedIcon: ImageView = itemView.findViewById(R.id.iv_selected)
        }
    }

    /**
     * Request code 1 is the one the next-step click starts with. When the next screen reports
     * add_or_modify true, this screen closes. In add mode only, the create-scene event is posted
     * first. Example: add mode with true posts the event and finishes; edit mode with true just
     * finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data?.getSerializableExtra("add_or_modify") as Boolean) {
                if (!modifyFlag!!) {
                    EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_create_scene"))
                }
                finish()
            }
        }
    }
}
