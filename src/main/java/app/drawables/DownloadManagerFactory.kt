package app.drawables

import androidx.media3.exoplayer.scheduler.Requirements
import java.util.concurrent.Executors
import y6.f_2

/**
 * Each invocation creates a new instance with its own fixed pool of six worker threads.
 */
internal class DownloadManagerFactory(private val manager: VrtDownloadManager) : () -> f_2 {

    override fun invoke(): f_2 {
        return f_2(
            manager.context,
            manager.databaseProvider,
            manager.downloadCache,
            androidx.media3.datasource.d_2.a_2(),
            Executors.newFixedThreadPool(6),
        ).apply {
            e.add(manager.helperFactory)
            d(Requirements(17))
        }
    }
}
