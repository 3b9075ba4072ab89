/*
 * Shows the scenes of one alarm part and lets the user refresh, toggle, open, create and delete
 * them. onCreate reads the device, part and ArcPartInfo from the start bundle, registers observers
 * on ArcPartSceneSettingViewModel, builds the swipe-menu list and its adapter, then sets the
 * listeners. Each onResume and each pull to refresh asks the view model for the scene list. The
 * view model's LiveData drive the screen: a list result replaces trueDataList, enable and delete
 * results redraw it, and the UiState stream shows or hides the progress dialog and ends the
 * refresh. Taps and the create button open other scene screens, passing the same three objects on
 * in a bundle.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.mm.android.devicemodule.databinding.ActivitySceneSettingBinding
import com.mm.android.devicemodule.databinding.DeviceModuleTitleBinding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartSceneSettingViewModel
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.arc.SceneListBean
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.NameLengthFilter
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuBridge
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Implements OnRefreshListener so that a pull on refreshLayout calls onRefresh and reloads the
 * scenes.
 */
class ArcPartSceneSettingActivity : BaseActivity(), OnRefreshListener {
    private lateinit var viewModel: ArcPartSceneSettingViewModel
    private lateinit var binding: ActivitySceneSettingBinding
    /**
     * These three are set once by initBundle, used for every request, and passed on unchanged
     * through createArgsBundle.
     */
    private var arcPartInfo: ArcPartInfo? = null
    private var deviceEntity: DeviceEntity? = null
    private var alarmPartEntity: AlarmPartEntity? = null
    /**
     * Backs the adapter and is indexed by row position for deletes; it is replaced on each list
     * result and edited in place when a delete succeeds.
     */
    private lateinit var trueDataList: ArrayList<SceneListBean>

    private lateinit var sceneModeAdapter: SceneModeDetailAdapter

    /**
     * Runs for each row; for a device with isShared == 1 it adds nothing, so swiping a shared
     * device's row shows no delete button.
     */
    private val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, i ->
        if (deviceEntity != null && deviceEntity!!.isShared == 1) {
            return@SwipeMenuCreator
        } else {
            // The button width comes from the dp_75 dimension, so it scales with screen density.
            val width = resources.getDimensionPixelSize(R.dimen.dp_75)
            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText(getString(R.string.message_message_deletemsg))
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。
        }
    }

    /**
     * Handles taps on the swipe menu; i is the row index that showDeleteConfirm later uses into
     * trueDataList.
     */
    private val itemMenuClickListener = object : OnItemMenuClickListener {
        override fun onItemClick(bridge: SwipeMenuBridge, i: Int) {
            bridge.closeMenu()

            val direction = bridge.direction // 左侧还是右侧菜单。
            val position = bridge.position // 菜单在RecyclerView的Item中的Position。
            // The creator adds exactly one right-side item, so direction -1 with menu position 0
            // is taken as that delete item; any other combination does nothing.
            if (direction == -1 &&
                deviceEntity != null &&
                position == 0
            ) {
                showDeleteConfirm(i)
            }
        }
    }
    /**
     * Asks for confirmation before deleting; the dialog cannot be dismissed by tapping outside it,
     * and cancel does nothing.
     */
    private fun showDeleteConfirm(position: Int) {
        val builder: CommonAlertDialog.Builder = CommonAlertDialog.Builder(this)
        builder.setMessage(R.string.message_msg_del_confirm).setCancelable(false)
        builder.setNegativeButton(R.string.common_cancel, null)
        builder.setPositiveButton(R.string.common_title_del, object : CommonAlertDialog.OnClickListener {
            override fun onClick(dialog: CommonAlertDialog?, which: Int) {
                // The scene id is read when the user confirms, not when the dialog opens; a row
                // with a null sceneId sends no request.
                val sceneId = trueDataList[position].sceneId
                if (sceneId != null) {
                    // position goes to the view model so deleteResult can report back which row to
                    // remove.
                    viewModel.deleteScene(deviceEntity?.sn!!, deviceEntity?.userName!!, deviceEntity?.realPwd!!, sceneId, position)
                }
            }
        })
        builder.show()
    }

    /**
     * Builds the scene type filter for the request: model "ARD821-W2" asks only for type 4, and
     * every other model asks for types 1, 2 and 3.
     */
    private fun requestScenes() {
        val sceneTypes = ArrayList<Int>()
        if(arcPartInfo?.model == "ARD821-W2"){
            sceneTypes.add(4)
        }else{
            sceneTypes.add(1)
            sceneTypes.add(2)
            sceneTypes.add(3)
        }

        // Requires deviceEntity and arcPartInfo to be non-null; the !! operators throw otherwise.
        viewModel.getSceneModeList(deviceEntity?.sn!!, deviceEntity?.userName!!, deviceEntity?.realPwd!!, arcPartInfo?.sn!!, sceneTypes)
    }

    private fun initListeners() {
        binding.createNewSceneText.setOnClickListener {
            // Model "ARD821-W2" creates scenes in ArcPartControlSceneActivity1, and all other
            // models in CreateNewSceneActivity, matching the type filter in requestScenes.
            val intent = if(arcPartInfo?.model == "ARD821-W2") {
                //显示手机版设备控制场景联动
                Intent(this,ArcPartControlSceneActivity1::class.java)
            } else {
                Intent(this, CreateNewSceneActivity::class.java)
            }
            intent.putExtra(AppConstant.BUNDLE_KEY, createArgsBundle())
            goToActivity(intent)
        }
        sceneModeAdapter.listener = object : SceneModeDetailAdapter.OnSceneActionListener {
            override fun onSwitchChanged(isEnabled: Boolean, position: Int, bean: SceneListBean) {
                // The bean is changed before the request is sent; enableResult then redraws the
                // list from the same objects so the switch shows the new state.
                bean.enable = isEnabled
                viewModel.modifySceneEnable(deviceEntity?.sn!!, deviceEntity?.userName!!, deviceEntity?.realPwd!!, bean, position)
            }
            override fun onItemClicked(bean: SceneListBean) {
                // The scene type picks the edit screen: 1 defence/disarm link, 2 alarm link, 3
                // time link, 4 control; the same numbers pick the row icon in bindItem.
                val intent = when(bean.type) {
                    1 -> {
                    Intent(this@ArcPartSceneSettingActivity, ArcPartDefenceDisarmLinkSceneActivity::class.java)
                }
                    2 -> {
                    Intent(this@ArcPartSceneSettingActivity, ArcPartAlarmLinkSceneActivity1::class.java)
                }
                    3 -> {
                    Intent(this@ArcPartSceneSettingActivity, ArcPartTimeLinkSceneActivity::class.java)
                }
                    4 -> {
                        Intent(this@ArcPartSceneSettingActivity, ArcPartControlSceneActivity1::class.java)
                    }
                    else -> Intent()
                }
                // The "modifybean" and "flag" extras put the target screen into edit mode for this
                // scene instead of creating a new one.
                intent.putExtra("modifybean", bean)
                intent.putExtra("flag", "modify")
                intent.putExtra(AppConstant.BUNDLE_KEY, createArgsBundle())
                goToActivity(intent)
            }
        }
    }

    private fun initTitleBar() {
        val titleBind: DeviceModuleTitleBinding = binding.titleBinding
        titleBind.leftImage.setImageResource(R.drawable.title_manage_back_btn)
        titleBind.titleCenter.text = resources.getString(R.string.text_scene_setting)
        titleBind.leftImage.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    private fun initObservers() {
        // The view model is scoped to this activity, so it is kept across configuration changes.
        viewModel = ViewModelProvider(this).get(ArcPartSceneSettingViewModel::class.java)
        // LiveData delivers only once the activity is started, so these callbacks run after
        // initData has created sceneModeAdapter, even though they are registered before it.
        viewModel.sceneModeList.observe(this, object: Observer<List<SceneListBean>> {
            override fun onChanged(beanList: List<SceneListBean>?) {
                // An empty result shows the empty view and clears the rows shown before.
                if (beanList!!.isEmpty()) {
                    binding.noContentRl.setVisibility(View.VISIBLE)
                    trueDataList = ArrayList()
                    sceneModeAdapter.setData(trueDataList)
                } else {
                    binding.noContentRl.setVisibility(View.GONE)
                    // The list is kept as a mutable ArrayList because the delete observer later
                    // removes rows from it in place.
                    trueDataList = beanList as ArrayList<SceneListBean>
                    sceneModeAdapter.setData(trueDataList)
                }
            }
        })
        viewModel.enableResult.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                // No new data comes back here; redrawing just reflects the enable flag already
                // written into the bean.
                sceneModeAdapter.setData(trueDataList)
            }
        })
        viewModel.deleteResult.observe(this, object:Observer<Int>{
            override fun onChanged(position: Int?) {
                // Removes the row the view model reports; for example deleting row 2 of 3 leaves 2
                // rows, and the empty view appears only when none remain.
                trueDataList.remove(trueDataList[position!!])
                sceneModeAdapter.setData(trueDataList)
                binding.noContentRl.visibility = if(trueDataList.size == 0) View.VISIBLE else View.GONE
            }
        })

        viewModel.errorLiveData.observe(this, object: Observer<BusinessException> {
            override fun onChanged(t: BusinessException?) {
                // UniBusinessErrorTip turns the exception into the message text shown in the
                // toast.
                showToast(UniBusinessErrorTip.getErrorTip(t, this@ArcPartSceneSettingActivity))
            }
        })
        viewModel.resultLiveData.observe(this, object: Observer<UiState> {
            override fun onChanged(uiState: UiState?) {
                when (uiState) {
                    is UiState.Loading -> {
                        showProgressDialog(R.string.common_msg_wait, false)
                    }
                    is UiState.Success -> {
                        // Success and failure both close the progress dialog and end the
                        // pull-to-refresh, here after an 800 ms delay.
                        binding.refreshLayout.finishRefresh(800)
                        hindProgressDialog()
                    }
                    is UiState.Failure -> {
                        binding.refreshLayout.finishRefresh(800)
                        hindProgressDialog()
                    }
                    null -> {}
                }
            }
        })
    }

    /**
     * The caller must supply all three keys; each cast is non-null, so a missing or wrong entry
     * throws at startup.
     */
    private fun initBundle() {
        val bundle = getBundle()
        deviceEntity = bundle?.getSerializable("device") as DeviceEntity
        alarmPartEntity = bundle.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
    }

    private fun initData() {
        // Only pull to refresh is enabled; load more and overscroll bounce are turned off because
        // the whole list comes back in one request.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.rootLayout.setBackgroundColor(resources.getColor(R.color.color_common_all_page_bg))

        // Initialised here so the adapter and the swipe handlers have a list before the first
        // result arrives.
        trueDataList = ArrayList()
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.arcSceneRv.setSwipeMenuCreator(swipeMenuCreator)
        binding.arcSceneRv.setOnItemMenuClickListener(itemMenuClickListener)
        binding.arcSceneRv.setLayoutManager(manager)
        sceneModeAdapter = SceneModeDetailAdapter(this, trueDataList)
        binding.arcSceneRv.setAdapter(sceneModeAdapter)
    }

    /**
     * Uses the same three keys that initBundle reads, so the next screen gets the bundle in the
     * form this one expects.
     */
    private fun createArgsBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("device", deviceEntity)
        bundle.putSerializable("device_part", alarmPartEntity)
        bundle.putSerializable("ArcPartInfo", arcPartInfo)
        return bundle
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestScenes()
    }

    /**
     * Order matters: initBundle must run before anything reads the device, and initData must
     * create the adapter before initListeners sets its listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySceneSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleBar()
        initBundle()
        initObservers()
        initData()
        initListeners()
    }

    /**
     * Reloading on every resume also refreshes the list after returning from the create or edit
     * screens.
     */
    override fun onResume() {
        super.onResume()
        requestScenes()
    }

    /**
     * Binds SceneListBean rows and reports switch taps and row taps to the activity through
     * OnSceneActionListener.
     */
    class SceneModeDetailAdapter(private val context: Context, items: List<SceneListBean>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<SceneListBean>? = items
        var listener: OnSceneActionListener? = null
        /**
         * Replaces the whole list and redraws every row; no item-level change events are sent.
         */
        fun setData(data: List<SceneListBean>) {
            items = data
            notifyDataSetChanged()
        }

        interface OnSceneActionListener {
            fun onSwitchChanged(isEnabled: Boolean, position: Int, bean: SceneListBean)
            fun onItemClicked(bean: SceneListBean)
        }
        /**
         * Read-only view of the current items, used by the click handlers in bindItem.
         */
        val data: List<SceneListBean>?
            get() = items

        override fun getItemCount(): Int {
            // Requires items to be non-null; the activity always passes a list.
            return items!!.size
        }

        fun bindItem(holder: MyHolder, position: Int) {
            // Caps the name field with a NameLengthFilter of 32 before the name text is set.
            holder.nameView.setFilters(arrayOf(NameLengthFilter(32)))
            holder.nameView.setText(items?.get(position)?.name)
            when(items?.get(position)?.type) {
                1 -> {
                    holder.iconView.setImageResource(R.drawable.telrilor_scenarios_defence_n)
                }
                2 -> {
                    holder.iconView.setImageResource(R.drawable.telrilor_scenarios_alarm_n)
                }
                3 -> {
                    holder.iconView.setImageResource(R.drawable.telrilor_scenarios_time_n)
                }
                4 -> {
                    holder.iconView.setImageResource(R.drawable.telrilor_scnario_control_n)
                }
            }
            // Sends the opposite of the current selected state as the requested value, along with
            // the row position captured when the row was bound.
            holder.switchView.setOnClickListener { view ->
                listener?.onSwitchChanged(!view.isSelected, position, data?.get(position)!!)
            }
            // The switch's selected state mirrors the bean's enable flag; a null flag throws here.
            holder.switchView.isSelected = items?.get(position)?.enable!!

            holder.itemView.setOnClickListener { view ->
               listener?.let {  it.onItemClicked(data?.get(position)!!) }
            }
        }

        fun createHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.scene_list_item, null)
            return MyHolder(view)
        }

        class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: TextView
            val iconView: ImageView
            val switchView: ImageView
            init {
                nameView = itemView.findViewById<TextView>(R.id.item_scene_name)
                iconView = itemView.findViewById<ImageView>(R.id.item_scene_iv)
                switchView = itemView.findViewById<ImageView>(R.id.item_switch_iv)
            }
        }

        /**
         * Delegates to createHolder; there is only one row layout, so viewType is not used.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as MyHolder, position)
        }
    }
}
