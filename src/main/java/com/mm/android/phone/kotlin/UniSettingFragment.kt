/*
 * Shows the app's personal settings page: an account header, rows that open other screens, and a
 * horizontal strip of recent local pictures and videos. onCreate sets the status bar colour,
 * onActivityCreated reads the arguments, asks the presenter for recent files and wires every click
 * handler, and each onResume re-applies login-dependent visibility, reloads the avatar and the
 * about red dot. The presenter answers through showItems, which refills a list shared with the
 * adapter. Event-bus messages in onMessageEvent update needShowUpgrade and imouLc, which later
 * clicks and the red dot read. Activity results either start a reset-code task or schedule a
 * login.
 */
package com.mm.android.phone.kotlin

import com.alibaba.android.arouter.launcher.ARouter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import diagnostics.MethodTrace
import app.thumb.AvatarLoader
import app.settings.DeviceTaskLauncher
import app.deposit.AppUtils
import app.util.LoginCredentials
import app.provider2.ProviderManager

import com.mm.android.BCSViewLite.R
import com.mm.android.devicemodule.devicemanager_phone.p_home.GenerateDevicecardActivity
import com.mm.android.devicemodule.devicemanager_phone.p_home.HomeDeviceShareActivity
import com.mm.android.devicemodule.devicemanager_phone.p_home.MultiDepositActivity
import com.mm.android.devicemodule.devicemanager_phone.widget.UpdateTipDialog
import com.mm.android.messagemodule.phone.PersonMessageActivity
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.eventbus.event.LogoutSuccessEvent
import com.mm.android.mobilecommon.ext.isThirdAccount
import com.mm.android.mobilecommon.mvp.BaseMvpFragment
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle
import com.mm.android.mobilecommon.utils.BitmapHelper
import com.mm.android.mobilecommon.utils.CommonHelper
import com.mm.android.mobilecommon.utils.DHPerformanceEngine
import com.mm.android.mobilecommon.utils.LogHelper
import com.mm.android.mobilecommon.utils.SDCardUtil
import com.mm.android.mobilecommon.utils.SPUtils
import com.mm.android.mobilecommon.utils.StatusBarUtils
import com.mm.android.phone.account.UserAccountInfoActivity
import com.mm.android.phone.kotlin.adapter.MyVideoAndImageFileAdapter
import com.mm.android.phone.kotlin.contract.UserExperiencePresenter
import com.mm.android.phone.kotlin.contract.UserExperienceView
import com.mm.android.phone.kotlin.model2.OptionItem
import com.mm.android.phone.kotlin.presenter.UniSettingFragmentPresenter
import com.mm.android.phone.main.CCTVMainActivity
import com.mm.android.phone.me.checkTool.CheckToolActivity
import com.mm.android.phone.more.PasswordSettingActivity
import com.mm.buss.commonmodule.device.ResetCodeTask
import com.nostra13.universalimageloader.core.download.ImageDownloader

import java.io.File

import kotlinx.android.synthetic.main.uni_setting_layout_new.*

import me.weyye.hipermission.HiPermission

import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.AnkoInternals

/**
 * Fragment backing the settings page; it is the avatar callback for AvatarLoader and the view its
 * UserExperiencePresenter reports recent files to.
 */
class UniSettingFragment : BaseMvpFragment<UserExperiencePresenter>(), AvatarLoader.AvatarCallback, UserExperienceView {
    /**
     * Despite the name, 20000 is used as the request code for the account screen, both when
     * launching it and when matching its result in onActivityResult, so both sides stay aligned
     * through this field.
     */
    private val toastDuration = 20000
    /**
     * Starts false and is set only by the CHECKUPGRADERESULT_ACTION2 event; the share and deposit
     * click handlers read it to choose where to go.
     */
    var imouLc: Boolean = false
        private set
    /**
     * Created on the first showItems call and reused afterwards.
     */
    private var fileAdapter: MyVideoAndImageFileAdapter? = null
    /**
     * Bound to the main looper so the delayed startLogin after an activity result runs on the UI
     * thread.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Read from the arguments in initData, updated by the upgrade-check event and cleared on
     * logout; it gates the about red dot and is forwarded to the about screen.
     */
    var needShowUpgrade: Boolean = false
        private set
    /**
     * Refilled in place by showItems rather than reassigned, because this same list object is
     * handed to the adapter when it is created.
     */
    private var fileList = arrayListOf<OptionItem>()

    /**
     * Uses the host's device list when hosted by CCTVMainActivity and an empty ArrayList
     * otherwise; callers cast the result to ArrayList to put it into an intent.
     */
    private fun getDeviceList(): List<Device> {
        MethodTrace.enter(4135)
        val arrayList = if (this.mActivity is CCTVMainActivity<*>) {
            (this.mActivity as CCTVMainActivity<*>).deviceList
        } else {
            arrayListOf<Device>()
        }
        MethodTrace.exit(4135)
        return arrayList as List<Device>
    }

    private fun updateMaintainServiceVisibility() {
        MethodTrace.enter(4125)
        // The row and its divider are shown only when both the user is logged in and the login
        // state equals 101; any other state hides both.
        if (ProviderManager.getAppProvider().isLoggedIn() && 101 == ProviderManager.getAppProvider().getLoginState()) {
            ll_maintain_service.setVisibility(View.VISIBLE)
            line.setVisibility(View.VISIBLE)
        } else {
            ll_maintain_service.setVisibility(View.GONE)
            line.setVisibility(View.GONE)
        }
        MethodTrace.exit(4125)
    }

    /**
     * Records the login state (101 when an upload is pending, 100 otherwise), reports client info
     * with this build's version name, stores the access and secret keys, then routes to the login
     * activity with a slide transition and "from" = 0.
     */
    private fun startLogin() {
        MethodTrace.enter(4134)
        DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_login.toString())
        if (ProviderManager.getDMSSLocalDataProvider().isUploadPending()) {
            ProviderManager.getAppProvider().setLoginState(101)
        } else {
            ProviderManager.getAppProvider().setLoginState(100)
        }
        val deviceModel = ProviderManager.getAppProvider().getDeviceModel()
        val versionName = AppUtils.getVersionName(getActivity())
        ProviderManager.getSaasProvider().reportClientInfo(deviceModel, "phone", "", "", "", versionName, 1)
        ProviderManager.getAppProvider().setLoginCredentials(LoginCredentials.accessKey, LoginCredentials.secretKey)
        var loginActivity = ARouter.getInstance().build("/UserModule/activity/UserLoginActivity")
        loginActivity.withTransition(R.anim.activity_right, R.anim.activity_left)
        loginActivity.withInt("from", 0)
        // greenChannel makes ARouter skip its interceptors for this navigation.
        loginActivity.greenChannel()
        loginActivity.navigation(getActivity())
        MethodTrace.exit(4134)
    }

    /**
     * The dot needs all four conditions: needShowUpgrade, a pending upload, login state 100 and a
     * non-empty user token; for example needShowUpgrade true with an empty token still gives GONE.
     */
    private fun updateAboutRedDot() {
        MethodTrace.enter(4129)
        if (needShowUpgrade) {
            if (ProviderManager.getDMSSLocalDataProvider().isUploadPending() && 100 == ProviderManager.getAppProvider().getLoginState() && !TextUtils.isEmpty(ProviderManager.getAccountProvider().getUserToken())) {
                about_red_img.setVisibility(View.VISIBLE)
            } else {
                about_red_img.setVisibility(View.GONE)
            }
        } else {
            about_red_img.setVisibility(View.GONE)
        }
        MethodTrace.exit(4129)
    }

    /**
     * Runs only when a user token exists, and does its file and decode work on a new background
     * thread. It first looks for a local thumbnail named after the last login time in lower case
     * plus ".0"; if that file is missing it calls deleteAccount(""). It then, independently, asks
     * AvatarLoader for the remote head icon, whose bitmap arrives in onAvatarLoaded.
     */
    private fun loadHeadImage() {
        MethodTrace.enter(4136)
        if (!TextUtils.isEmpty(ProviderManager.getAccountProvider().getUserToken())) {
            Thread(Runnable {
                MethodTrace.enter(3848)
                // Only the local-thumbnail check depends on the storage permission; the remote
                // lookup below runs whether or not it is granted.
                if (HiPermission.checkPermission(this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val file = File(SDCardUtil.getThumbPath(), "${ProviderManager.getAccountProvider().getLastLoginTime().toString().toLowerCase()}.0")
                    if (file.exists()) {
                        LogHelper.d("blue", "mPhotoFile exist", null)
                        val uri = ImageDownloader.Scheme.FILE.wrap(file.getPath())
                        if (!TextUtils.isEmpty(uri)) {
                            val bitmap = BitmapHelper.getImage(file.getPath())
                            if (bitmap != null) {
                                val res = toCircleBitmap(bitmap)
                                if (getActivity() != null) {
                                    getActivity()!!.runOnUiThread(Runnable { })
                                }
                            }
                        }
                    } else {
                        ProviderManager.getAccountProvider().deleteAccount("")
                        LogHelper.d("blue", "mPhotoFile not exist", null)
                    }
                }
                val imageUrl = ProviderManager.getAccountProvider().getUserInfo().getHeadIconUrl()
                LogHelper.d("blue", "handleHeadImg = $imageUrl", null)
                // The remote load needs photo loading enabled and a URL starting with "http", a
                // prefix that also matches "https".
                if (CommonHelper.isLoadPhoto()) {
                    if (imageUrl.startsWith("http")) {
                        LogHelper.d("blue", "handleHeadImg reload", null)
                        AvatarLoader.loadAvatar(this@UniSettingFragment, imageUrl)
                    }
                }
                MethodTrace.exit(3848)
            }).start()
        }
        MethodTrace.exit(4136)
    }

    /**
     * Forces the input to 400x400 without keeping its aspect ratio, paints an opaque circle, then
     * draws the scaled image with SRC_IN so only pixels inside the circle survive and the corners
     * stay transparent. For example an 800x600 photo is squashed to 400x400 and clipped to a
     * circle of radius 200 centred at (200, 200).
     */
    fun toCircleBitmap(bitmap: Bitmap): Bitmap {
        MethodTrace.enter(4137)
        val size = 400
        val scaledBmp: Bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true)
        val outputBmp: Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outputBmp)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawCircle((size / 2).toFloat(), (size / 2).toFloat(), (size / 2).toFloat(), paint)
        // reset also clears the anti-alias flag; the mask edge was already drawn anti-aliased, so
        // the clipped edge keeps that smoothing.
        paint.reset()
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(scaledBmp, 0f, 0f, paint)
        MethodTrace.exit(4137)
        return outputBmp
    }

    /**
     * The bitmap is asserted non-null, so a null result from the loader throws a
     * NullPointerException here.
     */
    override fun onAvatarLoaded(bitmap: Bitmap?) {
        MethodTrace.enter(4119)
        val res = toCircleBitmap(bitmap!!)
        if (getActivity() != null) {
            getActivity()!!.runOnUiThread(Runnable { })
        }
        MethodTrace.exit(4119)
    }

    /**
     * Builds the header text from the picture and video counts, then rebuilds fileList with at
     * most nine file entries plus one trailing item: with no files the trailing item has type 4,
     * otherwise type 3. For example 12 paths give the first 9 plus one type-3 item, 10 entries in
     * all; 5 paths give 6 entries.
     */
    override fun showItems(imagePathList: ArrayList<String>, videoPathList: ArrayList<String>, filePathList: ArrayList<OptionItem>) {
        MethodTrace.enter(4140)
        my_file_content.setText(
                String.format(getString(R.string.my_module_picture_and_video),
                        imagePathList.size,
                        videoPathList.size))

        fileList.clear()
        if (filePathList.isEmpty()) {
            fileList.addAll(filePathList)
            fileList.add(OptionItem(4, null))
        } else if (filePathList.size <= 9) {
            fileList.addAll(filePathList)
            fileList.add(OptionItem(3, null))
        } else {
            // 0..8 is inclusive, so exactly nine items are copied.
            for(i in 0..8) {
                fileList.add(filePathList[i])
            }
            fileList.add(OptionItem(3, null))
        }
        // The first call creates the adapter and a horizontal layout manager; later calls only
        // swap the image paths and notify, relying on fileList having been refilled above.
        if (fileAdapter == null) {
            fileAdapter = MyVideoAndImageFileAdapter(fileList, mContext, this, imagePathList)
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // With this set, the layout manager recycles its child views into the pool when the
            // RecyclerView is detached from the window.
            layoutManager.setRecycleChildrenOnDetach(true)
            my_file_content_rv.setLayoutManager(layoutManager)
            my_file_content_rv.setAdapter(fileAdapter)
        } else {
            fileAdapter!!.imagePaths = imagePathList
            fileAdapter!!.notifyDataSetChanged()
        }
        MethodTrace.exit(4140)
    }

    /**
     * getBoolean returns false when the key is absent, so needShowUpgrade is false unless the
     * caller passes it as true. The presenter request for recent items happens on every call.
     */
    override fun initData() {
        MethodTrace.enter(4123)
        if (null != getArguments()) {
            val bundle = getArguments()
            needShowUpgrade = bundle?.getBoolean("needShowUpgrade") as Boolean
        }
        mPresenter.selectItem(9)
        MethodTrace.exit(4123)
    }

    /**
     * initData, refreshUserState and onMessageEvent all use mPresenter, so it must be assigned
     * here before any of them run.
     */
    override fun initPresenter() {
        MethodTrace.enter(4139)
        mPresenter = UniSettingFragmentPresenter(this, mContext)
        MethodTrace.exit(4139)
    }

    /**
     * Both the deposit and share rows end this method hidden; refreshUserState later sets the
     * deposit row from the stored country flag on every resume.
     */
    override fun initView(view: View?) {
        MethodTrace.enter(4138)
        if (SPUtils.get("select_country_support_deposit", "is_support_deposit", true) as Boolean) {
            device_multi_deposit_ll.setVisibility(View.VISIBLE)
        } else {
            device_multi_deposit_ll.setVisibility(View.GONE)
        }
        device_multi_deposit_ll.setVisibility(View.GONE)
        device_share_ll.setVisibility(View.GONE)
        MethodTrace.exit(4138)
    }


    /**
     * API 23 is required because setupClickListeners uses View.setOnScrollChangeListener, which
     * exists only from that level.
     */
    @RequiresApi(23)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        MethodTrace.enter(4122)
        super.onActivityCreated(savedInstanceState)

        initData()

        setupClickListeners()

        MethodTrace.exit(4122)
    }

    /**
     * Request 124 with data starts the reset-code task; RESULT_OK from the account screen (request
     * toastDuration) schedules startLogin 100 ms later on the main handler rather than calling it
     * inline.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(4130)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 124 && data != null) {
            handleResetResult(data)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == toastDuration) {
            mainHandler.postDelayed(Runnable {
                MethodTrace.enter(3846)
                startLogin()
                MethodTrace.exit(3846)
            }, 100)
        }
        MethodTrace.exit(4130)
    }

    /**
     * Sets the page's header colour on the status bar; onHiddenChanged switches between this
     * colour and the list background colour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(4124)
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_me_top_bg_n))
        MethodTrace.exit(4124)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MethodTrace.enter(4121)
        // Inflating with a null parent means the root layout's layout_* attributes have no parent
        // to resolve against.
        var view = inflater.inflate(R.layout.uni_setting_layout_new, null)
        MethodTrace.exit(4121)
        return view
    }

    /**
     * Each row handler follows the same shape: optionally report an analytics event, then open a
     * screen; the argument-driven jumps below run once when listeners are wired.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setupClickListeners() {
        MethodTrace.enter(4132)
        // 账户头部: signed in opens the account screen (its sign-out answers RESULT_OK, which starts login), else login
        login_area.setOnClickListener {
            if (TextUtils.isEmpty(ProviderManager.getAccountProvider().getUserToken())) startLogin()
            else goToActivityForResult(Intent(getContext(), UserAccountInfoActivity::class.java).putExtras(Bundle()), toastDuration)
        }
        local_config.setOnClickListener {
            MethodTrace.enter(3850)

                DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_setting.toString())
                goToActivity(Intent((getContext()), UniLocalSettingActivity::class.java))
            MethodTrace.exit(3850)
        }

        general_setting.setOnClickListener {
            MethodTrace.enter(3927)

                DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_general_setting.toString())
                goToActivity(Intent((getContext()), UniGeneralSettingActivity::class.java))
            MethodTrace.exit(3927)
        }

        sys_msg.setOnClickListener {
            MethodTrace.enter(3925)
                goToActivity(Intent((getContext()), PersonMessageActivity::class.java))
            MethodTrace.exit(3925)
        }

        pwd_protect.setOnClickListener {
            MethodTrace.enter(3930)
                goToActivityForResult(Intent((getContext()), PasswordSettingActivity::class.java), 1)
            MethodTrace.exit(3930)
        }

        ll_maintain_service.setOnClickListener {
            MethodTrace.enter(3934)

                DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_maintain_service.toString())
                goToActivity(MaintainServiceActivity::class.java)
            MethodTrace.exit(3934)
        }

        help.setOnClickListener {
            MethodTrace.enter(3935)

                DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_help.toString())
                goToActivity(Intent((getContext()), UniNewHelperActivity::class.java))
            MethodTrace.exit(3935)
        }

        suggestion_feedback.setOnClickListener {
            MethodTrace.enter(3931)
                goToActivity(Intent((getContext()), UniFeedbackActivity::class.java))
            MethodTrace.exit(3931)
        }

        mine_setting_privacy.setOnClickListener {
            MethodTrace.enter(3939)

                DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_privacy.toString())
                goToActivity(Intent((getContext()), UniPrivacyActivity::class.java))

            MethodTrace.exit(3939)
        }

        about.setOnClickListener {
            MethodTrace.enter(3938)

                DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_about.toString())
                val intent = Intent((getContext()), UniAboutActivity::class.java)
                intent.putExtra("needShowUpgrade", needShowUpgrade)
                goToActivity(intent)

            MethodTrace.exit(3938)
        }

        more_func.setOnClickListener {
            MethodTrace.enter(3852)
                goToActivity(Intent((getContext()), UniMoreFuncActivity::class.java))
            MethodTrace.exit(3852)
        }

        check_tool.setOnClickListener {
            MethodTrace.enter(3868)

                DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_tool_housekeeper.toString())
                goToActivity(Intent((getContext()), CheckToolActivity::class.java))

            MethodTrace.exit(3868)
        }

        // "general_goto" equal to 1 opens general settings at once; a "sys_push" flag opens the
        // message screen after 300 ms on the creating thread's looper.
        if (getArguments() != null) {
            if (getArguments()!!.getInt("general_goto", -1) == 1) {
                goToActivity((Intent((getContext()), UniGeneralSettingActivity::class.java)))
            }

            Handler().postDelayed(Runnable {
                MethodTrace.enter(3902)
                if (getArguments()!!.getBoolean("sys_push")) {
                    goToActivity((Intent((getContext()), PersonMessageActivity::class.java)))
                }
                MethodTrace.exit(3902)
            }, 300)
        }

        // 设备分享入口
        device_share_ll.setOnClickListener {
            MethodTrace.enter(3904)
            // Unverified accounts are sent to login and the click stops there.
            if(!ProviderManager.getAccountProvider().isVerified()){
                startLogin()
                MethodTrace.exit(3904)
                return@setOnClickListener
            }
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_device_share.toString());
            // Opens the player activity class only when state is 100, imouLc is false and an
            // upload is pending all at once; any other combination opens the device-share screen.
            // For example state 100, imouLc true gives the share screen.
            if (100 != ProviderManager.getAppProvider().getLoginState() || imouLc || !ProviderManager.getDMSSLocalDataProvider().isUploadPending()) {
                val deviceShareIntent = Intent((getContext()), HomeDeviceShareActivity::class.java)
                goToActivity(deviceShareIntent)
            } else {
                goToActivity(ProviderManager.getDMSSCompatibleProvider().playerActivityClass)
            }
            MethodTrace.exit(3904)
        }
        // 批量托管入口
        device_multi_deposit_ll.setOnClickListener {
            MethodTrace.enter(3923)
            if(!ProviderManager.getAccountProvider().isVerified()){
                startLogin()
                MethodTrace.exit(3923)
                return@setOnClickListener
            }
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_batch_managed.toString())
            // Login states other than 100 go straight to batch deposit with the device list. In
            // state 100, no pending upload shows the "not supported" toast; with a pending upload,
            // imouLc shows a non-cancelable update dialog and otherwise opens the player activity
            // class.
            if (100 != ProviderManager.getAppProvider().getLoginState()) {
                val deviceDepositIntent = Intent((getContext()), MultiDepositActivity::class.java)
                deviceDepositIntent.putExtra("devices", getDeviceList() as ArrayList<Device>)
                goToActivity(deviceDepositIntent)
            } else {
                if (imouLc) {
                    if (!ProviderManager.getDMSSLocalDataProvider().isUploadPending()) {
                        Toast.makeText(mContext, getString(R.string.verify_pwd_not_support), Toast.LENGTH_LONG).show()
                    } else {
                        // 更新
                        val updateTipDialog = UpdateTipDialog(getActivity())
                        updateTipDialog.setCancelable(false)
                        updateTipDialog.show(getActivity()!!.getSupportFragmentManager(), "UpdateTipDialog")
                    }
                } else {
                    if (!ProviderManager.getDMSSLocalDataProvider().isUploadPending()) {
                        Toast.makeText(mContext, getString(R.string.verify_pwd_not_support), Toast.LENGTH_LONG).show()
                    } else {
                        goToActivity(ProviderManager.getDMSSCompatibleProvider().playerActivityClass)
                    }
                }
            }
            MethodTrace.exit(3923)
        }
        // Unlike share and deposit, this entry performs no verification check before opening the
        // card generator with the device list.
        create_device_card_ll.setOnClickListener {
            MethodTrace.enter(3911)
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_device_export.toString())
            var generateDeviceCardIntent = Intent((getContext()), GenerateDevicecardActivity::class.java)
            generateDeviceCardIntent.putExtra("devices", getDeviceList() as ArrayList<Device>)
            goToActivity(generateDeviceCardIntent)
            MethodTrace.exit(3911)
        }
        // The text and the arrow open the same screen: the provider's setting activity with
        // index_type 6 and a params bundle marking it as not opened from the home page.
        my_file_tv.setOnClickListener {
            MethodTrace.enter(3915)
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_files.toString())
            val bundle = Bundle()
            bundle.putBoolean("from_home_page", false)
            val picAndVideoIntent = Intent((mContext), ProviderManager.getDMSSCompatibleProvider().settingActivityClass)
            picAndVideoIntent.putExtra("index_type", 6)
            picAndVideoIntent.putExtra("index_params", bundle)
            goToActivity(picAndVideoIntent)
            MethodTrace.exit(3915)
        }
        my_file_arrow.setOnClickListener {
            MethodTrace.enter(3919)
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.mine_files.toString())
            val bundle = Bundle()
            bundle.putBoolean("from_home_page", false)
            var picAndVideoIntent = Intent((mContext), ProviderManager.getDMSSCompatibleProvider().settingActivityClass)
            picAndVideoIntent.putExtra("index_type", 6)
            picAndVideoIntent.putExtra("index_params", bundle)
            goToActivity(picAndVideoIntent)
            MethodTrace.exit(3919)
        }
        // The listener only records trace entries; it changes no state.
        my_scrollview.setOnScrollChangeListener { _, _, _, _, _ ->
            MethodTrace.enter(3916)
            MethodTrace.exit(3916)
        }

        // Same launch shape as the file rows but with index_type 8.
        favorite_ll.setOnClickListener {
            MethodTrace.enter(3921)
            DHPerformanceEngine.uploadEventReport(getContext(), DHPerformanceEngine.EventID.home_menu_favorite.toString())
            val intent = Intent((mContext), ProviderManager.getDMSSCompatibleProvider().settingActivityClass)
            intent.putExtra("index_type", 8)
            val bundle = Bundle()
            bundle.putBoolean("from_home_page", false)

            intent.putExtra("index_params", bundle)
            goToActivity(intent)
            MethodTrace.exit(3921)
        }

        MethodTrace.exit(4132)
    }

    /**
     * Shows a progress dialog, runs the reset-code task with the intent's "result" extra and
     * "DMSS", and closes the dialog in the callback. Reason 1 shows the success message; any other
     * reason appends the result in parentheses to the failure text, so "E1" gives "<failed>(E1)"
     * and a null result gives "(null)".
     */
    private fun handleResetResult(data: Intent?) {
        MethodTrace.enter(4131)
        if (data != null) {
            showProgressDialog(R.layout.common_progressdialog_layout)
            DeviceTaskLauncher.executeDeviceTask(object : ResetCodeTask.ResetCodeCallback {
                override fun onResetResult(reason: Int, result: String?) {
                    MethodTrace.enter(3847)
                    dismissProgressDialog()
                    if (reason == 1) {
                        toast(R.string.more_reset_request_success, 20000)
                    } else {
                        toast(getString(R.string.more_reset_request_failed) + "(" + result + ")", 0)
                    }
                    MethodTrace.exit(3847)
                }

            }, data.getStringExtra("result"), "DMSS")
        }
        MethodTrace.exit(4131)
    }

    /**
     * Re-applies everything that depends on the current account on each resume and logout:
     * maintain-service row, header versus plain title, help text, avatar, red dot, recent files
     * and the deposit row.
     */
    private fun refreshUserState() {
        MethodTrace.enter(4128)
        updateMaintainServiceVisibility()
        var userIconUrl = !TextUtils.isEmpty(ProviderManager.getAccountProvider().getUserToken())
        val userInfo = ProviderManager.getAccountProvider().getUserInfo()
        val userName = if (TextUtils.isEmpty(userInfo.getNickName())) userInfo.getEmail() else userInfo.getNickName()

        val needCloudAccount = OEMMoudle.instance().isNeedCloudAccount()

        if ("DMSS" != "EasyViewerLite" && "DMSS" != "Lite") {
            // With local data present the login header is shown and the title hidden; with none, a
            // plain title reading the common settings string replaces the header.
            if (!ProviderManager.getDMSSLocalDataProvider().isLocalEmpty()) {
                title.setVisibility(View.GONE)
                login_area.setVisibility(View.VISIBLE)
                local_config.setBackgroundResource(R.drawable.cameralist_list_bg_selector)
            } else {
                title.setVisibility(View.VISIBLE)
                title_left_image.setVisibility(View.GONE)
                title_center.setText(R.string.common_setting)
                login_area.setVisibility(View.GONE)
                local_config.setBackgroundResource(R.drawable.cameralist_list_bg_selector)

            }
        } else {
            title.setVisibility(View.VISIBLE)
            title_left_image.setVisibility(View.GONE)
            title_center.setText(R.string.common_setting)
            login_area.setVisibility(View.GONE)
            local_config.setBackgroundResource(R.drawable.cameralist_list_bg_selector)
        }

        if (OEMMoudle.instance().isCustomVersion()) {
            help_des.setText(getString(R.string.fun_help))
        }
        loadHeadImage()
        updateAboutRedDot()
        mPresenter.selectItem(9)
        // The stored flag defaults to true, so the deposit row is visible until a country
        // explicitly turns deposit off.
        device_multi_deposit_ll.setVisibility(if((SPUtils.get("select_country_support_deposit", "is_support_deposit", true) as Boolean)) View.VISIBLE else View.GONE)
        MethodTrace.exit(4128)
    }

    /**
     * The event is asserted non-null. The scroll-to-top code is tested before the event type, so
     * it matches any event class; it and CHECKUPGRADERESULT_ACTION2 compare case-insensitively,
     * the other codes case-sensitively.
     */
    override fun onMessageEvent(messageEvent: BaseEvent?) {
        MethodTrace.enter(4120)
        super.onMessageEvent(messageEvent)
        if ("device_list_smooth_scroll_top".equals(messageEvent!!.getCode(), true)) {
            my_scrollview.smoothScrollTo(0, 0)
        } else if (messageEvent is DMSSCommonEvent) {
            if (DMSSCommonEvent.USER_HEAD_IMG_UPDATE.equals(messageEvent.getCode())) {
                loadHeadImage()
            } else if (DMSSCommonEvent.UPDATE_PLATFORM_ACTION.equals(messageEvent.getCode())) {
                updateAboutRedDot()
            } else if (DMSSCommonEvent.CHECKUPGRADERESULT_ACTION.equals(messageEvent.getCode())) {
                if (null != messageEvent.getBundle()) {
                    // A null bundle keeps the previous needShowUpgrade value, but the red dot is
                    // still recomputed.
                    needShowUpgrade = messageEvent.getBundle().getBoolean("bool_param")
                }
                updateAboutRedDot()
            } else if (DMSSCommonEvent.CHECKUPGRADERESULT_ACTION2.equals(messageEvent.getCode(), true)) {
                // getBoolean falls back to false when "isImouLC" is missing.
                imouLc = messageEvent.getBundle().getBoolean("isImouLC", false)
            } else if (DMSSCommonEvent.DELETE_LOCAL_VIDEO_IMAGE_FILE == messageEvent.getCode()) {
                //更新最近的文件列表
                mPresenter.selectItem(9)
            }
        } else if (messageEvent is LogoutSuccessEvent) {
            // refreshUserState recomputes the dot with the old flag, so the flag is cleared and
            // the dot hidden explicitly afterwards.
            refreshUserState()
            needShowUpgrade = false
            about_red_img.setVisibility(View.GONE)
        } else if (messageEvent is DeviceManagerCommonEvent) {
            val userInfo = ProviderManager.getAccountProvider().getUserInfo()
            val userName = if (TextUtils.isEmpty(userInfo.getNickName())) userInfo.getEmail() else userInfo.getNickName()
        }
        MethodTrace.exit(4120)
    }

    /**
     * Swaps the status bar colour so a hidden page hands back the list background colour and a
     * shown page restores its header colour.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        MethodTrace.enter(4126)
        super.onHiddenChanged(hidden)
        if (hidden) {
            StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_common_all_page_list_bg))
        } else {
            StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_me_top_bg_n))
        }
        MethodTrace.exit(4126)
    }

    /**
     * Refreshes account-dependent UI every time the page returns, then calls the isThirdAccount
     * extension on this fragment.
     */
    override fun onResume() {
        MethodTrace.enter(4127)
        super.onResume()
        refreshUserState()
        isThirdAccount()
        MethodTrace.exit(4127)
    }

    override fun onDestroyView() {
        MethodTrace.enter(4150)
        super.onDestroyView()
        MethodTrace.exit(4150)
    }

}
