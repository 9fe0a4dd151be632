package designsystem

import app.theme.OpacityTokens
import app.theme.TokenSet

/** The app's own (dark) colour set, the one the main zone uses; the kids zones have light sets. */
val DarkColors: TokenSet get() = OpacityTokens.instance
