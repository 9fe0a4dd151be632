package app.dynamicpage

import actionbuttons.ActionButtonsState
import actionbuttons.ActionItemClickHandler2
import analytics.AnalyticsTracker
import app.analytics.eba.EbaReducer
import app.common.GlobalActions
import app.common.PendingAction
import be.zaltator.vrtnu.data.models.ActionItem
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.EbaTrigger
import kotlinx.coroutines.Job
import org.koin.core.context.GlobalContext

/**
 * A tap on a page component (a banner or a button): its action is handed to the app's action
 * handling, as the action buttons do. A component without an action does nothing.
 */
internal fun GlobalActions.onComponentClick(component: DynamicPageComponent): Job? {
    val action = when (component) {
        is DynamicPageComponent.Banner -> component.data.action
        is DynamicPageComponent.Button -> component.data.action
        else -> null
    } ?: return null
    return handleIntent(PendingAction.HandleAction(action))
}

/**
 * A tap on one of a component's action buttons (a banner's): handled as the action buttons handle
 * theirs (ActionItemClickHandler2): my list, notifications, finish and list delete change the
 * user's data, the first favorite asks for a review, any other action is handed on.
 */
internal fun GlobalActions.onActionItemClick(item: ActionItem) {
    val koin = GlobalContext.get()
    ActionItemClickHandler2(koin.get(), this, ActionButtonsState(koin.get(), coroutineScope), koin.get())(item)
}

/**
 * The click event of a banner, or of one of its buttons ([item]): the button's click trigger when
 * a button was tapped, otherwise the banner's own click trigger.
 */
internal fun AnalyticsTracker.trackClick(component: DynamicPageComponent.Banner, item: ActionItem? = null): Job? {
    val trigger = if (item != null) item.ebaClickTrigger else component.data.ebaTriggers.firstOrNull { it is EbaTrigger.Click }
    return trigger?.let { sendIntent(EbaReducer.Action2.TrackEba(it, contexts = null)) }
}

/** The impression event of a banner (its impression trigger), sent when it shows. */
internal fun AnalyticsTracker.trackImpression(component: DynamicPageComponent.Banner) =
    trackImpression(component.data.ebaTriggers.firstOrNull { it is EbaTrigger.Impression } as EbaTrigger.Impression?)
