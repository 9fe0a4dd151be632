/*
 * Builds a media3 DownloadManager from a VrtDownloadManager's context, database provider and cache
 * over plain HTTP, and registers that manager's helper factory for download changes.
 */
package app.drawables

import androidx.media3.exoplayer.scheduler.Requirements
import java.util.concurrent.Executors
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.offline.DownloadManager

internal class DownloadManagerFactory(private val manager: VrtDownloadManager) : () -> DownloadManager {

    override fun invoke(): DownloadManager {
        // Each call builds a fresh instance with its own six-thread download executor.
        return DownloadManager(
            manager.context,
            manager.databaseProvider,
            manager.downloadCache,
            DefaultHttpDataSource.Factory(),
            Executors.newFixedThreadPool(6),
        ).apply {
            addListener(manager.helperFactory)
            setRequirements(Requirements(17))
        }
    }
}
