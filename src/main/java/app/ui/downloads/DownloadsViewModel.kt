/*
 * Turns the download manager's list of downloads into display rows and exposes them as a StateFlow
 * that the screen collects. Updates come only through the listener object: registerListener adds
 * it to the manager's listener list, each onDownloadsChanged call rebuilds the whole UiState, and
 * unregisterListener removes it and halts the manager's progress poller once no listener is left.
 * startDownload resolves an episode into an audio configuration, asks the manager to download it
 * and reports the outcome in a short toast.
 */
package app.ui.downloads

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.format.Formatter
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.offline.Download
import player.config.ConfigurationFactory
import deeplink.DeeplinkOptionsState
import app.drawables.VrtDownloadManager
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.vrtnu.app.ui.main.MainApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@SuppressLint("UnsafeOptInUsageError")
class DownloadsViewModel(
    application: MainApplication,
    internal val downloadManager: VrtDownloadManager,
    private val configurationFactory: ConfigurationFactory,
) : AndroidViewModel(application) {

    /**
     * Display-ready snapshot of one download; state keeps the raw Media3 state value alongside the
     * formatted label.
     */
    data class AudioDownload(
        val downloadId: String,
        val imageUri: String,
        val title: String,
        val subtitle: String,
        val formattedState: String,
        val configuration: AudioConfiguration,
        val isComplete: Boolean,
        val state: Int,
    )

    data class UiState(
        val downloads: List<AudioDownload>,
    )

    /**
     * Starts with an empty list so collectors have a value before the first callback.
     */
    private val _uiState = MutableStateFlow(UiState(emptyList()))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    internal val listener: VrtDownloadManager.DownloadListener = object : VrtDownloadManager.DownloadListener {
        override fun onDownloadsChanged(downloads: List<VrtDownloadManager.AudioDownload>) {
            // Each callback replaces the state wholesale rather than patching rows, so a removed
            // download disappears simply by being absent from the new list.
            _uiState.value = UiState(
                downloads = downloads.map { download ->
                    val metadata = download.configuration.metaData
                    // Missing metadata falls back to empty strings, so the row still renders with
                    // blank text. isComplete compares against 3, Media3's STATE_COMPLETED value,
                    // so only finished downloads get a clickable row.
                    AudioDownload(
                        downloadId = download.download.request.id,
                        imageUri = metadata?.image ?: "",
                        title = metadata?.title ?: "",
                        subtitle = metadata?.subtitle ?: "",
                        formattedState = when (download.download.state) {
                            Download.STATE_QUEUED -> "In wachtrij..."
                            // Progress is rounded to a whole percent, so 42.6 is shown as 43.
                            Download.STATE_STOPPED -> "Gepauzeerd - ${download.download.percentDownloaded.roundToInt()}%"
                            Download.STATE_DOWNLOADING -> "Downloaden - ${download.download.percentDownloaded.roundToInt()}%"
                            // formatFileSize renders bytesDownloaded as a localized size string
                            // with units instead of a raw byte count.
                            Download.STATE_COMPLETED -> "Gedownload - ${Formatter.formatFileSize(appContext, download.download.bytesDownloaded)}"
                            Download.STATE_FAILED -> "Mislukt"
                            Download.STATE_REMOVING -> "Verwijderen..."
                            Download.STATE_RESTARTING -> "Herstarten..."
                            else -> ""
                        },
                        configuration = download.configuration,
                        isComplete = download.download.state == 3,
                        state = download.download.state,
                    )
                }
            )
        }
    }

    /**
     * Unregisters here as well, so the listener is detached even if the screen's dispose never
     * ran.
     */
    override fun onCleared() {
        unregisterListener()
    }

    fun registerListener() {
        // From here on, every onDownloadsChanged call from the manager replaces uiState.
        downloadManager.listeners.add(listener)
    }

    fun unregisterListener() {
        val listeners = downloadManager.listeners
        listeners.remove(listener)
        // Stop polling for progress once nobody listens anymore.
        if (listeners.isEmpty()) {
            // Removing all callbacks and messages from the poller's handler drops progress checks
            // that are already scheduled, so none of them fire after isPolling is set to false.
            val poller = downloadManager.progressPoller
            poller.isPolling = false
            poller.handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * The application context outlives any single screen; it is used for size formatting, toasts
     * and starting playback.
     */
    val appContext: Context
        get() = getApplication<Application>().applicationContext

    fun startDownload(episodeId: String) {
        viewModelScope.launch {
            // The factory result is used only when it is an AudioConfiguration; anything else,
            // including null, ends the coroutine silently without a toast.
            val configuration = configurationFactory.createFrom(episodeId, DeeplinkOptionsState(), null) as? AudioConfiguration ?: return@launch
            // Each of the three result types maps to its own short toast. viewModelScope resumes
            // on the main thread, so Toast can be shown directly.
            when (downloadManager.download(configuration)) {
                is VrtDownloadManager.DownloadResult.Error -> {
                    Toast
                        .makeText(appContext, "Download mislukt", Toast.LENGTH_SHORT)
                        .show()
                }

                is VrtDownloadManager.DownloadResult.Started -> {
                    Toast
                        .makeText(appContext, "Download gestart", Toast.LENGTH_SHORT)
                        .show()

                }

                is VrtDownloadManager.DownloadResult.StorageLimitExceeded -> {
                    Toast
                        .makeText(
                            appContext,
                            "Download mislukt. Geheugen limiet bereikt.",
                            Toast.LENGTH_SHORT,
                        )
                        .show()
                }
            }
        }
    }
}
