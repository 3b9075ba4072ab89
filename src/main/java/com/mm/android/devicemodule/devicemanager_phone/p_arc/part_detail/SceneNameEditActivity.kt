/*
 * Edits a scene name and returns it to the caller. The field is prefilled from the "scene_name"
 * extra and limited by the two input filters. Save rejects a name that is blank after trimming by
 * showing a toast and staying open. Otherwise it returns the trimmed name under the same
 * "scene_name" key with RESULT_OK. Back finishes without setting a result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.strings.DrawableRes2
import app.ui.strings.StringIds
import com.mm.android.devicemodule.databinding.ActivitySceneNameEditBinding
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.utils.GateWayNameInputFilter
import com.mm.android.mobilecommon.utils.NameLengthFilter
import diagnostics.MethodTrace

class SceneNameEditActivity : BaseActivity() {

    private lateinit var binding: ActivitySceneNameEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(96391)
        super.onCreate(savedInstanceState)
        binding = ActivitySceneNameEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTitle()
        initData()

        MethodTrace.exit(96391)
    }

    private fun setupTitle() {
        MethodTrace.enter(96393)
        binding.titleBinding.let { titleBinding ->
            titleBinding.leftImage.setImageResource(DrawableRes2.title_manage_back_btn)
            titleBinding.titleCenter.setText(resources.getString(StringIds.text_scene_name))
            // Back leaves with the default cancelled result, so the caller's name is left as it
            // was.
            titleBinding.leftImage.setOnClickListener {
                MethodTrace.enter(84174)
                MethodTrace.click(it)
                finish()
                MethodTrace.exit(84174)
            }
            titleBinding.titleRightText.setText(resources.getString(StringIds.common_save))
            titleBinding.titleRightText.visibility = View.VISIBLE
            titleBinding.titleRightText.setOnClickListener {
                MethodTrace.enter(102176)
                MethodTrace.click(it)
                val name = binding.sceneNameEdit.text.toString()
                // Whitespace-only input such as three spaces trims to empty, so the toast is shown
                // and the activity stays open.
                if (TextUtils.isEmpty(name.trim())) {
                    showToast(StringIds.device_soft_ap_step8_device_name_null, 0)
                    MethodTrace.exit(102176)
                    return@setOnClickListener
                }
                val intent = Intent()
                // Input "  Home  " comes back as "Home". The same key as the incoming extra is
                // used for the result.
                intent.putExtra("scene_name", binding.sceneNameEdit.text.toString().trim())
                setResult(RESULT_OK, intent)
                finish()
                MethodTrace.exit(102176)
            }
        }
        MethodTrace.exit(96393)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    private fun initData() {
        MethodTrace.enter(96392)
        // The filters are set before setText, so the prefilled name passes through them too, as
        // TextView.setText applies its InputFilters.
        binding.sceneNameEdit.filters = arrayOf(
            GateWayNameInputFilter(),
            NameLengthFilter(31)
        )
        // If the extra is absent, getStringExtra returns null and the field starts empty.
        binding.sceneNameEdit.setText(intent.getStringExtra("scene_name"))
        MethodTrace.exit(96392)
    }
}
