package app.drawables

import androidx.media3.exoplayer.offline.DefaultDownloadIndex

/**
 * @return [VrtDownloadManager.AudioDownload] if download found and data parsed, `null` otherwise
 */
internal fun getDownloadContinuation(manager: VrtDownloadManager, downloadId: String): VrtDownloadManager.AudioDownload? {
    val index: DefaultDownloadIndex = manager.downloadIndex
    // An unknown id returns null without touching the store.
    val download = index.getDownload(downloadId) ?: return null

    val info = download.toDownloadInfo()

    if (info == null) {
        // I've got a mediaInfo that's not a DownloadInfo?
        // Something's wrong, just remove it
        manager.removeDownload(downloadId)
        // The unreadable record is removed first, so later lookups of this id also return null.
        return null
    }

    return VrtDownloadManager.AudioDownload(
        download,
        info.configuration,
        info.mediaInfo,
    )
}
