/*
 * Drives an MTU settings screen: it reads the phone's MTU and, after logging into the device, the
 * device's MTU from a JSON reply, then pushes both to the view; it can also send an upgrade
 * request for the device. The model does the blocking work on Dispatchers.IO, while view calls run
 * on the main dispatcher of one shared scope. Each device operation logs in first, treats a handle
 * of 0 as failure and shows the localized error code instead of continuing. Most view calls use ?.
 * on mView.get(), so they are dropped when it returns null.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud

import android.text.TextUtils
import android.widget.Toast
import app.provider2.ProviderFactory
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mvp.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import diagnostics.MethodTrace

/*
 * MTU设置页面P层
 */
class MTUSettingPresenter<T : CloudUpgradeView, M : CloudUpgradeRepository>
    (view: T) : BasePresenter<T>(view), CloudUpgradeCheckPresenter {

    val model: M

    private var scope: CoroutineScope

    init {
        MethodTrace.enter(79570)
        // M is not known at runtime, so the cast is unchecked; the presenter uses
        // CloudDeviceNetworkImpl whatever M the caller names.
        @Suppress("UNCHECKED_CAST")
        model = CloudDeviceNetworkImpl() as M
        // The main dispatcher lets view updates run without a thread switch, and the Job is the
        // one parent of all launched work.
        scope = CoroutineScope(Dispatchers.Main + Job())
        MethodTrace.exit(79570)
    }

    override fun checkUpgrade(domainName: String, device: Device) {
        MethodTrace.enter(79563)
        scope.launch {
            MethodTrace.enter(96186)
            // The phone and device lookups start together on IO and run in parallel; both are
            // awaited before the view changes.
            val phoneAsync = async(Dispatchers.IO) {
                MethodTrace.enter(69230)
                val phoneMtu = model.parseVersionCode(domainName)
                MethodTrace.exit(69230)
                phoneMtu
            }
            // Written inside the IO task and read only after deviceAsync.await(), which makes the
            // write visible on the main thread.
            var deviceMTUEntity : UpgradeInfo2? = null
            val deviceAsync = async(Dispatchers.IO) {
                MethodTrace.enter(51127)
                val loginHandle = model.login(device)
                // A handle of 0 means the login failed; the error is shown on Main because this
                // block runs on IO.
                if (loginHandle.handle == 0L) {
                    withContext(Dispatchers.Main) {
                        mView.get()?.showVersion(ProviderFactory.getAppProvider().getLocalizedString(loginHandle.errorCode, mView.get()?.contextInfo))
                    }
                    MethodTrace.exit(51127)
                    // -1 marks a failed device login
                    return@async -1
                }
                val json = model.formatTime(loginHandle.handle)
                // An empty reply leaves the entity null, so percent is null and the view later
                // gets showProgress(null) rather than the -1 path.
                if (!TextUtils.isEmpty(json)) {
                    deviceMTUEntity = parseMtuEntity(json)
                }
                // percent carries the MTU read by parseMtuEntity, for example 1500 from the
                // interface entry.
                val percent = deviceMTUEntity?.detail?.info?.progress?.percent
                MethodTrace.exit(51127)
                percent
            }
            val i1 = phoneAsync.await()
            val i = deviceAsync.await()
            // The phone status is shown even when the device login failed.
            mView.get()?.showStatus(i1)
            // The -1 case skips progress and info because the login error was already shown
            // through showVersion.
            if (i != -1) {
                /** 如果不是获取 MTU 有误 */
                mView.get()?.showProgress(i)
                mView.get()?.showUpgradeInfo(deviceMTUEntity)
            }
            MethodTrace.exit(96186)
        }
        MethodTrace.exit(79563)

    }

    /**
     * Does the phone half of checkUpgrade on its own, posting the IO result to showStatus.
     */
    private fun getPhoneNetMtu(domainName: String) {
        scope.launch {
            MethodTrace.enter(93681)
            val result = withContext(Dispatchers.IO) {
                MethodTrace.enter(101724)
                val phoneMtu = model.parseVersionCode(domainName)
                MethodTrace.exit(101724)
                phoneMtu
            }
            mView.get()?.showStatus(result)
            MethodTrace.exit(93681)
        }
    }

    /**
     * Sequential device-only counterpart of checkUpgrade: login, then read and parse, each in its
     * own IO block.
     */
    private fun getDeviceNetMtu(device: Device){
        scope.launch {
            MethodTrace.enter(75704)
            val loginHandle = withContext(Dispatchers.IO) {
                MethodTrace.enter(96579)
                val handle = model.login(device)
                MethodTrace.exit(96579)
                handle
            }
            if (loginHandle.handle == 0L){
                mView.get()?.showVersion( ProviderFactory.getAppProvider().getLocalizedString(loginHandle.errorCode, mView.get()?.contextInfo))
                MethodTrace.exit(75704)
                return@launch
            }
            var deviceMTUEntity : UpgradeInfo2? = null
            val result = withContext(Dispatchers.IO) {
                MethodTrace.enter(102387)
                val json = model.formatTime(loginHandle.handle)
                // On an empty reply, null goes to showProgress and the entity stays null for
                // showUpgradeInfo.
                if (TextUtils.isEmpty(json)){
                    MethodTrace.exit(102387)
                    return@withContext null
                }
                deviceMTUEntity = parseMtuEntity(json)
                val percent = deviceMTUEntity?.detail?.info?.progress?.percent
                MethodTrace.exit(102387)
                percent
            }
            mView.get()?.showProgress(result)
            mView.get()?.showUpgradeInfo(deviceMTUEntity)
            MethodTrace.exit(75704)
        }
    }

    override fun startUpgrade( device: Device,deviceMtuEntity: UpgradeInfo2?) {
        MethodTrace.enter(79566)
        scope.launch {
            MethodTrace.enter(94448)
            // The dialog shows before login, and both exit paths below hide it again.
            mView.get()!!.showProgressDialog()
            val loginHandle = withContext(Dispatchers.IO) {
                MethodTrace.enter(101788)
                val handle = model.login(device)
                MethodTrace.exit(101788)
                handle
            }
            if (loginHandle.handle == 0L) {
                mView.get()?.showToastInfo(
                    ProviderFactory.getAppProvider().getLocalizedString(
                        loginHandle.errorCode,
                        mView.get()?.contextInfo
                    ), Toast.LENGTH_SHORT
                )
                mView.get()?.hideProgressDialog()
                MethodTrace.exit(94448)
                return@launch
            }
            val result = withContext(Dispatchers.IO) {
                MethodTrace.enter(99380)
                // Sends the upgrade with the given entity, which may be null; the result is passed
                // unchanged to setLoading.
                val sent = model.checkUpgradeInfo(loginHandle.handle, deviceMtuEntity)
                MethodTrace.exit(99380)
                sent
            }
            mView.get()?.setLoading(result)

            mView.get()?.hideProgressDialog()
            MethodTrace.exit(94448)
        }
        MethodTrace.exit(79566)
    }

    /**
     * Json 解析
     */
    private fun parseMtuEntity(json : String) : UpgradeInfo2? {
        MethodTrace.enter(79567)
        // Any parse error, including a missing key because org.json getters throw, returns null
        // instead of a partial entity.
        return try {
            val jsonObj = JSONObject(json)
            val entity = UpgradeInfo2()
            // version keeps the whole raw reply, not a version number.
            entity.version = json
            val paramsObj = jsonObj.getJSONObject("params")
            if (paramsObj != null) {
                val detail = UpgradeInfo2.Release()

                val tableObj = paramsObj.getJSONObject("table")
                if (tableObj != null) {
                    val info = UpgradeInfo2.Release.Package()
                    // DefaultInterface names the key of the entry that holds MTU; for example
                    // {"params":{"table":{"DefaultInterface":"eth0","eth0":{"MTU":1500}}}} gives
                    // the name eth0 and a percent of 1500.
                    info.name = tableObj.getString("DefaultInterface")
                    val nameObj = tableObj.getJSONObject(info.name)
                    if (nameObj != null) {
                        val progress = UpgradeInfo2.Release.Package.Progress()
                        // The MTU is stored in the field named percent, which the view reads as
                        // progress.
                        progress.percent = nameObj.getInt("MTU")
                        info.progress = progress
                    }
                    detail.info = info
                }
                entity.detail = detail
            }
            MethodTrace.exit(79567)
            entity
        } catch (e : Exception){
            MethodTrace.exit(79567)
            null
        }

    }
}
