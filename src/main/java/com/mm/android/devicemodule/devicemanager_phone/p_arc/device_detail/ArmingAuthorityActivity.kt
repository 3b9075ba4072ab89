/*
 * Lets the user pick which of two authorities (index 0 "Arm", index 1 "Disarm") and which area
 * rooms apply, then returns both lists to the caller as the activity result. The presenter is a
 * UserEditPresenter; initData passes it the launch bundle, and it answers through the AreaRoomView
 * callbacks showAreaRooms, showAreaEmpty and hideAreaList. Authority selection state lives in the
 * presenter's authority list, and room selection state lives in the adapter's beans. Both click
 * handlers refuse to clear the last selected entry, so once one entry is selected, at least one
 * stays selected. Rooms created in CreateAllocationAreaActivity come back under request code 10001
 * and are appended already selected.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import diagnostics.MethodTrace

import app.ui.strings.DrawableRes
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds

import com.talberel.huadesign.button.HDButton
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomPresenter
import com.mm.android.devicemodule.devicemanager_base.contract.AreaRoomView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.UserEditPresenter
import com.mm.android.devicemodule.devicemanager_phone.adapter.ArmingAuthorityAdapter
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.CreateAllocationAreaActivity
import com.mm.android.mobilecommon.base.adapter.BaseViewHolder
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView

class ArmingAuthorityActivity<T : AreaRoomPresenter> : BaseMvpActivity<T>(), AreaRoomView {
    /**
     * Looked up in initView and dereferenced with !! in initTitle, so initTitle must run after the
     * findViewById call.
     */
    private var commonTitle: CommonTitle? = null
    /**
     * Created only in bindEvent, yet the title click, the room clicks, showAreaRooms, addRoom and
     * isNoOtherRoomSelected all dereference it with !!, so each of them needs bindEvent to have
     * run first.
     */
    private var adapter: ArmingAuthorityAdapter? = null
    /**
     * Lazily created by findViewCached; it maps a view id to the view found for it, null results
     * included.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun initPresenter() {
        MethodTrace.enter(85810)
        // The cast to T is unchecked, so the presenter is a UserEditPresenter whatever T is
        // declared as.
        mPresenter = UserEditPresenter(this, this) as T
        MethodTrace.exit(85810)
    }

    override fun initLayout() {
        MethodTrace.enter(85808)
        setContentView(LayoutRes.actvity_arming_authority)
        MethodTrace.exit(85808)
    }

    override fun initView() {
        MethodTrace.enter(85809)
        commonTitle = findViewById<CommonTitle>(ViewIds.title)
        initTitle()
        recyclerView = findViewById<RecyclerView>(ViewIds.rv_room)
        MethodTrace.exit(85809)
    }

    /**
     * Assigned in initView; bindEvent later gives it its layout manager and adapter.
     */
    private var recyclerView: RecyclerView? = null
    private fun initTitle() {
        MethodTrace.enter(85805)
        commonTitle!!.apply {
            initView(DrawableRes.mobile_common_title_back, 0, 0)
            setTitleTextCenter(getString(StringIds.text_arc_user_arming_authority))
            setVisibleBottom(0)
            setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
                override fun onCommonTitleClick(direction: Int) {
                    MethodTrace.enter(93261)
                    // Only direction 0 is handled; any other title click does nothing.
                    if (direction == 0) {
                        val intent = Intent()
                        intent.putExtra("Arc_AuthorityStatusList", mPresenter.getAuthorityList())
                        // The whole room list goes back, selected and unselected alike, so the
                        // caller must read each bean's isSelected. The cast throws if the
                        // adapter's list is not an ArrayList.
                        intent.putExtra("Arc_AreaRoomList", adapter!!.datas as ArrayList<AreaRoomBean>)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    MethodTrace.exit(93261)
                }
            })
        }
        MethodTrace.exit(85805)
    }

    override fun initData() {
        MethodTrace.enter(85811)
        // The bundle is dispatched before initAuthorityStatus reads the presenter's authority list
        // and device.
        mPresenter.dispatchBundleData(bundle)
        mPresenter.setDevice(mPresenter.getDeviceEntity())
        initAuthorityStatus()
        MethodTrace.exit(85811)
    }

    override fun bindEvent() {
        MethodTrace.enter(85799)
        initAuthorityButtons()

        recyclerView!!.layoutManager = LinearLayoutManager(this)
        adapter = ArmingAuthorityAdapter(LayoutRes.adapter_arming_authority)
        recyclerView!!.adapter = adapter
        adapter!!.setOnItemClickListener(object : BaseViewHolder.OnItemClickListener {
            override fun onItemClick(parent: View, position: Int) {
                MethodTrace.enter(59415)
                val roomBean = adapter!!.getData(position) as AreaRoomBean
                // An unselected room is always selected. A selected one is cleared only if another
                // room stays selected. Example with rooms A (selected) and B (unselected): tapping
                // A is ignored; tapping B selects it; tapping A again now clears A.
                if (!roomBean.isSelected) { // 如果没有选中，则更新数据
                    (adapter!!.getData(position) as AreaRoomBean).isSelected = !(adapter!!.getData(position) as AreaRoomBean).isSelected
                    adapter!!.notifyItemChanged(position)
                } else {
                    // a selected room may only be deselected while another room stays selected
                    if (!isNoOtherRoomSelected(position)) {
                        (adapter!!.getData(position) as AreaRoomBean).isSelected = !(adapter!!.getData(position) as AreaRoomBean).isSelected
                        adapter!!.notifyItemChanged(position)
                    }
                }
                MethodTrace.exit(59415)
            }
        })

        (findViewCached(ViewIds.btn_create_new_area) as HDButton).setOnClickListener { view ->
            MethodTrace.enter(101054)
            MethodTrace.traceClick(view)
            val bundle = Bundle()
            bundle.putSerializable("device", mPresenter.getDeviceEntity())
            goToActivityForResult(CreateAllocationAreaActivity::class.java, bundle, 10001)
            MethodTrace.exit(101054)
        }
        MethodTrace.exit(85799)
    }

    private fun initAuthorityButtons() {
        MethodTrace.enter(85803)
        (findViewCached(ViewIds.dbtv_arming_authority) as DHBasicTextView).setRightIconClickListener(object : DHBasicTextView.OnRightIconClickListener {
            override fun onRightIconClick(view: View) {
                MethodTrace.enter(84841)
                // Same rule as for rooms, except the check reads the presenter's list rather than
                // the views.
                if (!view.isSelected) { // 如果没有选中，则需要更新状态
                    view.isSelected = !view.isSelected
                } else {
                    // a selected authority may only be deselected while another one stays selected
                    if (!isNoOtherAuthoritySelected(0)) {
                        view.isSelected = !view.isSelected
                    }
                }
                // Copies the view state into list position 0. isNoOtherAuthoritySelected reads
                // this list, so skipping the copy would let the two toggles disagree with the
                // rule. The size guard skips the copy when the list is empty.
                if (mPresenter.getAuthorityList() != null && mPresenter.getAuthorityList().size > 0) {
                    (mPresenter.getAuthorityList()[0] as AuthorityStatusBean).isSelected = view.isSelected
                }
                MethodTrace.exit(84841)
            }
        })
        (findViewCached(ViewIds.dbtv_disarm_authority) as DHBasicTextView).setRightIconClickListener(object : DHBasicTextView.OnRightIconClickListener {
            override fun onRightIconClick(view: View) {
                MethodTrace.enter(92956)
                if (!view.isSelected) { // 如果没有选中，则需要更新状态
                    view.isSelected = !view.isSelected
                } else {
                    // a selected authority may only be deselected while another one stays selected
                    if (!isNoOtherAuthoritySelected(1)) {
                        view.isSelected = !view.isSelected
                    }
                }

                // Same copy for list position 1. It assumes position 1 holds the bean whose index
                // is 1, which initAuthorityStatus guarantees when it builds the defaults.
                if (mPresenter.getAuthorityList() != null && mPresenter.getAuthorityList().size > 1) {
                    (mPresenter.getAuthorityList()[1] as AuthorityStatusBean).isSelected = view.isSelected
                }
                MethodTrace.exit(92956)
            }
        })
        MethodTrace.exit(85803)
    }

    /**
     * Compares bean.index, not list position, and skips the bean whose index matches. An empty
     * list returns true, so a selected toggle then can never be cleared.
     */
    private fun isNoOtherAuthoritySelected(index: Int): Boolean {
        MethodTrace.enter(85804)
        for (subBean in mPresenter.getAuthorityList()) {
            if (index != subBean.index && subBean.isSelected) {
                MethodTrace.exit(85804)
                return false
            }
        }
        MethodTrace.exit(85804)
        return true
    }

    /**
     * Skips every bean that shares the tapped room's id, so duplicates by id do not count as
     * another selection. Example: tapping id 3 while id 5 is also selected returns false, so id 3
     * may be cleared.
     */
    private fun isNoOtherRoomSelected(index: Int): Boolean {
        MethodTrace.enter(85802)
        for (roomBean in adapter!!.datas as MutableList<AreaRoomBean>) {
            if (roomBean.id == (adapter!!.getData(index) as AreaRoomBean).id) {
                continue
            }
            if (roomBean.isSelected) {
                MethodTrace.exit(85802)
                return false
            }
        }
        MethodTrace.exit(85802)
        return true
    }

    /**
     * A null bean throws NullPointerException. Otherwise the room is marked selected before it is
     * appended, so a newly created room is part of the returned selection.
     */
    private fun addRoom(roomBean: AreaRoomBean?) {
        MethodTrace.enter(85801)
        if (roomBean == null) {
            throw NullPointerException()
        }
        roomBean.isSelected = true
        adapter!!.datas.add(roomBean)
        adapter!!.notifyDataSetChanged()
        MethodTrace.exit(85801)
    }

    /**
     * Builds a new list of the selected beans in input order; an empty input gives an empty list.
     */
    private fun filterSelectedRooms(areaRoomList: List<AreaRoomBean>): ArrayList<AreaRoomBean> {
        MethodTrace.enter(85806)
        val roomList = ArrayList<AreaRoomBean>()
        for (roomBean in areaRoomList) {
            if (roomBean.isSelected) {
                roomList.add(roomBean)
            }
        }
        MethodTrace.exit(85806)
        return roomList
    }

    /**
     * Same filtering as filterSelectedRooms, applied to authority beans.
     */
    private fun filterSelectedAuthorities(authorityStatusList: List<AuthorityStatusBean>): ArrayList<AuthorityStatusBean> {
        MethodTrace.enter(85807)
        val newList = ArrayList<AuthorityStatusBean>()
        for (bean in authorityStatusList) {
            if (bean.isSelected) {
                newList.add(bean)
            }
        }
        MethodTrace.exit(85807)
        return newList
    }

    /**
     * Modifies the given beans in place and returns the same list. Example: saved rooms id 3
     * (selected) and id 5 (unselected) with incoming rooms 3, 5 and 7 marks 3 selected and leaves
     * 5 and 7 with the flags they arrived with.
     */
    private fun syncRoomSelection(newAreaRooms: List<AreaRoomBean>): List<AreaRoomBean> {
        MethodTrace.enter(85815)
        // 如果已有设置
        if (mPresenter.getAreaRooms() != null && mPresenter.getAreaRooms().size > 0 && filterSelectedRooms(mPresenter.getAreaRooms()).size > 0) {
            for (selectedRoom in filterSelectedRooms(mPresenter.getAreaRooms())) {
                if (selectedRoom.isSelected) {
                    for (newRoom in newAreaRooms) {
                        // Matching is by id only; an incoming room is never deselected here.
                        if (selectedRoom.id == newRoom.id) {
                            newRoom.isSelected = true
                        }
                    }
                }
            }
        } else {
            // 如果无设置，则设备按权限状态设置所有
            if (mPresenter.isAuthorityEnabled()) {
                for (bean in newAreaRooms) {
                    bean.isSelected = false
                }
            } else {
                for (bean in newAreaRooms) {
                    bean.isSelected = true
                }
            }
        }
        MethodTrace.exit(85815)
        return newAreaRooms
    }

    private fun initAuthorityStatus() {
        MethodTrace.enter(85812)
        // 如果已有设置
        if (mPresenter.getAuthorityList() != null && mPresenter.getAuthorityList().size > 0 && filterSelectedAuthorities(mPresenter.getAuthorityList()).size > 0) {
            for (bean in filterSelectedAuthorities(mPresenter.getAuthorityList())) {
                if (bean.isSelected) {
                    if (bean.index == 0) {
                        (findViewCached(ViewIds.dbtv_arming_authority) as DHBasicTextView).setRightIvSelect(true)
                    } else if (bean.index == 1) {
                        (findViewCached(ViewIds.dbtv_disarm_authority) as DHBasicTextView).setRightIvSelect(true)
                    }
                } else {
                    if (bean.index == 0) {
                        (findViewCached(ViewIds.dbtv_arming_authority) as DHBasicTextView).setRightIvSelect(false)
                    } else if (bean.index == 1) {
                        (findViewCached(ViewIds.dbtv_disarm_authority) as DHBasicTextView).setRightIvSelect(false)
                    }
                }
            }
        } else {
            // 如果无设置，则设备按权限状态设置所有
            mPresenter.getAuthorityList().clear()
            if (mPresenter.isAuthorityEnabled()) {
                (findViewCached(ViewIds.dbtv_arming_authority) as DHBasicTextView).setRightIvSelect(false)
                mPresenter.getAuthorityList().add(AuthorityStatusBean(0, false, "Arm"))

                (findViewCached(ViewIds.dbtv_disarm_authority) as DHBasicTextView).setRightIvSelect(false)
                mPresenter.getAuthorityList().add(AuthorityStatusBean(1, false, "Disarm"))
            } else {
                (findViewCached(ViewIds.dbtv_arming_authority) as DHBasicTextView).setRightIvSelect(true)
                mPresenter.getAuthorityList().add(AuthorityStatusBean(0, true, "Arm"))

                (findViewCached(ViewIds.dbtv_disarm_authority) as DHBasicTextView).setRightIvSelect(true)
                mPresenter.getAuthorityList().add(AuthorityStatusBean(1, true, "Disarm"))

            }
        }
        MethodTrace.exit(85812)
    }

    private fun showRoomLayout() {
        MethodTrace.enter(85816)
        (findViewCached(ViewIds.ll_room) as LinearLayout).visibility = View.VISIBLE
        MethodTrace.exit(85816)
    }

    private fun hideRoomLayout() {
        MethodTrace.enter(85817)
        (findViewCached(ViewIds.ll_room) as LinearLayout).visibility = View.GONE
        MethodTrace.exit(85817)
    }

    override fun showAreaEmpty() {
        MethodTrace.enter(85813)
        hideRoomLayout()
        MethodTrace.exit(85813)
    }

    override fun showAreaRooms(areaRooms: List<AreaRoomBean>?) {
        MethodTrace.enter(85814)
        // A null list and an empty list both hide the room section.
        if (areaRooms != null && areaRooms.size > 0) {
            // 显示数据到主机与各个防区的绑定关系
            showRoomLayout()
            // syncRoomSelection must run before refreshDatas so the adapter shows the merged
            // selection flags.
            adapter!!.refreshDatas(syncRoomSelection(areaRooms))
        } else {
            hideRoomLayout()
        }
        MethodTrace.exit(85814)
    }

    override fun hideAreaList() {
        MethodTrace.enter(85818)
        // Only shows the device-offline toast; the room section keeps its current visibility.
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.exit(85818)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(85800)
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and non-OK results are ignored.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no Intent throws. A missing bundle is skipped, but a bundle without
            // "areaRoomBean" passes null to addRoom, which throws.
            val extra = data ?: throw NullPointerException()
            val bundle = extra.getBundleExtra(AppConstant.BUNDLE_KEY)
            bundle?.let {
                addRoom(bundle.getSerializable("areaRoomBean") as AreaRoomBean?)
            }
        }
        MethodTrace.exit(85800)
    }

    /**
     * A null lookup is cached too, but because the cache check tests for null, that id is looked
     * up again on every call.
     */
    fun findViewCached(id: Int): View? {
        MethodTrace.enter(85821)
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        MethodTrace.exit(85821)
        return view
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The framework's handling runs first; MethodTrace is told about the focus change
        // afterwards.
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }
}
