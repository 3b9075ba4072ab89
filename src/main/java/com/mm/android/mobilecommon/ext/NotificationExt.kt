/*
 * Builds and posts system notifications through a lazily cached NotificationManager and two
 * file-level counters. Each showNotification overload funnels into the full one, which maps an
 * optional sound name to a channel id suffix and a raw sound resource, builds the notification
 * (creating its channel first from Android O on) and posts it. After each post the default id and
 * the PendingIntent request code both go up by one.
 */
package com.mm.android.mobilecommon.ext

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RawRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.mm.android.mobilecommon.R
import diagnostics.MethodTrace

/**
 * Fetched from the application context, so the cached manager does not hold on to any Activity.
 */
private var mNotificationManager: NotificationManager? = null
/**
 * Bumped after every post, even when a caller passes its own id, so posts using the default don't
 * replace each other.
 */
private var mNotificationId = 9999
/**
 * Intents differing only in extras count as the same PendingIntent, so a fresh code per post keeps
 * FLAG_UPDATE_CURRENT from rewriting the extras of notifications already shown.
 */
var NOTIFICATION_REQUEST_CODE = 0

private fun buildNotification(
    context: Context,
    title: String,
    subTitle: String = "",
    content: String = "",
    intent: Intent? = null,
    channelId: String = context.packageName,
    channelName: String = context.getString(R.string.app_name),
    sound: Boolean = false,
    @RawRes soundResId: Int = R.raw.b
): Notification {
    MethodTrace.enter(67795)
    val notificationBuilder: NotificationCompat.Builder
    // From O the channel carries sound and importance, so it is registered before the builder is
    // bound to its id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createNotificationChannel(context, channelId, channelName, sound, soundResId)
        notificationBuilder = NotificationCompat.Builder(context.applicationContext, channelId)
    } else {
        notificationBuilder = NotificationCompat.Builder(context.applicationContext)
    }

    intent?.let {
        val pendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        notificationBuilder.setContentIntent(pendingIntent)
    }
    // Before O this decides the sound: the raw resource when sound is true, else the default
    // sound. From O the channel's sound is what plays.
    if (sound) {
        notificationBuilder
            .setSound(Uri.parse("android.resource://${context.packageName}/${soundResId}"))
    } else {
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND)
    }

    notificationBuilder
        .setSmallIcon(R.drawable.small_base_icon)
        .setContentTitle(title)
        .setContentText(content)
        .setTicker(title)
        .setPriority(Notification.PRIORITY_MAX)
        .setAutoCancel(true)
        .setVibrate(longArrayOf(100, 250, 100, 500))
    // BigTextStyle lets the full content show when the notification is expanded.
    notificationBuilder.setStyle(
        NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(content)
    )
    val notification = notificationBuilder.build()
    MethodTrace.exit(67795)
    return notification
}

fun Context.cancelAll() {
    MethodTrace.enter(67800)
    val notificationManager = getNotificationManager()
    notificationManager?.cancelAll()
    MethodTrace.exit(67800)
}

fun Context.cancelNotificationById(id: Int) {
    MethodTrace.enter(67799)
    val notificationManager = getNotificationManager()
    notificationManager?.cancel(id)
    MethodTrace.exit(67799)
}

@RequiresApi(Build.VERSION_CODES.O)
private fun createNotificationChannel(
    context: Context,
    channelId: String,
    channelName: String,
    sound: Boolean = false,
    @RawRes soundResId: Int = R.raw.b
) {
    MethodTrace.enter(67797)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // The system keeps a channel's settings once its id exists, so a different sound needs a
        // different id, as getChannelId provides.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        //小红点颜色
        channel.enableLights(true)
        channel.setLightColor(Color.RED)
        //是否允许震动
        channel.enableVibration(true)
        //是否在桌面icon右上角展示小红点
        channel.setShowBadge(true)
        //是否允许绕过免打扰模式
        channel.setBypassDnd(true)
        //设置在锁屏界面上显示通知
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
        if (sound) {
            channel.setSound(
                Uri.parse("android.resource://${context.packageName}/${soundResId}"),
                attributes
            )
        }
        val notificationManager1 = context.getNotificationManager()
        notificationManager1?.createNotificationChannel(channel)
    }
    MethodTrace.exit(67797)
}

/**
 * Appends "200" for c.caf and "100" for any other name, null or empty included, e.g. channel "app"
 * with "c.caf" gives "app200".
 */
private fun getChannelId(channelId: String, soundName: String?): String {
    MethodTrace.enter(67792)
    var channelIdWithDifferSound = channelId + "100"
    if (!soundName.isNullOrEmpty()) {
        when (soundName) {
            "c.caf" -> {
                channelIdWithDifferSound = channelId + "200"
            }
            else -> {
            }
        }
    }
    MethodTrace.exit(67792)
    return channelIdWithDifferSound
}

fun Context.getNotificationManager(): NotificationManager? {
    MethodTrace.enter(67787)
    if (null == mNotificationManager) {
        mNotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    MethodTrace.exit(67787)
    return mNotificationManager
}

@RawRes
private fun getSoundResId(soundName: String?): Int {
    MethodTrace.enter(67791)
    @RawRes
    var soundResId = R.raw.b

    if (!soundName.isNullOrEmpty()) {
        when (soundName) {
            "c.caf" -> {
                soundResId = R.raw.alarm_c
            }
            else -> {
            }
        }
    }
    MethodTrace.exit(67791)
    return soundResId
}

fun Context.showNotification(
    title: String,
    subTitle: String = "",
    content: String = "",
    intent: Intent? = null,
    id: Int = mNotificationId,
    channelId: String = packageName,
    channelName: String = getString(R.string.app_name),
    sound: Boolean = false,
    soundName: String = ""
) {
    MethodTrace.enter(67793)
    val notification = buildNotification(this, title, subTitle, content, intent, getChannelId(channelId, soundName),
        channelName, sound, getSoundResId(soundName))
    getNotificationManager()?.notify(id, notification)
    mNotificationId++
    NOTIFICATION_REQUEST_CODE++
    MethodTrace.exit(67793)
}

fun Context.showNotification(
    title: String,
    content: String,
    intent: Intent,
    id: Int,
    channelId: String,
    channelName: String
) {
    MethodTrace.enter(67788)
    // Seven arguments ending in a Boolean match the sound overload below, which adds an empty
    // subTitle.
    showNotification(title, content, intent, id, channelId, channelName, false)
    MethodTrace.exit(67788)
}

fun Context.showNotification(
    title: String,
    content: String,
    intent: Intent,
    id: Int,
    channelId: String,
    channelName: String,
    sound: Boolean
) {
    MethodTrace.enter(67789)
    showNotification(title, "", content, intent, id, channelId, channelName, sound)
    MethodTrace.exit(67789)
}

fun Context.showNotification(
    title: String,
    content: String,
    intent: Intent,
    id: Int,
    channelId: String,
    channelName: String,
    soundName: String
) {
    MethodTrace.enter(67790)
    // Always passes sound = true, so even an empty or unknown name plays R.raw.b on the "100"
    // channel.
    showNotification(
        title,
        "",
        content,
        intent,
        id,
        channelId,
        channelName,
        true,
        soundName
    )
    MethodTrace.exit(67790)
}
