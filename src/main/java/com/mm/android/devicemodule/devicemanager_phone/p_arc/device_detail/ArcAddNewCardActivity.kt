/*
 * Starts a card request when the screen opens and shows a countdown from 30 while it waits. An
 * admin sends bindUser; otherwise addUser sends the user's id, cards and group. When the countdown
 * calls tryAgain, the label switches to retry text. Tapping the timer icon in that state restarts
 * the countdown and resends the same request. Cancel stops the countdown and calls deleteUser.
 * Presenter results arrive through the ArcCardView callbacks. A received card goes to
 * ArcAddCardConfirmActivity and this screen closes; success posts an event and finishes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talberel.huadesign.button.HDButton
import com.mm.android.devicemodule.R
import com.mm.android.devicemodule.devicemanager_base.contract.ArcCardView
import com.mm.android.devicemodule.devicemanager_base.contract.ArcUserPresenter
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcDevicePresenter
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcCardBean
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.SimpleHandlerCountdownHelper

import org.greenrobot.eventbus.EventBus

class ArcAddNewCardActivity<T : ArcUserPresenter> : BaseMvpActivity<T>(), ArcCardView {
    private var titleView: CommonTitle? = null
    /**
     * Stays null when startCardRequest makes no request, so cancel and the timer icon then leave
     * the countdown alone.
     */
    var countdownHelper: SimpleHandlerCountdownHelper? = null

    private val presenter get() = mPresenter as ArcUserPresenter


    override fun initLayout() {
        setContentView(R.layout.activity_arc_add_new_card)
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
                if (clickPosition == 0) {
                    finish()
                }
            }
        })
    }

    override fun initData() {
        // Loads the bundle first, because startCardRequest reads the device, admin flag and user
        // from the presenter.
        presenter.dispatchBundleData(bundle)
        startCardRequest()
    }

    private fun startCardRequest() {
        // Admin takes priority. The second branch needs both device and user. With no device,
        // nothing is sent and no countdown starts.
        if (presenter.device != null && presenter.isAdmin()) {
            presenter.bindUser(presenter.device, presenter.arcUserBean)
            // Counts down from 30 in tv_countdown; the listener only swaps the label to the retry
            // text.
            countdownHelper = SimpleHandlerCountdownHelper(30, findViewById<TextView>(R.id.tv_countdown))
                .apply {
                    setHelperListener(object : SimpleHandlerCountdownHelper.OnSimpleHandlerCountdownHelperListener {
                        override fun tryAgain() {
                            findViewById<TextView>(R.id.tv_countdown).setText(R.string.mobile_common_download_manager_retry)
                        }
                    })
                }
            countdownHelper?.start()
        } else if (presenter.device != null && presenter.arcUserBean != null) {
            // A non-admin sends the existing user's id, card list and group rather than binding.
            presenter.addUser(presenter.device, presenter.arcUserBean.id, presenter.arcUserBean.card, presenter.arcUserBean.group)
            countdownHelper = SimpleHandlerCountdownHelper(30, findViewById<TextView>(R.id.tv_countdown))
                .apply {
                    setHelperListener(object : SimpleHandlerCountdownHelper.OnSimpleHandlerCountdownHelperListener {
                        override fun tryAgain() {
                            findViewById<TextView>(R.id.tv_countdown).setText(R.string.mobile_common_download_manager_retry)
                        }
                    })
                }
            countdownHelper?.start()
        }
    }

    override fun bindEvent() {
        findViewById<HDButton>(R.id.btn_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Stops the countdown first so it cannot switch to retry after a cancel;
                // deleteUser is sent only when a device is loaded.
                countdownHelper?.stop()
                if (presenter.device != null) {
                    presenter.deleteUser(presenter.device)
                }
            }
        })

        findViewById<ImageView>(R.id.iv_time_down).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps are ignored until the helper's status is "try_again". The retry then
                // restarts at 30 and repeats the branch startCardRequest would choose.
                if (countdownHelper != null && "try_again" == countdownHelper!!.status) {
                    countdownHelper!!.reStart(30)
                    if (presenter.device != null && presenter.isAdmin()) {
                        presenter.bindUser(presenter.device, presenter.arcUserBean)
                    } else if (presenter.device != null && presenter.arcUserBean != null) {
                        presenter.addUser(presenter.device, presenter.arcUserBean.id, presenter.arcUserBean.card, presenter.arcUserBean.group)
                    }
                }
            }
        })
    }

    override fun showCardLoading() {
        // Only shows a toast; no loading indicator appears here.
        showToast(R.string.cancel_add_card_failed)
    }

    override fun hideCardLoading() {
    }

    override fun showCardList() {
        // Posts the success event before closing.
        EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_add_card_success"))
        finish()
    }

    override fun showCardEmpty() {
        finishIfAlive()
    }

    /**
     * A null card leaves the screen waiting.
     */
    override fun showCardInfo(card: ArcCardBean?) {
        if (card != null) {
            val bundle = Bundle()
            bundle.putSerializable("Arc_Card_Bean", card)
            // The confirm screen receives the card, admin flag and device, and reads them through
            // its own dispatchBundleData.
            bundle.putBoolean("from_arc_home", presenter.isAdmin())
            bundle.putSerializable(AppConstant.DEVICE, presenter.device)
            goToActivity(ArcAddCardConfirmActivity::class.java, bundle)
            finishIfAlive()
        }
    }

    private fun finishIfAlive() {
        // Skips finish when the activity is already closing, since showCardInfo and showCardEmpty
        // can both end up here.
        if (!isFinishing) {
            finish()
        }
    }

    override fun onCardSaved() {
        // Only shows an error toast; the screen stays open.
        showToast(R.string.device_soft_ap_step7_confirm_error_tips1)
    }

}
