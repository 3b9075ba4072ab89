/*
 * Shows the door channels of an access-control device in a pull-to-refresh list and opens a door
 * when a VKEvent arrives. The fragment only renders, while ASCDoorPresenter does the loading and
 * the opening. The device arrives through the arguments set by newInstance; initData reads it and
 * starts the first load, and the presenter answers through showDoorChannels, showDoorName or
 * showDoorLoading. Door-open results come back through hideDoorLoading on success and
 * showErrorMessage on failure.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.mm.android.devicemodule.R
import com.mm.android.mobilecommon.dmss.event.VKEvent
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.device.AscDoorChannel
import com.mm.android.mobilecommon.mvp.BaseMvpFragment
import com.mm.android.mobilecommon.utils.AppConstant
import diagnostics.MethodTrace
import kotlinx.android.synthetic.main.device_module_asc_door_channel.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ASCDoorFragment : BaseMvpFragment<AscDoorPresenter>(), AscDoorView {
    private var doorChannelAdapter: AscDoorAdapter? = null
    /**
     * Assigned in initData. The refresh listener and onMessageEvent both read it, so neither may
     * run before initData.
     */
    lateinit var deviceEntity: DeviceEntity

    override fun showDoorName(msg: String?) {
        MethodTrace.begin(49009)
        door_channel_lv.onRefreshComplete()
        door_num_tv.visibility = View.GONE
        no_device_tip.visibility = View.GONE
        // Both branches show the same failed-to-get toast, so msg never reaches the user.
        if (TextUtils.isEmpty(msg)) {
            toast(resources.getString(R.string.text_get_failed))
        } else {
            toast(resources.getString(R.string.text_get_failed))
        }
        MethodTrace.end(49009)
    }

    override fun showErrorMessage(msg: String?) {
        MethodTrace.begin(49011)
        if (TextUtils.isEmpty(msg)) {
            toast(resources.getString(R.string.open_access_failed))
        } else {
            toast(resources.getString(R.string.open_access_failed))
        }
        MethodTrace.end(49011)
    }

    override fun showDoorLoading() {
        MethodTrace.begin(49008)
        door_channel_lv.onRefreshComplete()
        door_num_tv.visibility = View.GONE
        // Stops the refresh spinner and shows the no-device tip in place of the door count.
        no_device_tip.visibility = View.VISIBLE
        MethodTrace.end(49008)
    }

    override fun initData() {
        MethodTrace.begin(49005)
        val bundle = arguments
        // A missing bundle or a null entity makes this non-null cast throw, so the fragment needs
        // a non-null entity passed to newInstance. The load call below uses mPresenter, which
        // initPresenter sets.
        deviceEntity = bundle?.get(AppConstant.BUNDLE_KEY) as DeviceEntity
        showProgressDialog(R.string.common_msg_wait, false)
        mPresenter.loadDoorInfo(deviceEntity)
        MethodTrace.end(49005)
    }

    override fun initPresenter() {
        MethodTrace.begin(49004)
        mPresenter = ASCDoorPresenter(this, mContext)
        MethodTrace.end(49004)
    }

    override fun initView(v: View?) {
        MethodTrace.begin(49003)
        door_channel_lv.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener<ListView?> {
            override fun onRefresh(refreshView: PullToRefreshBase<ListView?>?) {
                MethodTrace.begin(101393)
                mPresenter.loadDoorInfo(deviceEntity)
                MethodTrace.end(101393)
            }
        })
        MethodTrace.end(49003)
    }

    fun refreshDoorList() {
        MethodTrace.begin(49006)
        val view = door_channel_lv
        // The synthetic view lookup returns null when the fragment has no view, so this check
        // covers calls made before onCreateView or after the view is destroyed.
        if (view != null) {
            view.setRefreshing()
        }
        MethodTrace.end(49006)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        MethodTrace.begin(49001)
        val v = inflater.inflate(R.layout.device_module_asc_door_channel, container, false)
        MethodTrace.end(49001)
        return v
    }

    /**
     * Runs on the main thread, and only while the fragment is registered with EventBus; event.did
     * is passed to openDoor together with the current device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VKEvent) {
        MethodTrace.begin(49002)
        val data = event.did
        mPresenter.openDoor(deviceEntity, data)
        MethodTrace.end(49002)
    }

    override fun hideDoorLoading() {
        MethodTrace.begin(49010)
        toast(R.string.open_access_success)
        MethodTrace.end(49010)
    }

    override fun showDoorChannels(doors: MutableList<AscDoorChannel>) {
        MethodTrace.begin(49007)
        door_channel_lv.onRefreshComplete()
        door_num_tv.visibility = View.VISIBLE
        door_num_tv.text =
            String.format(getString(R.string.device_module_web_asc_door_num), doors.size.toString() + "")
        no_device_tip.visibility = View.GONE
        // The first result creates and attaches the adapter. Later results hand the new list to
        // the same adapter and invalidate it so the list redraws.
        if (doorChannelAdapter == null) {
            doorChannelAdapter = AscDoorAdapter(mContext, doors)
            door_channel_lv.setAdapter(doorChannelAdapter)
        } else {
            doorChannelAdapter!!.setDoors(doors)
            doorChannelAdapter!!.notifyDataSetInvalidated()
        }
        MethodTrace.end(49007)
    }

    override fun onDestroyView() {
        MethodTrace.begin(49015)
        super.onDestroyView()
        MethodTrace.end(49015)
    }

    companion object {
        fun newInstance(deviceEntity: DeviceEntity?): ASCDoorFragment {
            MethodTrace.begin(79816)
            val fragment = ASCDoorFragment()
            val bundle = Bundle()
            bundle.putSerializable(AppConstant.BUNDLE_KEY, deviceEntity)
            fragment.arguments = bundle
            MethodTrace.end(79816)
            return fragment
        }
    }
}
