/*
 * Confirms attaching a scanned card to an ARC user and saves the change through the presenter.
 * initData loads the bundle into the presenter. In admin mode the user row asks for a selection
 * and the card id is shown; otherwise the row shows the preset user's name. Tapping the row opens
 * ArcCardAssociatedUserActivity with request code 10001, and its result replaces the presenter's
 * user. Confirm adds the card id to that user and sends it with unbindUser. The result returns
 * through showCardList (success toast, event, finish) or hideCardLoading (failure toast).
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.talberel.huadesign.button.HDButton
import com.mm.android.devicemodule.R
import com.mm.android.devicemodule.devicemanager_base.contract.ArcCardView
import com.mm.android.devicemodule.devicemanager_base.contract.ArcUserPresenter
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcDevicePresenter
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcCardBean
import com.mm.android.mobilecommon.entity.arc.ArcUserBean
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView

import org.greenrobot.eventbus.EventBus

class ArcAddCardConfirmActivity<T : ArcUserPresenter> : BaseMvpActivity<T>(), ArcCardView {

    private var titleView: CommonTitle? = null

    /**
     * Casts mPresenter on every access, so it depends on initPresenter having assigned an
     * ArcUserPresenter.
     */
    private val presenter get() = mPresenter as ArcUserPresenter


    override fun initLayout() {
        setContentView(R.layout.activity_arc_add_card_confirm)
    }

    override fun initView() {
        titleView = findViewById(R.id.title)

        initTitleBar()
    }

    override fun initPresenter() {
        mPresenter = ArcDevicePresenter(this, this) as T
    }

    private fun initTitleBar() {
        titleView!!.initView(R.drawable.mobile_common_title_back, 0, 0)
        titleView!!.setTitleTextCenter(getString(R.string.add_card))
        titleView!!.setVisibleBottom(0)
        titleView!!.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(clickPosition: Int) {
                // Position 0 is the back icon passed first to initView; any other position is
                // ignored.
                if (clickPosition == 0) {
                    finish()
                }
            }
        })
    }

    override fun initData() {
        // Runs before the isAdmin, loadCard and arcUserBean reads below, which use the presenter's
        // state.
        presenter.dispatchBundleData(bundle)
        // Admin has no user picked yet, so the row shows a prompt with its arrow and the card id
        // is displayed. A non-admin's user is fixed, so the row shows the name without an arrow.
        if (presenter.isAdmin()) {
            findViewById<DHBasicTextView>(R.id.tv_associated_users).setLeftText(getString(R.string.add_device_please_select))
            findViewById<DHBasicTextView>(R.id.tv_associated_users).setLeftTextColor(resources.getColor(R.color.color_common_level2_text))
            findViewById<DHBasicTextView>(R.id.tv_associated_users).showRightIvView(true)
            findViewById<TextView>(R.id.tv_card_id).text = presenter.loadCard().cardId
        } else {
            findViewById<DHBasicTextView>(R.id.tv_associated_users).setLeftText(presenter.arcUserBean.name)
            findViewById<DHBasicTextView>(R.id.tv_associated_users).setLeftTextColor(resources.getColor(R.color.color_common_all_tabbar_text_n))
            findViewById<DHBasicTextView>(R.id.tv_associated_users).showRightIvView(false)
        }
    }

    override fun bindEvent() {
        findViewById<HDButton>(R.id.btn_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // If device, user or card is missing, the tap does nothing.
                if (presenter.device != null && presenter.arcUserBean != null && presenter.loadCard() != null) {
                    // Creates the card list on first use so the contains and add calls below have
                    // a list to work on.
                    if (presenter.arcUserBean.card == null) {
                        presenter.arcUserBean.card = ArrayList<String>()
                    }
                    // A card already on the user only gets an error toast and no request. Example:
                    // card ["A1"]; scanning "A1" toasts, while scanning "B2" makes ["A1","B2"] and
                    // sends the user.
                    if (!presenter.arcUserBean.card.contains(presenter.loadCard().cardId)) {
                        presenter.arcUserBean.card.add(presenter.loadCard().cardId)
                        // The outcome comes back through showCardList or hideCardLoading.
                        presenter.unbindUser(presenter.device, presenter.arcUserBean)
                    } else {
                        showToast(R.string.request_card_error)
                    }
                }
            }

        })
        findViewById<DHBasicTextView>(R.id.tv_associated_users).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putSerializable(AppConstant.DEVICE, presenter.device)
                // 10001: request code for picking the associated user
                goToActivityForResult(ArcCardAssociatedUserActivity::class.java, bundle, 10001)

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the picker launched with 10001; cancelled or other results are ignored.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            val bundle = data!!.getBundleExtra(AppConstant.BUNDLE_KEY)
            if (bundle != null) {
                val bean = bundle.getSerializable("Arc_User_Bean") as ArcUserBean?
                presenter.editUser(bean)
                showAssociatedUser(bean)
            }
        }
    }

    /**
     * A null user leaves the row as it was.
     */
    private fun showAssociatedUser(user: ArcUserBean?) {
        if (user != null) {
            findViewById<DHBasicTextView>(R.id.tv_associated_users).setLeftText(user.name)
            findViewById<DHBasicTextView>(R.id.tv_associated_users).setLeftTextColor(resources.getColor(R.color.color_common_all_tabbar_text_n))
            findViewById<DHBasicTextView>(R.id.tv_associated_users).showRightIvView(true)
        }
    }

    /**
     * The empty, loading, info and saved callbacks have no effect on this screen.
     */
    override fun showCardEmpty() {
    }

    override fun showCardLoading() {
    }

    override fun hideCardLoading() {
        // Reached when the save sent from confirm fails; the screen stays open so the user can
        // retry.
        showToast(R.string.emap_save_failed)
    }

    override fun showCardList() {
        showToast(R.string.emap_save_success)
        finishWithRelayEvent()
    }

    private fun finishWithRelayEvent() {
        // The isFinishing check means a repeated success while closing posts no second event.
        if (!isFinishing) {
            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_modify_relay_enable"))
            finish()
        }
    }

    override fun showCardInfo(card: ArcCardBean?) {

    }

    override fun onCardSaved() {
    }
}
