package app.theme

/** The colour token set of the older kids zone (CacheHolder.instance). */
open class KidsTokenSet : OpacityTokenSet(TokenPalette.KidsSr)

/** The colour token set of the younger kids zone (SettingsHolder.instance). */
open class KidsJuniorTokenSet : OpacityTokenSet(TokenPalette.KidsJr)

/** The older kids set under the name CacheHolder gives it. */
typealias ActionButtonsFlowCollector = KidsTokenSet

/** The younger kids set under the name the theme checks (stationTheme, the action items) give it. */
typealias DarkTheme = KidsJuniorTokenSet
