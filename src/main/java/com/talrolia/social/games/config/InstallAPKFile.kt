/*
 * Hands an APK file to the system installer through a FileProvider content URI.
 */
package com.talrolia.social.games.config

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

class InstallAPKFile {

    /**
     * 打开安装包，交给系统安装器
     */
    fun openAPKFile(context: Context, apkPath: String) {
        // The authority must match a provider declared as the package name plus ".fileprovider",
        // or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(apkPath))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the URI, and NEW_TASK allows the call from a
        // context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
