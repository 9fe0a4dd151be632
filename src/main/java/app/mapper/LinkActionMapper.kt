/*
 * Builds an Action.Link from a LinkAction, deriving the page type, the browser choice, the link
 * tokens and the zone info from its nullable fields.
 */
package app.mapper

import app.components.ExternalTargetKind
import app.graphql.LinkAction
import app.model.BffBrand
import app.model.PageType
import be.zaltator.vrtnu.data.models.Action

fun LinkAction.toLink(): Action.Link {
    // A link with no internal target is treated as an external page.
    val pageType = internalTarget?.toPageType() ?: PageType.EXTERNAL
    // A null target or IN_APP_BROWSER gives false, and any other external target gives true.
    val openExternalBrowser = externalTarget != null && externalTarget != ExternalTargetKind.IN_APP_BROWSER
    val linkTokens = linkTokens?.map {
        Action.LinkToken(
            it.placeholder,
            it.value
        )
    }

    val zoneInfo = zone?.let {
        // Zone info is kept only when the preferred zone matches some BffBrand's bffHeaderValue;
        // otherwise the whole zone info becomes null.
        val brand = BffBrand.entries.firstOrNull { brand ->
            brand.bffHeaderValue == it.preferredZone
        }

        if (brand == null)
            return@let null

        Action.Link.ZoneInfo(
            preferredContentZone = brand,
            isExclusive = it.isExclusive
        )
    }

    return Action.Link(
        link = link,
        pageType = pageType,
        linkTokens = linkTokens,
        passUserIdentity = passUserIdentity,
        displayLink = displayLink,
        openExternally = openExternalBrowser,
        zoneInfo = zoneInfo
    )
}
