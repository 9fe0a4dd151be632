package be.zaltator.lib_exoplayer

import be.zaltator.mobile.lib.data.MediaInfo

/**
 * True for a live stream: the media service marks those with the "live" skin type.
 */
fun MediaInfo.isLiveStream(): Boolean = skinType == "live"
