package app.player2

import android.annotation.SuppressLint
import android.content.Context
import app.player.PlayerMode2

/**
 * The view a video player draws into: the surface, subtitles and ad container of
 * [PlayerContainerView], shown inline, full screen or in picture-in-picture.
 */
@SuppressLint("ViewConstructor")
open class VrtPlayerView(context: Context, mode: PlayerMode2) : PlayerContainerView(context, mode)
