package be.zaltator.player.core

// TODO update for friendly naming
data class VideoActionConfiguration(
    val onRestartClicked: (() -> Unit)? = null,
)
