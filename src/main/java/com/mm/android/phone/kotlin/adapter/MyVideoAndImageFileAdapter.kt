/*
 * Shows local pictures and videos as RecyclerView rows, and uses each OptionItem code to make a
 * row a thumbnail, a video thumbnail with a play icon, a text hint or a link to the full file
 * list. onCreateViewHolder inflates rows through inflateViewHolder. onBindViewHolder fills each
 * row and wires its tap to the image viewer, the video player or the settings screen. The adapter
 * stores the caller's item list and image path list by reference, so changes the caller makes to
 * them are what counting and binding read. Each method brackets its work with MethodTrace.enter
 * and exit, using one id per method.
 */
package com.mm.android.phone.kotlin.adapter

import com.alibaba.android.arouter.launcher.ARouter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.provider2.ProviderFactory
import com.mm.android.BCSViewLite.R
import com.mm.android.messagemodule.phone.image.ImageActivity
import com.mm.android.mobilecommon.base.BaseFragment
import com.mm.android.mobilecommon.utils.DHPerformanceEngine
import com.mm.android.mobilecommon.utils.SDCardUtil
import com.mm.android.mobilecommon.widget.CornerRectImageView
import com.mm.android.phone.kotlin.model2.OptionItem
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import diagnostics.MethodTrace
import java.io.File
import org.jetbrains.anko.onClick

class MyVideoAndImageFileAdapter(mData: ArrayList<OptionItem>, mContext: Context, mHostFragment: BaseFragment, mImageFilePath: ArrayList<String>) : RecyclerView.Adapter<MyVideoAndImageFileAdapter.ViewHolder>() {
    val items: ArrayList<OptionItem>
    val context: Context
    val fragment: BaseFragment
    /**
     * The image viewer receives this list together with an index counted over code-2 items, so the
     * two line up only if this list holds the image paths in the same order as those items.
     */
    var imagePaths: ArrayList<String>
    /**
     * Built once from the constructor context, so every row inflation reuses it.
     */
    private val inflater: LayoutInflater

    init {
        MethodTrace.enter(3605)
        this.items = mData
        this.context = mContext
        this.fragment = mHostFragment
        this.imagePaths = mImageFilePath
        this.inflater = LayoutInflater.from(mContext)
        MethodTrace.exit(3605)
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search the
     * view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootLayout: ConstraintLayout
        val imageView: CornerRectImageView
        val contentText: TextView
        private val playIcon: View

        init {
            MethodTrace.enter(3511)
            rootLayout = itemView.findViewById(R.id.item_picture_video_img_root)
            imageView = itemView.findViewById(R.id.item_file_img)
            contentText = itemView.findViewById(R.id.content_tv)
            playIcon = itemView.findViewById(R.id.video_play_iv)
            MethodTrace.exit(3511)
        }

        /**
         * Every bind branch sets all three views, so a recycled holder never keeps the visibility
         * of the row it showed before.
         */
        fun setVisibilities(imageVisibility: Int, playVisibility: Int, textVisibility: Int) {
            MethodTrace.enter(3510)
            imageView.visibility = imageVisibility
            playIcon.visibility = playVisibility
            contentText.visibility = textVisibility
            MethodTrace.exit(3510)
        }
    }

    /**
     * Counts every OptionItem, including the link and empty-hint rows, not only files.
     */
    override fun getItemCount(): Int {
        MethodTrace.enter(3595)
        val size = items.size
        MethodTrace.exit(3595)
        return size
    }

    // Item codes: 3 = link to all files, 4 = empty hint, 2 = image, 1 = video
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        MethodTrace.enter(3596)
        if (items[position].code == 3) {
            // Only the text is shown. The root listener is cleared so a tap set by an earlier
            // image or video row no longer fires, and only the text opens the provider's settings
            // activity.
            holder.setVisibilities(View.GONE, View.GONE, View.VISIBLE)
            holder.contentText.text = context.getText(R.string.device_mudule_dvice_filter_all_type)
            holder.rootLayout.setOnClickListener(null)
            holder.contentText.onClick {
                DHPerformanceEngine.uploadEventReport(context, DHPerformanceEngine.EventID.mine_files.toString())
                val settingBundle = Bundle()
                settingBundle.putBoolean("from_home_page", false)
                val settingIntent = Intent(context, ProviderFactory.getDmssCompatibleProvider().settingActivityClass)
                settingIntent.putExtra("index_type", 6)
                settingIntent.putExtra("index_params", settingBundle)
                fragment.goToActivity(settingIntent)
            }
        } else if (items[position].code == 4) {
            // Both listeners are cleared so the hint row reacts to no tap, even when recycled from
            // a clickable row.
            holder.setVisibilities(View.GONE, View.GONE, View.VISIBLE)
            holder.contentText.text = context.getString(R.string.my_module_no_file)
            holder.contentText.setOnClickListener(null)
            holder.rootLayout.setOnClickListener(null)
        } else if (items[position].code == 2) {
            holder.setVisibilities(View.VISIBLE, View.GONE, View.GONE)
            // The thumbnail is decoded from the file named by label. RGB_565 takes two bytes per
            // pixel instead of four, and the same default background shows while loading and on
            // failure. noFade lets recycled rows show the new image at once.
            val requestCreator: RequestCreator = Picasso.with(context).load(File(items[position].label))
            requestCreator.placeholder(R.drawable.localfile__default_bg)
            requestCreator.error(R.drawable.localfile__default_bg)
            requestCreator.noFade()
            requestCreator.config(Bitmap.Config.RGB_565)
            requestCreator.into(holder.imageView)
            // The position is fixed when the row is bound, and openImage reads items at that index
            // when tapped.
            holder.rootLayout.onClick {
                openImage(position)
            }
        } else if (items[position].code == 1) {
            // The play icon sits over the thumbnail to mark the row as a video, and the text is
            // hidden.
            holder.setVisibilities(View.VISIBLE, View.VISIBLE, View.GONE)
            val requestCreator: RequestCreator = Picasso.with(context).load(File(items[position].label))
            requestCreator.placeholder(R.drawable.localfile__default_bg)
            requestCreator.error(R.drawable.localfile__default_bg)
            requestCreator.noFade()
            requestCreator.config(Bitmap.Config.RGB_565)
            requestCreator.into(holder.imageView)
            holder.rootLayout.onClick {
                // The label is the file path, and playVideo derives both the name and the .dav or
                // .mp4 path from it.
                playVideo(items[position].label)
            }
        }
        MethodTrace.exit(3596)
    }

    /**
     * 打开视频播放界面
     */

    private fun playVideo(filePath: String?) {

        MethodTrace.enter(3600)
        // When the storage check fails, a toast is shown and the method returns early, calling
        // exit first so the trace pair stays matched.
        if (!SDCardUtil.checkSDCard()) {
            Toast.makeText(context, R.string.common_msg_sdcard_full, Toast.LENGTH_SHORT).show()
            MethodTrace.exit(3600)
            return
        } else {
            val intent = Intent()
            // The name runs from just after the first "/" to the last ".".
            // Example: "/sdcard/a.dav" gives 1 and 9, so "sdcard/a". The path must contain a
            // "." after that "/", or substring throws.
            val startIndex = filePath!!.indexOf("/") + 1
            val lastIndex = filePath.lastIndexOf(".")
            val file_name = filePath.substring(startIndex, lastIndex)
            intent.putExtra("name", file_name)
            // Prefer the .dav recording, fall back to .mp4
            var davPath = filePath.substring(0, filePath.lastIndexOf(".")) + ".dav"
            val file = File(davPath)
            // Example: for "/x/rec.mp4" the .dav path is "/x/rec.dav". If that file exists it is
            // used; otherwise the path becomes "/x/rec.mp4".
            if (!file.exists()) {
                davPath = filePath.substring(0, filePath.lastIndexOf(".")) + ".mp4"
            }
            val bundle = Bundle()
            bundle.putString("fileName", davPath)
            // The player gets the chosen path as the fileName string, and greenChannel makes
            // ARouter skip its interceptors for this navigation.
            val playBean = ARouter.getInstance().build("/DMSSPlayModule/activity/ DMSSFilePlayActivity")
            playBean.withString("fileName", davPath)
            playBean.greenChannel()
            playBean.navigation()
            MethodTrace.exit(3600)
        }
    }


    private fun openImage(position: Int) {
        MethodTrace.enter(3598)
        // The label must be non-null here, or the !! throws.
        val filePath = items[position].label!!
        // Index of the tapped image among the image items only
        var currentImageIndex = 0
        var imageCount = 0
        // Example: with codes [3,1,2,2] and a tap on the second image, the first image raises the
        // count to 1, the match sets the index to 1, and the count ends at 2. If two image items
        // share a label, the later one's index wins.
        for (i in 0 until items.size) {
            if (items[i].code == 2) {
                if (items[i].label == filePath) {
                    currentImageIndex = imageCount
                }
                imageCount++
            }
        }
        val bundle = Intent()
        bundle.putExtra("index", currentImageIndex)
        bundle.putExtra("paths", imagePaths)
        // The Intent's class is resolved against the host fragment's activity, and the viewer is
        // started through the fragment with request code 0.
        val context = fragment.activity
        if (context != null) {
            bundle.setClass(context, ImageActivity::class.java)
            fragment.goToActivityForResult(bundle, 0)
        } else {
            throw NullPointerException()
        }
        MethodTrace.exit(3598)
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and RecyclerView attaches
     * the row itself. viewType is ignored, so every row uses the same layout.
     */
    fun inflateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        MethodTrace.enter(3591)
        val view = inflater.inflate(R.layout.user_module_item_picture_video_img, parent, false)
        val viewHolder = ViewHolder(view)
        MethodTrace.exit(3591)
        return viewHolder
    }

    /**
     * All creation goes through inflateViewHolder, so both methods always produce the same row
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        MethodTrace.enter(3593)
        val createViewHolder = inflateViewHolder(parent, viewType)
        MethodTrace.exit(3593)
        return createViewHolder
    }

}
