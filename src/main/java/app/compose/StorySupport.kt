package app.compose

import android.view.SurfaceView
import app.common.GlobalActions
import app.common.PendingAction
import be.zaltator.vrtnu.data.models.Action

/** The surface a story's player draws on (StoryItem attaches it to and clears it from the player). */
class VideoSurface(val view: SurfaceView)

/**
 * A story's action button: the stories pause first ([onAction] with [StoryInteraction.Pause]),
 * then the link is handled as any other action (as MultiCaseThunk's story-link case does).
 */
internal fun GlobalActions.handleAction(link: Action.Link, onAction: (StoryInteraction) -> Unit) {
    onAction(StoryInteraction.Pause)
    handleIntent(PendingAction.HandleAction(link))
}
