/*
 * Keeps a host Service in the foreground with one ongoing notification. createNotificationChannel
 * registers the low-importance channel that both builders use, so it must run first.
 * notifyLoadingNotification shows a title-only placeholder at once. After that, run() reposts from
 * the reusable builder on each profile-loaded broadcast, and the shared R.id.nf_down_status id
 * makes each post replace the last.
 */
package com.talrolia.social.games.service

import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.talrolia.social.games.R

import kotlinx.coroutines.channels.Channel

class StaticNotificationModule(service: Service) : Module<Unit>(service) {


    /**
     * The builder is built once and reused: run() only changes the title and text, and each
     * build() takes a snapshot, so the icon, color and tap action are set up a single time.
     */
    private val builder = NotificationCompat.Builder(service, CHANNEL_ID)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setOngoing(true)
        .setColor(ContextCompat.getColor(service.applicationContext, R.color.colorPrimary))
        .setOnlyAlertOnce(true)
        .setShowWhen(false)
        .setContentIntent(
            PendingIntent.getActivity(
                service,
                R.id.nf_down_status,
                Intent()
                    .setComponent(
                        ComponentName(
                            AppUtils.getAppPackageName(),
                            AppUtils.getAppPackageName() + ".GameDetailsActivity"
                        )
                    )
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK),
                pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        )

    override suspend fun run() {
        // CONFLATED keeps only the latest undelivered broadcast, so a burst of profile-loaded
        // events causes one repost rather than a queue of them.
        val broadcastChannel = receiveBroadcast(capacity = Channel.CONFLATED) {
            addAction(AppUtils.getAppPackageName() + ".intent.action.PROFILE_LOADED")
        }
        // Show the running notification each time the profile-loaded broadcast arrives
        while (true) {
            broadcastChannel.receive()

            val notification = builder
                .setContentTitle("游戏标题")
                .setContentText(service.getText(R.string.running))
                .build()
            // Calling startForeground again with the same id updates the visible notification
            // instead of adding another.
            service.startForeground(R.id.nf_down_status, notification)
        }
    }

    companion object {

        const val CHANNEL_ID = "down_status_channel"

        fun createNotificationChannel(service: Service) {
            NotificationManagerCompat.from(service)
                .createNotificationChannel(
                    NotificationChannelCompat.Builder(
                        CHANNEL_ID,
                        NotificationManagerCompat.IMPORTANCE_LOW
                    )
                        .setName("下载状态")
                        .build()
                )

        }

        /**
         * This notification has no content intent, so tapping the placeholder does nothing until
         * run() replaces it.
         */
        fun notifyLoadingNotification(service: Service) {
            val notification = NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOngoing(true)
                .setColor(ContextCompat.getColor(service.applicationContext, R.color.colorPrimary))
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setContentTitle("下载中")
                .build()
            service.startForeground(R.id.nf_down_status, notification)

        }
    }
}
