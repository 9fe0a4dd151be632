/*
 * Helpers that reach the app-wide VrtDownloadManager and recover the DownloadInfo stored in a
 * download request's data bytes.
 */
package app.drawables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import be.zaltator.player.downloads.DownloadInfo
import androidx.media3.exoplayer.offline.Download

/**
 * Throws unless the application context implements VrtDownloadManager.ManagerProvider and its
 * getManager returns a manager.
 */
fun Context.getDownloadManager(): VrtDownloadManager {
    val application = applicationContext
    val downloadManager = (application as? VrtDownloadManager.ManagerProvider)?.getManager()
        ?: throw Exception("Your Application class must implement VrtDownloadManager.Application")
    return downloadManager
}

fun Download.toDownloadInfo(): DownloadInfo? {
    // Do fancy parcelling to "unmarshall" mediaInfo to a DownloadInfo
    @Suppress("DEPRECATION")
    return try {
        val data = request.data

        val creator = DownloadInfo::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<*>
            ?: throw IllegalArgumentException("Could not access CREATOR field in class ${DownloadInfo::class.simpleName}")

        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(data, 0, data.size)
            // unmarshall leaves the read position at the end, so it is rewound before the creator
            // reads.
            parcel.setDataPosition(0)

            creator.createFromParcel(parcel) as DownloadInfo
        } finally {
            parcel.recycle()
        }
    } catch (e: Exception) {
        // Any exception from reflection, unmarshalling or the cast yields null rather than
        // propagating.
        null
    }
}
