/*
 * Lets the user switch an ARC part's output type between "NO" and "NC" and save it. onCreate sets
 * up the title, the click handlers, the bundle data and the view model, in that order. The two
 * option areas only change the check marks and the shared sensorType field. The title's confirm
 * button sends that value through the view model. When the update succeeds, the activity posts the
 * chosen type on EventBus and closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.module.resources.ids.DrawableIds
import app.ui.strings.StringIds
import com.mm.android.devicemodule.databinding.ActivityOutputTypeBinding
import com.mm.android.devicemodule.devicemanager_base.mvvm.base.UiState
import com.mm.android.devicemodule.devicemanager_base.mvvm.vm.ArcPartOutputTypeViewModel
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import diagnostics.MethodTrace
import org.greenrobot.eventbus.EventBus

class ArcPartOutputTypeActivity: BaseActivity() {

    private var device: DeviceEntity? = null
    /**
     * Supplies the part's serial number for the update and the sensorType shown when the screen
     * opens.
     */
    private var arcPartInfo: ArcPartInfo? = null
    // "NO" (normally open) or "NC" (normally closed)
    private var sensorType: String? = null


    private lateinit var viewModel: ArcPartOutputTypeViewModel
    /**
     * Inflated the first time it is used, which is the setContentView call in onCreate.
     */
    private val binding: ActivityOutputTypeBinding by lazy {
        ActivityOutputTypeBinding.inflate(layoutInflater)
    }



    /**
     * initBundle runs after setContentView because it sets views in binding. viewModel is assigned
     * last, which still works because the confirm listener only reads it when tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(101945);
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitle()
        initClickListeners()
        initBundle()
        initViewModel()
        MethodTrace.exit(101945);
    }

    private fun initViewModel() {
        MethodTrace.enter(101946);
        viewModel = ViewModelProvider(this).get(ArcPartOutputTypeViewModel::class.java)
        // Reports the current sensorType under "output_type" with the
        // "device_arc_part_output_type" event, so other screens can refresh, and then closes this
        // screen.
        viewModel.updateResult.observe(this, {
            val bundle = Bundle()
            bundle.putSerializable("output_type", sensorType)
            EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_output_type", bundle))
            finish()
        })
        viewModel.errorLiveData.observe(this) { e ->
            showToast(UniBusinessErrorTip.getErrorTip(e, this))
        }
        // The wait dialog is shown for Loading and hidden for Success or Failure. Any other state
        // is ignored.
        viewModel.resultLiveData.observe(this) {
            when (it) {
                is UiState.Success -> {
                    hindProgressDialog()
                }
                is UiState.Failure -> {
                    hindProgressDialog()
                }
                is UiState.Loading -> {
                    showProgressDialog(StringIds.common_msg_wait, false)
                }
                else -> {}
            }
        }

        MethodTrace.exit(101946);
    }

    private fun initBundle()  {
        MethodTrace.enter(101949);
        val bundle  = bundle
        // "device", "device_part" and "ArcPartInfo" are read with non-null casts, so each extra
        // must be in the bundle.
        device = bundle?.getSerializable("device") as DeviceEntity
        val alarmDevice = bundle.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
        sensorType = arcPartInfo!!.sensorType
        // Marks the part's current type. Any value other than "NO" or "NC" leaves both icons as
        // the layout defines them.
        if (arcPartInfo?.sensorType == "NO"){
            binding.ivOpen.visibility = View.VISIBLE
            binding.ivClose.visibility = View.GONE
        }else if (arcPartInfo?.sensorType == "NC"){
            binding.ivOpen.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
        }
        MethodTrace.exit(101949);

    }

    private fun initTitle() {
        MethodTrace.enter(101948);

        binding.titleBinding.apply {
            leftImage.setImageResource(DrawableIds.title_manage_back_btn)
            titleCenter.text = (resources.getString(StringIds.text_output_type))
            leftImage!!.setOnClickListener {
                MethodTrace.traceClick(it)
                finish()
            }

            titleRightText.text = resources.getString(StringIds.common_confirm)
            titleRightText.visibility = View.VISIBLE
            titleRightText.setOnClickListener {
                MethodTrace.traceClick(it)
                // Sends the device serial, user name and password, the part serial and the
                // selected type. Every one of these must be non-null when the button is tapped.
                viewModel.updateOutputType(device!!.sn!!,device!!.userName!!,device!!.realPwd!!,arcPartInfo!!.sn!!,sensorType!!)
            }
        }


        MethodTrace.exit(101948);
    }

    private fun initClickListeners() {
        MethodTrace.enter(101950);
        // Changes only the local choice and the check marks. Nothing is saved until confirm is
        // tapped.
        binding.openArea.setOnClickListener {
            MethodTrace.traceClick(it)
            binding.ivOpen.visibility = View.VISIBLE
            binding.ivClose.visibility = View.GONE
            sensorType = "NO"
        }
        binding.closeArea.setOnClickListener {
            MethodTrace.traceClick(it)
            binding.ivOpen.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
            sensorType = "NC"
        }

        MethodTrace.exit(101950);
    }

    /**
     * Passes window focus changes to the tracing helper.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }


}
