/*
 * Wraps each kind of ContentItem in a UI variant that pairs it with layout and playback state such
 * as orientation, theme and play state. The Video, Audio and AudioEpisode variants also build
 * spoken accessibility text. They join item fields with ", " separators and pass metadata through
 * StatusTextFormatter. Only Video and Audio read anything from their play flags when building that
 * text.
 */
package app.compose.screens

import androidx.compose.ui.unit.Dp
import app.model.item.ArtworkVariant
import app.model.item.PlayState
import app.model.item.ThemeMode
import app.ui.StatusTextFormatter

/**
 * Being sealed, a `when` over UiItem can cover every variant without an else branch.
 */
sealed class UiItem {

    data class Button2(
        val data: ContentItem.Button2,
    ) : UiItem()

    data class Song(
        val data: ContentItem.Song,
    ) : UiItem()

    data class Video(
        val data: ContentItem.Video,
        val orientation: Orientation,
        val isActive: Boolean?,
        val playOrPause: PlayState?,
        val disableActiveBackground: Boolean? = false,
        val textTheme: ThemeMode,
        val isBig: Boolean?,
    ) : UiItem() {
        fun describe() = buildString {
            // A null duration adds nothing; otherwise "5 min" becomes "Duurtijd, 5 minuten".
            val duration =
                data.duration?.let { "Duurtijd, " + it.replace(" min", " minuten") } ?: ""
            // Entries with a null value are skipped and each kept value gets a trailing ", ", so
            // values "A", null, "B" give "A, B, "; a null list gives "".
            val label = data.labelMeta?.joinToString("") {
                if (it.value != null) "${it.value}, " else ""
            } ?: ""
            append(label)
            append(StatusTextFormatter.format(data.metaDataTop))
            append(", ")
            append(data.accessibilityTitle)
            append(", ")
            append(data.description)
            append(", ")
            append(duration)
            // Reads the item's own playPause, not the playOrPause field; only PAUSE yields
            // "Pause", while null or any other state yields "Play".
            append(if (data.playPause == PlayState.PAUSE) "Pause" else "Play")
        }

        fun describeOptions() = buildString {
            append("Open opties, ")
            append(StatusTextFormatter.format(data.metaDataTop))
            append(", ")
            append(data.title)
            append(", ")
            append(data.description)
        }
    }

    data class Audio(
        val data: ContentItem.Audio,
        val orientation: Orientation,
        val playOrPause: PlayState?,
        val isActive: Boolean?,
        val disableActiveBackground: Boolean? = false,
        val textTheme: ThemeMode,
    ) : UiItem() {
        fun describe() = buildString {
            append("Luister, ")
            append(data.brand)
            append(" ")
            append(StatusTextFormatter.format(data.primaryMetaData))
            append(", ")
            append(data.title)
            append(", ")
            // A null description becomes empty, so the text then holds two separators in a row.
            append(data.description ?: "")
            append(", ")
            append(StatusTextFormatter.format(data.secondaryMetaData))
            append(", ")
            append(StatusTextFormatter.format(data.tertiaryMetaData))
        }
    }

    data class AudioEpisode(
        val data: ContentItem.AudioEpisode,
        val orientation: Orientation,
        val playOrPause: PlayState?,
        val textTheme: ThemeMode,
    ) : UiItem() {
        fun describe() = buildString {
            append("Luister, ")
            append(data.title)
            append(", ")
            append(data.description ?: "")
            append(", ")
            // Always ends in "Play", whatever playOrPause holds.
            append("Play")
        }

        /**
         * Availability is checked first, so an unavailable item reads "Niet beschikbaar" even when
         * active; a null available also counts as unavailable.
         */
        fun selectionLabel(): String = when {
            data.available != true -> "Niet beschikbaar"
            data.isActive -> "Geselecteerd"
            else -> ""
        }

        fun describeOptions() = buildString {
            append("Open opties, ")
            append(data.title)
            append(", ")
            append(data.description ?: "")
        }
    }

    data class Channel2(
        val data: ContentItem.Channel2,

        ) : UiItem()

    /**
     * Holds the general MetaContentItem rather than one ContentItem subtype.
     */
    data class Program2(
        val data: ContentItem.MetaContentItem,
        val orientation: Orientation,
        val showInfo: Boolean,
        val tileVariant: ArtworkVariant?,
        val tileWidth: Dp?,
        val index:Int?
    ) : UiItem()

    data class Banner2(
        val data: ContentItem.Banner2,
        val isBannerInGrid: Boolean,
        val isStandalone:Boolean
    ) : UiItem()
}
