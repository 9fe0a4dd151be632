package app.common

import be.zaltator.vrtnu.data.models.Action
import app.mappers.isKetnet
import app.common.ScreenEvent.SwitchContentZone.SwitchReason

/**
 * Handles cross-zone navigation (switching between main site and kids zone).
 * Checks authentication state and subprofiles before deciding on zone switch behavior.
 */
class SwitchZoneContinuation(
    private val actions: GlobalActions,
    private val link: Action.Link,
    private val zoneInfo: Action.Link.ZoneInfo
) {
    suspend operator fun invoke() {
        val user = actions.authRepository.getActiveUser()
        val subProfile = actions.authRepository.getActiveSubProfile()
        val currentBrand = actions.repository.getContentZone()
        // A missing user or a null subprofile map both count as zero profiles.
        val profileCount = user?.subprofiles?.size ?: 0
        val isLoggedIn = user != null
        val hasSubProfile = subProfile != null

        // The link is stored before branching so it can run after a zone switch; the branches that
        // navigate directly clear it again.
        actions.pendingLink = link

        // Branches are tested in this order. Anything unmatched falls to the last branch: no user,
        // or an active subprofile while the brand is Ketnet.
        if (isLoggedIn && !hasSubProfile && profileCount > 1) {
            // Adult with multiple kids
            val preferredZone = if (zoneInfo.isExclusive) zoneInfo.preferredContentZone else null
            actions.emitEffect(ScreenEvent.SwitchContentZone(
                SwitchReason.AdultWithMultipleKids(preferredZone)
            ))
        } else if (isLoggedIn && !hasSubProfile && profileCount == 1) {
            // Adult with exactly one kid: auto-select
            val preferredZone = if (zoneInfo.isExclusive) zoneInfo.preferredContentZone else null
            // With a count of one the map has one entry. If it has none, this returns without
            // emitting, and the link stays pending.
            val onlyKid = user?.subprofiles?.values?.firstOrNull() ?: return
            actions.emitEffect(ScreenEvent.SwitchContentZone(
                SwitchReason.AdultWithOneKid(preferredZone, onlyKid)
            ))
        } else if (isLoggedIn && !hasSubProfile && profileCount == 0) {
            // Adult with no kids
            if (link.isDeeplink == true && !currentBrand.isKetnet()) {
                // Direct deeplink navigation without zone switch
                actions.pendingLink = null
                actions.emitEffect(ScreenEvent.RunLinkAction(link))
            } else {
                // Switch to the preferred content zone
                actions.emitEffect(ScreenEvent.SwitchContentZone(
                    SwitchReason.KidsZoneOrNonAuth(zoneInfo.preferredContentZone)
                ))
            }
        } else if (isLoggedIn && hasSubProfile && !currentBrand.isKetnet()) {
            // Kid profile on main site: direct navigation
            actions.pendingLink = null
            actions.emitEffect(ScreenEvent.RunLinkAction(link))
        } else {
            // Non-authenticated or on kids zone: switch zone
            actions.emitEffect(ScreenEvent.SwitchContentZone(
                SwitchReason.KidsZoneOrNonAuth(zoneInfo.preferredContentZone)
            ))
        }
    }
}
