/*
 * Turns a Playlist's content into a MetaPlaylist timeline in which each item starts where the
 * previous one ended. Times are converted from milliseconds to seconds, and each event type is
 * mapped to a MetaPlaylistItemType.
 */
@file:JvmName("MediaInfoKt")

package be.zaltator.mobile.lib.data

fun Playlist.enhancePlaylist(): MetaPlaylist {
    val list = mutableListOf<MetaPlaylistItem>()

    // Example: durations of 30000 and 15000 ms give items spanning 0–30 s and 30–45 s.
    content.forEach { item ->
        val previous = if (list.size > 0) list[list.size - 1] else null

        // previous item end, otherways 0
        val start = previous?.end ?: 0

        // convert ms to seconds
        val end = start + (item.duration / 1000)

        // convert ms to seconds
        val duration = item.duration / 1000

        // Matching ignores case, so "AD" maps to AD, and any unrecognized type falls back to
        // STANDARD.
        val type = when(item.eventType.lowercase()) {
            "bumper" -> {
                MetaPlaylistItemType.BUMPER
            }
            "trailer" -> {
                MetaPlaylistItemType.TRAILER
            }
            "ad" -> {
                MetaPlaylistItemType.AD
            }
            "onboarding" -> {
                MetaPlaylistItemType.ONBOARDING
            }
            "promotional" -> {
                MetaPlaylistItemType.PROMOTIONAL
            }
            "standard" -> {
                MetaPlaylistItemType.STANDARD
            }
            else -> MetaPlaylistItemType.STANDARD
        }
        val skippable = item.skippable
        list.add(MetaPlaylistItem(start, end, duration, skippable, type))
    }
    return MetaPlaylist(list)
}
