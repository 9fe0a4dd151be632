/*
 * Loads the page for an id, publishes it and values derived from it as Compose state for the
 * bottom-sheet player, and turns it into a configuration for a shared player. loadPageId fetches
 * the data in a coroutine. applyPlayerData then sets dataState, the content command and the
 * context-menu tabs, and preparePlayer loads a configuration into the player, resuming from saved
 * progress when there is some. In init, three collector jobs start in viewModelScope and four
 * listeners register with OnePlayerManager. The query methods and derived states read
 * playbackState and playerEventState. loadingPageId blocks a second load of a page already loading
 * and also drives playerVisibilityState.
 */
package onePlayer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.GlobalActions
import app.common.ScreenEvent
import app.consent.screen.OnePlayerModalDriverImpl
import app.consent.screen.OnePlayerModalState
import app.consent.screen.PlaybackState
import app.consent.screen.PlayerCommand
import app.consent.screen.PlayerModalController
import app.consent.screen.SheetState
import app.listeners.ConnectivityListener
import app.listeners.ConsentListener
import app.playback3.CastEventListener
import app.playback3.DominantColorGenerator
import app.playback3.DominantColorGeneratorImpl
import app.playback3.MediaServiceErrorListener
import app.playback3.OnePlayer
import app.playback3.OnePlayerHolder
import app.playback3.OnePlayerManager
import app.player.PlayerState2 as PlayerState
import app.prefs.UserPreferences
import be.zaltator.player.core.Configuration
import be.zaltator.vrtnu.app.ui.main.MainApplication
import be.zaltator.vrtnu.data.models.OnePlayerContentType
import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.PlayerMode
import deeplink.DeeplinkOptionsState
import playback.PlayerExtras
import player.config.ConfigurationFactory
import player.config.PlayerDataSource
import player.config.PlayerDataSourceImpl
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnePlayerViewModel(
    appContext: MainApplication,
    configurationProvider: ConfigurationFactory,
    bottomSheetController: OnePlayerModalDriverImpl,
    playbackSettings: DominantColorGeneratorImpl,
    stateRepository: GlobalActions,
    userPreferences: UserPreferences,
) : ViewModel() {

    val appContext: Context = appContext
    private val configurationProvider: ConfigurationFactory = configurationProvider
    val bottomSheetController: PlayerModalController = bottomSheetController
    
    /**
     * Taken from OnePlayerHolder rather than built here, so this view model does not create the
     * player.
     */
    val player: OnePlayer = OnePlayerHolder.player
    /**
     * Built here and handed to menuController, so page loads and menu loads use the same source.
     */
    val dataRepository: PlayerDataSource = PlayerDataSourceImpl()
    val playbackSettings: DominantColorGenerator = playbackSettings
    private val stateRepository: GlobalActions = stateRepository
    
    /**
     * The running page load, cancelled and replaced by every loadPageId call that is not skipped.
     */
    private var pageJob: Job? = null
    /**
     * Cancelled together with pageJob at the start of each load, but never assigned in this class.
     */
    var loadJob: Job? = null
    internal val menuController = OnePlayerContextMenuStateHolder(
        scope = viewModelScope,
        repository = dataRepository
    )

    /** The state of the player sheet's context menu, as the sheet reads it. */
    internal val contextMenuState: OnePlayerContextMenuStateHolder get() = menuController

    /** The controller of the player sheet, as the sheet layout reads it. */
    val playerModalController: PlayerModalController get() = bottomSheetController

    val pendingDataState = mutableStateOf<OnePlayerData?>(null)
    /**
     * The same state object as pendingDataState, so a write through either name is seen through
     * both.
     */
    val dataState: MutableState<OnePlayerData?> = pendingDataState
    
    /**
     * Position and duration of the current item, read by progressState.
     */
    val playerEventState = mutableStateOf(OnePlayer.TimeState())
    val playbackState = mutableStateOf<OnePlayer.State?>(null)
    
    val contentState = mutableStateOf<PlayerCommand?>(null)
    /**
     * The same object as contentState, which applyPlayerData sets from the page's content type.
     */
    val contentStateView: MutableState<PlayerCommand?> = contentState
    
    val sheetController: PlayerModalController = bottomSheetController
    
    /**
     * Id of the page being loaded; every outcome of loadPageId (no data, success or exception)
     * sets it back to null.
     */
    private val loadingPageId = mutableStateOf<String?>(null)
    
    /**
     * True only while a page load is in flight.
     */
    val playerVisibilityState = derivedStateOf {
        loadingPageId.value != null
    }
    
    val audioLivestreamState = derivedStateOf {
        // False when there is no data, no active mode or no content; recomputed whenever dataState
        // changes.
        dataState.value?.activePlayerMode?.content?.let { PlayerMode.Content.isAudioLivestream(it) } == true
    }
    
    val videoLivestreamState = derivedStateOf {
        dataState.value?.activePlayerMode?.content?.let { PlayerMode.Content.isVideoLivestream(it) } == true
    }
    
    val playingState = derivedStateOf {
        // False while no player state has been received yet.
        playbackState.value?.isAdPlaying ?: false
    }
    
    val consentState = derivedStateOf {
    }
    
    val consentStatusState = derivedStateOf {
    }

    private val connectivityListener = ConnectivityListener(
        userPreferences = userPreferences,
        onConnectivityChange = { connected ->
            viewModelScope.launch {
                // Pauses when connectivity is lost and resumes playback when it returns, on the
                // main view model scope.
                if (!connected) {
                    player.pause()
                } else {
                    player.play()
                }
            }
        },
        onTrackingChange = {
        }
    )

    /**
     * Gets the view model itself, so it can act on this instance.
     */
    private val playerListener = CastEventListener(this)

    /** A media service refusal (age, region, sign-in) of what the player loads opens the media error screen. */
    private val mediaErrorListener = MediaServiceErrorListener(appContext)

    /**
     * Its consent check always answers false.
     */
    private val consentListener = ConsentListener(
        userPreferences = userPreferences,
        onConsentCheck = {
            false
        }
    )

    init {
        viewModelScope.launch { OnePlayerStateCollectorJob(this@OnePlayerViewModel).run() }
        
        viewModelScope.launch { OnePlayerDataCollectorJob(this@OnePlayerViewModel).run() }
        
        viewModelScope.launch { ModalExpansionCollectorJob(this@OnePlayerViewModel).run() }
        
        // Registered after the collectors have been launched; onCleared later removes these four
        // listeners from the player.
        OnePlayerManager.listeners.add(connectivityListener)
        OnePlayerManager.listeners.add(playerListener)
        OnePlayerManager.listeners.add(consentListener)
        OnePlayerManager.listeners.add(mediaErrorListener)

        // Collapse an expanded player when a global collapse action arrives
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled. Only CollapseOnePlayer is handled, and
            // only an expanded sheet is collapsed, so a hidden sheet stays hidden.
            this@OnePlayerViewModel.stateRepository.effectState.collect { event ->
                if (event is ScreenEvent.CollapseOnePlayer) {
                    val sheetState = bottomSheetController.scope.value
                    if (sheetState == OnePlayerModalState.EXPANDED) {
                        bottomSheetController.setExpandedState(OnePlayerModalState.COLLAPSED)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        player.removeListener(connectivityListener)
        player.removeListener(playerListener)
        player.removeListener(consentListener)
        player.removeListener(mediaErrorListener)
    }

    val playbackSpeed: Float get() {
        // Defaults to normal speed, 1.0, while there is no player state.
        return playbackState.value?.playbackSpeed ?: 1.0f
    }

    /** The playback speed, as the speed menu reads it for its state description. */
    fun currentSpeed(): Float = playbackSpeed

    /**
     * How far playback is, from 0 to 1; 0 while the duration is unknown or infinite (live).
     */
    val progressState = derivedStateOf {
        val time = playerEventState.value
        // Example: position 30 s and duration 120 s give 0.25. An infinite live duration or a zero
        // duration gives 0. The result is clamped to [0, 1].
        if (time.duration.isFinite() && time.duration.isPositive()) {
            (time.position / time.duration).coerceIn(0.0, 1.0)
        } else {
            0.0
        }
    }

    /**
     * Plays the page with the given id, as a deeplink or a global play effect asks.
     */
    fun play(pageId: String, extras: PlayerExtras) {
        // Only the deeplink options of the extras reach loadPageId.
        loadPageId(pageId, extras.deeplinkOptions)
    }

    /**
     * Reloads the data of the page on screen, for instance when it expires, without reloading
     * the player.
     */
    fun refresh() {
        // Does nothing without loaded data. shouldPrepare = false updates the data but leaves the
        // player's configuration as it is.
        val pageId = dataState.value?.id ?: return
        loadPageId(pageId, DeeplinkOptionsState(shouldPrepare = false))
    }

    /**
     * Switches the page on screen to another of its player modes and plays it.
     */
    fun setMode(mode: PlayerMode) {
        val data = dataState.value ?: return
        // Marks as active only the modes equal to the one given. Example: [A active, B] with
        // setMode(B) becomes [A inactive, B active]. The comparison runs on the entries before
        // they are copied.
        val updated = data.copy(playerModes = data.playerModes.map { it.copy(active = it == mode) })
        applyPlayerData(updated)
        // Runs after applyPlayerData, so preparePlayer sees the updated data, and uses default
        // options.
        preparePlayer(updated, DeeplinkOptionsState())
    }

    fun getPlayerState(): PlaybackState {
        // Idle, Buffering and a missing state all count as LOADING; any state not listed counts as
        // PLAYING.
        return when (playbackState.value?.playbackState) {
            is PlayerState.Play -> PlaybackState.PLAYING
            is PlayerState.Pause -> PlaybackState.PAUSED
            is PlayerState.Idle -> PlaybackState.LOADING
            is PlayerState.Buffering -> PlaybackState.LOADING
            null -> PlaybackState.LOADING
            else -> PlaybackState.PLAYING
        }
    }

    fun isPlaying(): Boolean {
        return playbackState.value?.playbackState is PlayerState.Play
    }

    fun isAudioLivestreamActive(): Boolean {
        return dataState.value?.activePlayerMode?.content?.let { PlayerMode.Content.isAudioLivestream(it) } == true
    }

    fun isVideoLivestreamActive(): Boolean {
        return dataState.value?.activePlayerMode?.content?.let { PlayerMode.Content.isVideoLivestream(it) } == true
    }

    fun loadPageId(pageId: String, options: DeeplinkOptionsState) {
        // A second request for the page already loading is dropped, while a request for another id
        // cancels the running load.
        if (loadingPageId.value == pageId) {
            return
        }
        
        loadingPageId.value = pageId
        
        pageJob?.cancel()
        loadJob?.cancel()
        
        // On an exception, only the loading marker is reset, so the same id can be requested
        // again; data and sheet are left as they were.
        pageJob = viewModelScope.launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                loadingPageId.value = null
            }
        }) {
            val pageData = dataRepository.fetchData(pageId)
            
            // Missing data stops the player, hides the sheet and clears the data.
            if (pageData == null) {
                stopPlayback()
                loadingPageId.value = null
                return@launch
            }
            
            // Compares with the previous page's data, so this has to run before applyPlayerData
            // replaces dataState.
            if (pageData.subtitle != dataState.value?.subtitle) {
                menuController.updateState { state ->
                    state.copy()
                }
            }
            
            applyPlayerData(pageData)
            
            if (options.shouldPrepare) {
                preparePlayer(pageData, options)
            }
            
            // Applied only after the data and player are set up, and only when the options ask for
            // a sheet state.
            val expandedState = options.expandedState
            if (expandedState != null) {
                bottomSheetController.setExpandedState(expandedState)
            }
            
            loadingPageId.value = null
        }
    }

    fun stopPlayback() {
        player.stop()
        bottomSheetController.setExpandedState(OnePlayerModalState.HIDDEN)
        pendingDataState.value = null
    }

    fun preparePlayer(
        pageData: OnePlayerData,
        options: DeeplinkOptionsState
    ): Configuration? {
        // Read from dataState, which the callers in this class have already set to pageData
        // through applyPlayerData.
        val pageContentType = dataState.value?.pageContentType
        if (pageContentType == OnePlayerContentType.FutureRadioEpisode) {
            return null
        }
        
        // When no configuration can be built, nothing is loaded into the player and null is
        // returned.
        val config = configurationProvider.createFromData(pageData, options) ?: return null
        
        val isCompleted = pageData.progress?.completed ?: false
        // Example: 90 seconds of progress becomes 90000 ms. A completed item passes null, so
        // playback does not resume from the saved point.
        val playbackPosition = pageData.progress?.progressInSeconds?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
            ?.takeIf { !isCompleted }
        
        player.loadConfiguration(config, playbackPosition)
        
        return config
    }

    fun applyPlayerData(pageData: OnePlayerData) {
        pendingDataState.value = pageData
        
        val imageUrl = pageData.imageUrl
        
        // dataState already holds pageData here, so the branch follows the new page's content
        // type.
        when (dataState.value?.pageContentType) {
            OnePlayerContentType.Podcast -> {
                imageUrl?.let {
                    viewModelScope.launch {
                    }
                }
            }
            OnePlayerContentType.VideoEpisode,
            OnePlayerContentType.VideoLivestream -> {
                // Video content sets the stop command.
                contentState.value = PlayerCommand.StopCommand
            }
            OnePlayerContentType.FutureRadioEpisode,
            OnePlayerContentType.RadioEpisode,
            OnePlayerContentType.AudioLivestream,
            OnePlayerContentType.AudioFragment -> {
                // Audio content gets a load command for the brand, or null when the page has no
                // brand.
                contentState.value = dataState.value?.brand?.brand?.let { PlayerCommand.LoadCommand(it) }
            }
            else -> {
                contentState.value = null
            }
        }
        
        val menuData = pageData.menu?.menu
        if (menuData != null) {
            // Use the first active item, or 0 if no item is active. For items [inactive, active]
            // the index is 1. An empty list gives 0.
            val index = menuData.items.indexOfFirst { it.active }
                .takeIf { it >= 0 }
                ?: 0
            
            // The sheet expands only when this equals the chosen tab index; a null value never
            // matches.
            val shouldOpenIndex = pageData.menu?.shouldOpenIndex
            
            menuController.updateState { state ->
                state.copy(
                    tabs = menuData.items,
                    activeTabIndex = index
                )
            }
            
            // Loads the components of the chosen tab after the tabs and active index have been
            // stored.
            menuController.loadComponents(index)
            
            if (shouldOpenIndex == index) {
                bottomSheetController.setMode(SheetState.EXPANDED)
            }
        } else {
            menuController.updateState { state ->
                state.copy()
            }
        }
    }
}
