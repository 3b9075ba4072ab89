/*
 * Lists the .jpg paths found under three image and three video snapshot directories in the app's
 * SD-card path and hands them to a UserExperienceView. selectItem scans on the IO dispatcher from
 * a Main-dispatcher scope. It then sorts each list in descending key order and wraps both into
 * OptionItem values: type 1 for video paths, 2 for image paths. It sorts the combined list the
 * same way and calls showItems on the main thread. onDestroy cancels the scope; the resume,
 * intent, bundle and subscription hooks do nothing.
 */
package com.mm.android.phone.kotlin.presenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mm.android.mobilecommon.utils.SDCardUtil
import com.mm.android.phone.kotlin.contract.UserExperiencePresenter
import com.mm.android.phone.kotlin.contract.UserExperienceView
import com.mm.android.phone.kotlin.model2.OptionItem
import java.io.File
import java.io.FileFilter
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import rx.Subscription

class UniSettingFragmentPresenter(mView: UserExperienceView, mContext: Context) : UserExperiencePresenter {

    val view: UserExperienceView = mView

    // 页面的协程作用域，在 onDestroy 中取消
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob(null))

    override fun onResume() {

    }

    override fun dispatchIntentData(intent: Intent?) {
    }

    override fun dispatchBundleData(bundle: Bundle?) {
    }

    override fun addRxSubscription(subscription: Subscription?) {
    }

    /**
     * Read once at construction; it must stay declared above videoDirs and imageDirs, which are
     * built from it because properties initialize in declaration order.
     */
    private val sdCardPath :String = SDCardUtil.getAppSDCardPath()
    val videoDirs = arrayOf(
        sdCardPath + "/snapshot/video/",
        sdCardPath + "/snapshot/door/video/",
        sdCardPath + "/snapshot/telrilor/video/"
    )

     /**
      * Each image directory is the parent of the matching video directory, but the scan only
      * descends into entries whose name ends in .jpg, so a plain "video" subfolder is not pulled
      * into the image list.
      */
     val imageDirs = arrayOf(
        sdCardPath + "/snapshot/",
        sdCardPath + "/snapshot/door/",
        sdCardPath + "/snapshot/telrilor/"
    )

    override fun selectItem(index: Int) {
        // 切换调度器收集文件
        scope.launch {
            // The two scans run one after the other on the IO pool, and the coroutine resumes on
            // the main thread afterwards.
            val videoItemList:ArrayList<String> = withContext(Dispatchers.IO) {
                listVideoFiles(videoDirs)
            }
            val imageItemList:ArrayList<String> = withContext(Dispatchers.IO) {
                listImageFiles(imageDirs)
            }
            // 排序后交给视图显示
            view.showItems(sortPaths(imageItemList),sortPaths(videoItemList),mergeItems(videoItemList,imageItemList))
        }
    }

    /**
     * Keeps input order, one OptionItem per path.
     */
    private fun wrapPaths(files: ArrayList<String>, snapshotType: Int): ArrayList<OptionItem> {
        val wrapResult: ArrayList<OptionItem> = ArrayList<OptionItem>()
        for (file in files) {
            val item = OptionItem(snapshotType,file)
            wrapResult.add(item)
        }
        return wrapResult
    }

    private fun sortPaths(files: ArrayList<String>): ArrayList<String> {
        Collections.sort(files, PathNameComparator())
        return files
    }

    /**
     * Uses the same descending key rule as PathNameComparator, applied to each label; a null label
     * throws NullPointerException at !!.
     */
    private class ItemNameComparator : Comparator<OptionItem> {
        override fun compare(o: OptionItem, t1: OptionItem): Int {
            val pic_createTime = o.label!!.substring(o.label!!.indexOf("/") + 1, o.label!!.lastIndexOf("."))
            val img_createTime = t1.label!!.substring(t1.label!!.indexOf("/") + 1, t1.label!!.lastIndexOf("."))
            return img_createTime.compareTo(pic_createTime)
        }
    }



    private class PathNameComparator : Comparator<String> {
        override fun compare(o: String, t1: String): Int {
            // The key is the text between the first "/" and the last "."; "/snapshot/123.jpg"
            // gives "snapshot/123". A path with no "." makes substring throw.
            val pic_createTime = o.substring(o.indexOf("/") + 1, o.lastIndexOf("."))
            val img_createTime = t1.substring(t1.indexOf("/") + 1, t1.lastIndexOf("."))
            // Swapped operands give descending order, so "snapshot/2" sorts before "snapshot/1".
            return img_createTime.compareTo(pic_createTime)
        }
    }

    private fun mergeItems(videoPaths: ArrayList<String>, imagePaths: ArrayList<String>): ArrayList<OptionItem> {
        val videoItemList: ArrayList<OptionItem> = wrapPaths(videoPaths, 1)
        val imageItemList: ArrayList<OptionItem> = wrapPaths(imagePaths, 2)
        val totalItemList: ArrayList<OptionItem> = ArrayList<OptionItem>()
        totalItemList.addAll(videoItemList)
        totalItemList.addAll(imageItemList)
        Collections.sort<OptionItem>(totalItemList, ItemNameComparator())
        return totalItemList
    }

    /**
     * Tests only the name, case-insensitively, so "A.JPG" passes and a directory passes only if
     * its own name ends in .jpg.
     */
    private object JpgFileFilter : FileFilter {
        override fun accept(pathname: File): Boolean {
            return pathname.name.toLowerCase(Locale.US).endsWith(".jpg")
        }
    }

    fun listImageFiles(path:Array<String>):ArrayList<String>{
        var wrapResult: ArrayList<String> = ArrayList<String>()
        collectFiles(path, wrapResult)
        return wrapResult
    }


    /**
     * Runs the same scan as listImageFiles, so it also keeps only .jpg entries.
     */
    fun listVideoFiles(path:Array<String>):ArrayList<String>{
        var wrapResult: ArrayList<String> = ArrayList<String>()
        collectFiles(path, wrapResult)
        return wrapResult
    }


    /**
     * 递归收集目录下的 jpg 文件路径
     * @param path path
     * @param result 参数传递。收集到的图片路径列表
     */
    private fun collectFiles(path: Array<String>?, result: ArrayList<String>) {
        if (path == null) {
            return
        }
        // Every call, including each recursive one, clears result just before adding its own first
        // file.
        var createNew = true
        for (p in path) {
            val input = File(p)
            // listFiles returns null for a missing or unreadable directory, and that directory is
            // then skipped.
            val files = input.listFiles(
                JpgFileFilter
            )
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        collectFiles(arrayOf(file.path), result)
                    } else {
                        if (createNew) {
                            result.clear()
                            createNew = false
                        }
                        result.add(file.path)
                    }
                }
            }
        }
    }

    /**
     * Once cancelled, later launches from selectItem start already cancelled, and a scan still
     * running has its showItems call skipped when withContext returns.
     */
    override fun onDestroy() {
       scope.cancel()
    }

}
