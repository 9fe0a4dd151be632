package app.drawables

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import app.player.ImageLoader
import app.useragent.UserAgent
import app.player2.DefaultPlaybackPreparer as PlayerSetupFactory
import be.zaltator.mobile.lib.data.MediaInfo
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.downloads.DownloadInfo
import be.zaltator.player.downloads.VrtDownloadService
import be.zaltator.vrtnu.app.ui.main.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume

/**
 * Manages downloads of audio.
 */
class VrtDownloadManager(application: MainApplication) {

    /** The maximum storage of all music downloads combined */
    val maxStorageBytes = 4L * 1024L * 1024L * 1024L /* = 4GB */

    internal val context: Context = application.applicationContext
    private val throttledRefresher = ThrottledRefresher(this::sendStateUpdateEvent)

    /** Sends the downloads to the listeners every second while polling (DownloadsViewModel stops it). */
    val progressPoller: ThrottledRefresher get() = throttledRefresher

    /**
     * Copy-on-write lets listeners be added or removed while sendStateUpdateEvent is iterating.
     */
    val listeners = object : CopyOnWriteArraySet<DownloadListener>() {
        /** The first listener starts the progress polling, which sends the downloads at once. */
        override fun add(element: DownloadListener): Boolean {
            val added = super.add(element)
            if (added && !throttledRefresher.isPolling) {
                throttledRefresher.isPolling = true
                throttledRefresher.run()
            }
            return added
        }
    }
    /**
     * SupervisorJob keeps one failing launch from cancelling the others. Main.immediate runs the
     * launch inline when already on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    internal val databaseProvider by lazy { StandaloneDatabaseProvider(context) }
    internal val downloadIndex by lazy { DefaultDownloadIndex(databaseProvider) }
    private val playerSetupFactory = PlayerSetupFactory()

    /** Posts a notification when a download completes or fails. */
    internal val helperFactory by lazy { DownloadNotifier(context) }

    /** The media3 download manager that VrtDownloadService runs the downloads with. */
    val mediaDownloadManager: DownloadManager by lazy { DownloadManagerFactory(this)() }

    internal val downloadCache by lazy {
        val externalFilesDir = context.getExternalFilesDir(null)
        // getExternalFilesDir returns null when shared storage is unavailable, and then internal
        // storage is used.
        val root = externalFilesDir ?: context.filesDir
        val file = File(root, "downloads")
        // This cache never evicts anything, so the only storage cap is the check in download.
        SimpleCache(file, NoOpCacheEvictor(), databaseProvider)
    }

    internal val cacheDataSourceFactory by lazy {
        val factory = CacheDataSource.Factory()
        factory.setCache(downloadCache)
        factory.setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(UserAgent.buildUserAgent(context)))
        // Downloads are only read from the cache here, never written
        factory.setCacheWriteDataSinkFactory(null)
        factory
    }

    /** Interface for listener to download manager events */
    interface DownloadListener {
        fun onDownloadsChanged(downloads: List<AudioDownload>)
    }

    data class AudioDownload(val download: Download, val configuration: AudioConfiguration, val mediaInfo: MediaInfo)

    sealed interface DownloadResult {
        /** We successfully started the download, but it will only be completed later. */
        data class Started(val mediaId: String) : DownloadResult

        /** We encountered an error while downloading. */
        data class Error(val exception: IOException) : DownloadResult

        /** We tried to download, but we have too much storage usage. */
        data class StorageLimitExceeded(val maxBytes: Long, val currentBytes: Long) : DownloadResult
    }

    /** Sends the current list of downloads to all listeners. */
    private fun sendStateUpdateEvent() {
        scope.launch {
            val downloads = getAllDownloads()
            // The callbacks run on the main thread, because scope uses Dispatchers.Main.immediate.
            listeners.forEach { it.onDownloadsChanged(downloads) }
        }
    }

    /**
     * Start downloading the given [AudioConfiguration].
     */
    suspend fun download(configuration: AudioConfiguration): DownloadResult {
        val allDownloads = getAllDownloads()
        val footprint = allDownloads.sumOf { it.download.bytesDownloaded }
        // The new item's size is not counted, so the total can still pass the limit once it
        // finishes. Only bytes already downloaded count, and exactly 4294967296 bytes (4 GiB) is
        // still allowed.
        if (footprint > maxStorageBytes) {
            return DownloadResult.StorageLimitExceeded(maxBytes = maxStorageBytes, currentBytes = footprint)
        }

        // Load media download information first.
        val (mediaInfo, mediaItem) = playerSetupFactory.loadMediaItem(context, configuration, preferDownload = true)

        val dataSourceFactory = DefaultDataSource.Factory(context)
        val trackSelectionParameters = TrackSelectionParameters.Builder(context).build()

        // Build download helper
        val helper = DownloadHelper.forMediaItem(
            mediaItem,
            trackSelectionParameters,
            null,
            dataSourceFactory,
        )

        // Exactly one of the two callbacks resumes the continuation.
        return suspendCancellableCoroutine { continuation ->
            helper.prepare(object : DownloadHelper.Callback {
                /**
                 * Prepare callback for the download helper! We resume with the started download when the helper has finished preparing.
                 */
                override fun onPrepared(helper: DownloadHelper) {
                    // Re-map the metadata image URI to a file
                    val configuration = configuration.run {
                        // Local function to determine if a given content can be interpreted as a remote asset (https)
                        fun isRemoteFile(uriString: String?): Boolean {
                            uriString ?: return false
                            val uri = try {
                                Uri.parse(uriString)
                            } catch (_: Exception) {
                                null
                            }
                            // Only https counts as remote, so an http image keeps its original URI
                            // and is not saved locally.
                            return uri != null && uri.scheme == "https"
                        }
                        // If the meta data image is remote, then we wanna download it as well
                        if (isRemoteFile(metaData?.image)) {
                            val fileRoot = context.getExternalFilesDir(null) ?: context.filesDir
                            // The name comes from the media URI's hashCode, so downloading the
                            // same media again overwrites the same image file. The file sits in
                            // the same root as the "downloads" cache.
                            val cacheFile = File(fileRoot, "/${mediaUri.rawUri.hashCode()}.jpg")

                            val imageUri = metaData?.image!!
                            scope.launch(Dispatchers.IO) {
                                val bitmap = ImageLoader
                                    .loadBitmap(context, Uri.parse(imageUri)) ?: return@launch
                                try {
                                    if (cacheFile.exists()) {
                                        cacheFile.delete()
                                    }
                                    cacheFile.createNewFile()
                                    val fileOutputStream = FileOutputStream(cacheFile)
                                    fileOutputStream.use {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                                        fileOutputStream.flush()
                                    }
                                } catch (e: Exception) {
                                    // We don't care
                                }
                            }
                            // The file URI is recorded at once. The file itself appears only when
                            // the background write above finishes, and never if the bitmap fails
                            // to load.
                            copy(metaData = metaData?.copy(image = cacheFile.toURI().toString()))
                        } else {
                            configuration
                        }
                    }

                    val downloadInfo = DownloadInfo(mediaInfo, configuration)
                    // The media URI string is the download id. removeDownload and getDownloadInfo
                    // must be given this same string, and it is also the id returned in Started.
                    val downloadId = configuration.mediaUri.rawUri
                    // The marshalled DownloadInfo travels as the request data. Both readers below
                    // unmarshall it with the same Parcel layout.
                    val parcel = Parcel.obtain()
                    downloadInfo.writeToParcel(parcel, 0)
                    val marshalledDownloadInfo = parcel.marshall()
                    parcel.recycle()
                    val downloadRequest = helper.getDownloadRequest(downloadId, marshalledDownloadInfo)

                    context.startService(
                        DownloadService.buildAddDownloadIntent(
                            context,
                            VrtDownloadService::class.java,
                            downloadRequest,
                            false,
                        )
                    )

                    // The helper is no longer needed once the request has been built.
                    helper.release()
                    // Done with building and starting the download request
                    continuation.resume(DownloadResult.Started(configuration.mediaUri.rawUri))
                }

                /** Error callback for the download helper. */
                override fun onPrepareError(
                    helper: DownloadHelper,
                    e: IOException
                ) {
                    helper.release()
                    continuation.resume(DownloadResult.Error(e))
                }
            })

            // If the caller is cancelled before preparation ends, the helper is still released.
            continuation.invokeOnCancellation {
                helper.release()
            }
        }
    }

    /**
     * Removes the [AudioDownload] from the download manager.
     */
    fun removeDownload(mediaId: String) {
        scope.launch {
            val download = getDownloadInfo(mediaId)
            // With no readable record, nothing is sent to the service, and no local image is
            // deleted either.
            if (download == null) return@launch

            context.startService(
                DownloadService.buildRemoveDownloadIntent(
                    context,
                    VrtDownloadService::class.java,
                    mediaId,
                    false,
                )
            )

            // Manually cleanup the offline metadata image
            val configuration = download.configuration
            try {
                Uri.parse(configuration.metaData?.image)?.let { metadataUri ->
                    metadataUri.path?.takeIf { metadataUri.scheme == "file" }?.also {
                        File(it).apply {
                            if (exists()) delete()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns the accurate information about the given [mediaId] or null if no such download exists.
     */
    private suspend fun getDownloadInfo(mediaId: String): AudioDownload? {
        return withContext(Dispatchers.IO) {
            val download = downloadIndex.getDownload(mediaId) ?: return@withContext null

            // Deserialize the download info from the request data
            val downloadInfo = download.request.data?.let { bytes ->
                val rawData = Parcel.obtain()
                rawData.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end. Without the rewind, createFromParcel
                // would read past the data.
                rawData.setDataPosition(0)
                val info = DownloadInfo.CREATOR.createFromParcel(rawData)
                rawData.recycle()
                info
            } ?: return@withContext null

            AudioDownload(
                download = download,
                configuration = downloadInfo.configuration,
                mediaInfo = downloadInfo.mediaInfo,
            )
        }
    }

    /**
     * Returns all downloads with the given states, or all downloads if no state is given.
     */
    private suspend fun getAllDownloads(vararg states: Int): List<AudioDownload> = withContext(Dispatchers.IO) {
        // With no states given, every download is returned. use closes the cursor even if parsing
        // throws.
        return@withContext downloadIndex.getDownloads(*states).use { cursor ->
            buildList {
                while (cursor.moveToNext()) {
                    val download = cursor.download

                    // Deserialize the download info from the request data
                    val downloadInfo = download.request.data?.let { bytes ->
                        val rawData = Parcel.obtain()
                        rawData.unmarshall(bytes, 0, bytes.size)
                        rawData.setDataPosition(0)
                        val info = DownloadInfo.CREATOR.createFromParcel(rawData)
                        rawData.recycle()
                        info
                    }

                    // Downloads without request data are skipped, so the list can be shorter than
                    // the index.
                    downloadInfo?.let {
                        add(
                            AudioDownload(
                                download = download,
                                configuration = it.configuration,
                                mediaInfo = it.mediaInfo,
                            )
                        )
                    }
                }
            }
        }
    }

    interface ManagerProvider {
        fun getManager(): VrtDownloadManager
    }
}
