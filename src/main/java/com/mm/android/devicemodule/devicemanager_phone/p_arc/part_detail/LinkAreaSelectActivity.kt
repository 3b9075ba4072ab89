/*
 * Lets the user pick which areas a scene covers for an alarm part and returns the edited scene to
 * the caller. onCreate builds the list, the view model, the intent extras, the title and the
 * confirm button. onResume then shows either a scene passed in for modification or one fetched
 * from the view model. The adapter is handed the same area list that sceneBeanInfo holds, so row
 * taps and the title's select-all action edit the scene's items in place. Confirm returns that
 * scene under "modifybean", the key initBundle reads it from.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import diagnostics.MethodTrace

import com.mm.android.devicemodule.R
import com.mm.android.devicemodule.databinding.ActivityLinkAreaBinding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.LinkAreaSelectViewModel
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.arc.AreaInfosItem
import com.mm.android.mobilecommon.entity.arc.SceneBeanInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity

class LinkAreaSelectActivity : BaseActivity() {

    private lateinit var viewModel: LinkAreaSelectViewModel

    private var device: DeviceEntity? = null

    private var partInfo: ArcPartInfo? = null

    private lateinit var mAdapter: AreaLinkAdapter

    /**
     * Starts as a fresh SceneBeanInfo; initBundle replaces it in modify mode, or the sceneInfoList
     * observer replaces it with the first fetched scene.
     */
    private var sceneBeanInfo: SceneBeanInfo

    init {
        MethodTrace.enter(79120)
        sceneBeanInfo = SceneBeanInfo()
        MethodTrace.exit(79120)
    }

    /**
     * Set only in initBundle and read with !!, so anything reading it must run after initBundle.
     */
    private var isModify: Boolean? = null

    private lateinit var binding: ActivityLinkAreaBinding

    /**
     * The order matters: initData creates mAdapter before initViewModel registers observers that
     * use it, and initBundle sets isModify before onResume reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(79113)
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initBundle()
        initTitle()
        initConfirmButton()
        MethodTrace.exit(79113)
    }

    override fun onResume() {
        MethodTrace.enter(79114)
        super.onResume()
        // In modify mode the title starts as "clear" and the loop below may switch it back.
        // Example: available values [0, 2, 1] skip the 0, pass over the 2 and stop at the 1 with
        // "select all". Values [0, 2] keep "clear".
        if (isModify!!) {
            val resources = resources
            val rightText = binding.title.titleRightText
            rightText.text = resources.getString(R.string.subscribe_clear)
            // Any unselected but selectable area switches the action back to "select all"
            for (item in sceneBeanInfo.areaInfos!!) {
                if (item.available == 0) {
                    continue
                }
                if (item.available == 1) {
                    val resources = resources
                    val rightText = binding.title.titleRightText
                    rightText.text = resources.getString(R.string.fav_select_all)
                    break
                }
            }

            // Passes the bean's own list, so later toggles change the items that confirm sends
            // back.
            mAdapter.setAreaInfos(sceneBeanInfo.areaInfos!!)
        } else if (sceneBeanInfo.areaInfos.isNullOrEmpty()) {
            // Fetches on resume until a scene with areas has loaded, so later resumes keep the
            // user's selections. The device's sn, userName and realPwd must be non-null,
            // and so must the part's sn.
            viewModel.getSceneDetails(device!!.sn!!, device!!.userName!!, device!!.realPwd!!, partInfo!!.sn!!, 1)
        }
        MethodTrace.exit(79114)
    }

    private fun initBundle() {
        MethodTrace.enter(79115)
        val bundle = bundle
        device = bundle?.getSerializable("device") as DeviceEntity
        bundle?.getSerializable("device_part") as AlarmPartEntity
        partInfo = bundle?.getSerializable("ArcPartInfo") as ArcPartInfo
        // True only when the "flag" extra equals "modify"; a missing extra gives false.
        isModify = intent.getStringExtra("flag") == "modify"
        if (isModify!!) {
            // The caller's bean replaces the default, so onResume shows its areas instead of
            // fetching.
            sceneBeanInfo = intent.getSerializableExtra("modifybean") as SceneBeanInfo
        }
        MethodTrace.exit(79115)
    }

    private fun initTitle() {
        MethodTrace.enter(79116)
        val titleManage = binding.title
        titleManage.leftImage.setImageResource(R.drawable.title_manage_back_btn)
        val titleCenter = titleManage.titleCenter
        titleCenter.text = resources.getString(R.string.link_area)
        titleManage.leftImage.setOnClickListener { view ->
            MethodTrace.enter(59405)
            MethodTrace.trackClick(view)
            finish()
            MethodTrace.exit(59405)
        }
        val rightText = titleManage.titleRightText
        // Default label; onResume overwrites it in modify mode.
        rightText.text = resources.getString(R.string.fav_select_all)
        rightText.visibility = View.VISIBLE
        titleManage.titleRightText.setOnClickListener { view ->
            MethodTrace.enter(101052)
            MethodTrace.trackClick(view)
            // The label is the toggle's state. On "select all", every selectable item becomes 2
            // and the label becomes "clear"; otherwise they all become 1. Items with 0 are never
            // changed. Example: [0, 1, 2] becomes [0, 2, 2], then [0, 1, 1] on the next tap.
            if (TextUtils.equals(resources.getString(R.string.fav_select_all), titleManage.titleRightText.text)) {
                mAdapter.data.forEach {
                    if (it.available != 0) {
                        it.available = 2
                    }
                }
                titleManage.titleRightText.text = resources.getString(R.string.subscribe_clear)
            } else {
                mAdapter.data.forEach {
                    if (it.available != 0) {
                        it.available = 1
                    }
                }
                titleManage.titleRightText.text = resources.getString(R.string.fav_select_all)
            }
            // The flags changed on the data objects only, so the rows must be rebound to show the
            // new state.
            mAdapter.notifyDataSetChanged()
            MethodTrace.exit(101052)
        }
        MethodTrace.exit(79116)
    }


    private fun initConfirmButton() {
        MethodTrace.enter(79117)
        val okButton = binding.okButton
        okButton.setOnClickListener { view ->
            MethodTrace.enter(72937)
            MethodTrace.trackClick(view)
            val intent = Intent()
            // Sends the scene with whatever edits the rows made to its area items, under the same
            // key initBundle reads.
            intent.putExtra("modifybean", sceneBeanInfo)
            // -1 is Activity.RESULT_OK.
            setResult(-1, intent)
            finish()
            MethodTrace.exit(72937)
        }
        MethodTrace.exit(79117)
    }

    private fun initData() {
        MethodTrace.enter(79118)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        val linkArealist = binding.linkAreaRv
        linkArealist.layoutManager = layoutManager
        // Starts with an empty list until setAreaInfos gives it the scene's areas.
        mAdapter = AreaLinkAdapter(this)
        val linkArealist2 = binding.linkAreaRv
        linkArealist2.adapter = mAdapter
        MethodTrace.exit(79118)
    }

    private fun initViewModel() {
        MethodTrace.enter(79119)
        viewModel = ViewModelProvider(this)[LinkAreaSelectViewModel::class.java]
        viewModel.sceneInfoList.observe(this, Observer {
            MethodTrace.enter(92104)
            // A scene with an empty area list is ignored, so the current scene stays and onResume
            // fetches again on the next resume. The exit call comes before the early return so the
            // trace stays paired.
            if (it[0].areaInfos?.size == 0) {
                MethodTrace.exit(92104)
                return@Observer
            }
            // Only the first scene in the result is used.
            sceneBeanInfo = it[0]
            mAdapter.setAreaInfos(sceneBeanInfo.areaInfos!!)
            MethodTrace.exit(92104)
        })
        // Errors are shown as a toast. The progress dialog is closed separately, by the Failure
        // state below.
        viewModel.errorLiveData.observe(this, Observer {
            MethodTrace.enter(98281)
            showToast(UniBusinessErrorTip.getErrorTip(it, this))
            MethodTrace.exit(98281)
        })
        viewModel.resultLiveData.observe(this, Observer {
            MethodTrace.enter(53308)
            // Loading shows the wait dialog; both Success and Failure close it.
            when (it) {
                is UiState.Loading -> showProgressDialog(R.string.common_msg_wait, false)
                is UiState.Success -> hindProgressDialog()
                is UiState.Failure -> hindProgressDialog()
            }
            MethodTrace.exit(53308)
        })
        MethodTrace.exit(79119)
    }

    class AreaLinkAdapter constructor(
        private val context: Context,
        data: ArrayList<AreaInfosItem> = arrayListOf()
    ) : RecyclerView.Adapter<AreaLinkAdapter.MyViewHolder>() {

        /**
         * Readable by the activity's select-all action, which edits these items directly. It can
         * be replaced only through setAreaInfos.
         */
        var data: ArrayList<AreaInfosItem>
            private set

        init {
            MethodTrace.enter(94865)
            this.data = data
            MethodTrace.exit(94865)
        }

        /**
         * Keeps the caller's list rather than a copy, so edits to items reach the owner of that
         * list.
         */
        fun setAreaInfos(list: ArrayList<AreaInfosItem>) {
            MethodTrace.enter(94858)
            this.data = list
            notifyDataSetChanged()
            MethodTrace.exit(94858)
        }

        override fun getItemCount(): Int {
            MethodTrace.enter(94861)
            val size = data.size
            MethodTrace.exit(94861)
            return size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            MethodTrace.enter(94859)
            val myViewHolder = MyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_select_item, null))
            MethodTrace.exit(94859)
            return myViewHolder
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            MethodTrace.enter(94862)
            holder.nameView.text = data[position].roomName
            // Writes the new state back into the item, so select-all, later rebinds and the
            // confirmed scene all see the tap.
            holder.selectView.setOnClickListener { view ->
                MethodTrace.enter(94629)
                MethodTrace.trackClick(view)
                // The icon's selected flag is flipped first, and the item's available value is
                // then derived from it: selected gives 2, unselected gives 1.
                holder.selectView.isSelected = !holder.selectView.isSelected
                if (holder.selectView.isSelected) {
                    data[position].available = 2
                } else {
                    data[position].available = 1
                }
                MethodTrace.exit(94629)
            }
            // available: 0 = not selectable, 1 = not selected, 2 = selected
            when (data[position].available) {
                0 -> {
                    holder.selectView.isEnabled = false
                    holder.itemView.alpha = 0.5f
                    holder.selectView.isSelected = false
                }
                1 -> {
                    holder.selectView.isEnabled = true
                    holder.itemView.alpha = 1.0f
                    holder.selectView.isSelected = false
                }
                // Any value other than 0, 1 or 2 matches no branch and leaves the recycled view as
                // it was.
                2 -> {
                    holder.selectView.isEnabled = true
                    holder.itemView.alpha = 1.0f
                    holder.selectView.isSelected = true
                }
            }
            MethodTrace.exit(94862)
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: TextView
            val selectView: ImageView

            init {
                MethodTrace.enter(99633)
                // The item layout must contain both ids, or the !! throws when a row is created.
                nameView = itemView.findViewById<TextView>(R.id.item_name)!!
                selectView = itemView.findViewById<ImageView>(R.id.item_select)!!
                MethodTrace.exit(99633)
            }
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
