/*
 * Activity that gets its player UI only after it is created: onCreate hands itself to the shared
 * onCreateCallback, and that callback is expected to call attachUi with the player and
 * configuration. attachUi builds a VrtPlayerUiController, adds its view over the whole window and
 * keeps it for later. The stored controller is refreshed on resume and on focus changes, and
 * released in onDestroy. VrtVideoPlayerWithUi sets and clears the callback.
 */
package be.zaltator.player.videowithui

import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import be.zaltator.player.core.UiEnabled
import be.zaltator.player.core.VideoActionConfiguration
import be.zaltator.player.core.VrtVideoPlayerController
import be.zaltator.player.ui.VrtPlayerUiController
import be.zaltator.player.video.model.VideoConfiguration

import com.valsafen.android.internal.ra0.q2
import com.valsafen.android.internal.tl.q
import com.valsafen.android.internal.ud.w

internal class PopoutPlayerActivityWithUi : com.valsafen.android.internal.em.a(0) {

    private var uiController: VrtPlayerUiController? = null

    companion object {
        /**
         * This is a single static slot, not one per activity, so it holds whichever callback was
         * stored last; while it is null, onCreate attaches no UI.
         */
        var onCreateCallback: ((PopoutPlayerActivityWithUi) -> q2)? = null
    }

    fun attachUi(
        player: VrtVideoPlayerController,
        configuration: VideoConfiguration,
        videoActionConfiguration: VideoActionConfiguration?,
        castButtonMode: q?
    ) {
        val uiController = VrtPlayerUiController(
            this,
            player,
            w.a(this),
            configuration.uiConfiguration,
            videoActionConfiguration,
            castButtonMode
        )
        addContentView(uiController.view, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Only Disabled hides the controls here, so the ShowUiOnlyInFullscreen mode, which hides
        // the inline UI, still shows controls in this activity.
        if (configuration.uiConfiguration.enabled == UiEnabled.Disabled) {
            uiController.hideAndLock(false)
        }
        uiController.refreshState()

        // onResume, focus changes and onDestroy reach the controller only through this field, and
        // they use safe calls, so they do nothing before attachUi runs.
        this.uiController = uiController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateCallback?.invoke(this)
    }

    override fun onDestroy() {
        // The controller is released before super.onDestroy, and the field is cleared so later
        // callbacks reach nothing.
        uiController?.destroy()
        uiController = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        uiController?.refreshState()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        uiController?.refreshState()
    }
}
