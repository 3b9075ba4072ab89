/*
 * Shows and edits one alarm part's external tamper setting, which is an enable switch plus an
 * open/close type. onCreate reads the device and part from the launching bundle, wires the title
 * bar and rows, and registers the view model observers. It then fills the screen from partInfo.
 * The type is kept as a display label in externalTamperType, and Confirm maps it to the "NO"/"NC"
 * code before calling updateExternalTamper. When updateResult emits, the enable flag and code are
 * posted on EventBus and the screen closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.strings.DrawableRes2
import app.ui.strings.StringIds
import com.mm.android.devicemodule.databinding.ActivityExternalTamperBinding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcExternalTamperViewModel
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView
import diagnostics.MethodTrace
import org.greenrobot.eventbus.EventBus

class ArcExternalTamperActivity : BaseActivity() {

    /**
     * Runs only a trace enter/exit pair when the class is first loaded and holds no state.
     */
    companion object {
        init {
            MethodTrace.methodEnter(77859)
            MethodTrace.methodExit(77859)
        }
    }

    private lateinit var binding: ActivityExternalTamperBinding
    /**
     * Set in initBundle; initView and the Confirm handler read it with !!, so the launching bundle
     * must carry a device with sn, userName and realPwd.
     */
    private var device: DeviceEntity? = null
    /**
     * Set in initBundle; initView requires externalSensorEnable to be non-null, and Confirm
     * requires sn.
     */
    private var partInfo: ArcPartInfo? = null
    private lateinit var viewModel: ArcExternalTamperViewModel
    /**
     * Localized label text (the common_open or common_close string), not the device code; this is
     * what the picker receives and returns.
     */
    private var externalTamperType: String? = null
    /**
     * Device code ("NO" or "NC"), assigned only in the Confirm handler and read again when posting
     * the result event.
     */
    private var externalSensorType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.methodEnter(77843)
        super.onCreate(savedInstanceState)
        binding = ActivityExternalTamperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initBundle must run before initView, which dereferences partInfo. observeViewModel
        // assigns the lateinit viewModel that the Confirm listener uses, and it runs before any
        // click can arrive.
        initBundle()
        initTitleBar()
        initClickListeners()
        observeViewModel()
        initView()
        MethodTrace.methodExit(77843)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.methodEnter(77844)
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 matches goToActivityForResult in the type row listener. If data is null,
        // the label becomes null.
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            externalTamperType = data?.getStringExtra("external_tamper_type")
            binding.externalTamperType.setRightTvViewText(externalTamperType)
        }
        MethodTrace.methodExit(77844)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    /**
     * Reads three serializable entries under the keys "device", "device_part" and "ArcPartInfo".
     */
    private fun initBundle() {
        MethodTrace.methodEnter(77846)
        val bundle = bundle
        device = bundle?.getSerializable("device") as DeviceEntity
        val part = bundle.getSerializable("device_part") as AlarmPartEntity
        partInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
        MethodTrace.methodExit(77846)
    }

    private fun initTitleBar() {
        MethodTrace.methodEnter(77851)
        binding.title.apply {
            leftImage.setImageResource(DrawableRes2.title_manage_back_btn)
            titleCenter.text = resources.getString(StringIds.external_tamper)
            leftImage.setOnClickListener { view ->
                MethodTrace.viewClicked(view)
                finish()
            }
            titleRightText.text = resources.getString(StringIds.common_confirm)
            titleRightText.visibility = View.VISIBLE
            // Confirm only sends the request; the screen stays open until updateResult emits in
            // observeViewModel.
            titleRightText.setOnClickListener { view ->
                MethodTrace.viewClicked(view)
                // Map the displayed label back to the sensor type code
                if (TextUtils.equals(externalTamperType, resources.getString(StringIds.common_open))) {
                    externalSensorType = "NO"
                } else if (TextUtils.equals(externalTamperType, resources.getString(StringIds.common_close))) {
                    externalSensorType = "NC"
                }
                // Requires device sn, userName, realPwd and the part sn. When the label matches
                // neither string, externalSensorType keeps its previous value, which is null (no
                // type sent) until a label has mapped.
                viewModel.updateExternalTamper(device?.sn!!,device?.userName!!,device?.realPwd!!,partInfo?.sn!!,
                    binding.externalTamperEnable.rightIvSelect,externalSensorType)

            }
        }
        MethodTrace.methodExit(77851)
    }
    private fun initClickListeners() {
        MethodTrace.methodEnter(77853)
        binding.externalTamperEnable.setRightIconClickListener(object :
            DHBasicTextView.OnRightIconClickListener {
            override fun onRightIconClick(view: View?) {
                MethodTrace.methodEnter(53445)
                // Flips the switch and shows or hides the type row to match. Hiding the row does
                // not clear externalSensorType, so the last type is still sent.
                binding.externalTamperEnable.rightIvSelect = !binding.externalTamperEnable.rightIvSelect
                setTypeLayoutVisible(binding.externalTamperEnable.rightIvSelect)
                MethodTrace.methodExit(53445)
            }
        })

        // Opens ArcPartCommonListItemActivity, passing the list type and the current label inside
        // a Bundle under AppConstant.BUNDLE_KEY.
        binding.externalTamperType.setRightIconClickListener(object :
            DHBasicTextView.OnRightIconClickListener {
            override fun onRightIconClick(view: View?) {
                MethodTrace.methodEnter(59742)
                val intent = Intent(this@ArcExternalTamperActivity,ArcPartCommonListItemActivity::class.java)
                val args = Bundle()
                args.putString("type","arc_part_external_tamper")
                args.putString("external_tamper_type",externalTamperType)
                intent.putExtra(AppConstant.BUNDLE_KEY,args)
                goToActivityForResult(intent,4)
                MethodTrace.methodExit(59742)
            }
        })
        MethodTrace.methodExit(77853)
    }

    private fun observeViewModel() {
        MethodTrace.methodEnter(77848)
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ArcExternalTamperViewModel::class.java)
        viewModel.updateResult.observe(this, Observer {
            val bundle = Bundle()
            // Reads the switch at the moment the result arrives, which is also the state that was
            // sent.
            bundle.putSerializable("externalSensorEnable",binding.externalTamperEnable.rightIvSelect)
            bundle.putSerializable("externalSensorType",externalSensorType)
            // Listeners for "device_arc_part_external_tamper" receive the new flag and code
            // without reloading the part.
            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_external_tamper",bundle))
            finish()
        })
        viewModel.errorLiveData.observe(this, Observer {
            // Request errors surface here as a toast; the screen stays open so the user can retry.
            showToast(UniBusinessErrorTip.getErrorTip(it, this))
        })
        // Only drives the progress dialog. Success and Failure both just hide it, and the actual
        // outcome is handled by the two observers above.
        viewModel.resultLiveData.observe(this, Observer {
            if (it is UiState.Loading) {
                showProgressDialog(StringIds.common_msg_wait, false)
            } else if (it is UiState.Success) {
                hindProgressDialog()
            } else if (it is UiState.Failure) {
                hindProgressDialog()
            }
        })

        MethodTrace.methodExit(77848)
    }

    private fun initView() {
        MethodTrace.methodEnter(77856)
        // The switch and type row visibility both start from the stored part state.
        binding.externalTamperEnable.rightIvSelect = partInfo?.externalSensorEnable!!
        setTypeLayoutVisible(partInfo?.externalSensorEnable!!)
        // Turns the stored code into a label, so "NC" shows the common_close text and Confirm maps
        // it back to "NC". Any other code leaves the label null and the row empty.
        if (TextUtils.equals(partInfo?.externalSensorType,"NO")) {
            externalTamperType = resources.getString(StringIds.common_open)
        } else if (TextUtils.equals(partInfo?.externalSensorType,"NC")) {
            externalTamperType = resources.getString(StringIds.common_close)
        }
        binding.externalTamperType.setRightTvViewText(externalTamperType)
        MethodTrace.methodExit(77856)
    }

    /**
     * GONE rather than INVISIBLE, so the hidden type row takes no layout space.
     */
    private fun setTypeLayoutVisible(visible: Boolean) {
        MethodTrace.methodEnter(77857)
        binding.externalTamperType.visibility = if (visible) View.VISIBLE else View.GONE
        MethodTrace.methodExit(77857)
    }

}
