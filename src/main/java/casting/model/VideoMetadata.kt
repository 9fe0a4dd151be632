/*
 * Kotlinx-serializable data model grouping optional sections of metadata about a video. Each
 * section defaults to null, so a section that is absent from the input decodes as null.
 */
package casting.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoMetadata(
    val session: Session? = null,
    val page: Page? = null,
    val media: Media? = null,
    val program: Program? = null,
    val season: Season? = null,
    val episode: Episode? = null,
    val debugger: Debugger? = null
) {
    /**
     * The JSON key originalmediasessionid maps to the Kotlin name ebaMediaSessionId, and this
     * field has no default.
     */
    @Serializable
    data class Session(
        @SerialName("originalmediasessionid")
        val ebaMediaSessionId: String?
    )

    /**
     * Only pageName lacks a default, so decoding fails without it.
     */
    @Serializable
    data class Page(
        val touchpointBrand: String? = null,
        val contentBrand: String? = null,
        val pageName: String
    )

    @Serializable
    data class Media(
        val contentBrand: String,
        val mediaName: String
    )

    @Serializable
    data class Program(
        val programName: String,
        val programId: String
    )

    @Serializable
    data class Season(
        val seasonName: String
    )

    /**
     * episodeNumber is the only optional field here.
     */
    @Serializable
    data class Episode(
        val episodeName: String,
        val episodeId: String,
        val episodeNumber: Int? = null
    )

    @Serializable
    data class Debugger(
        val debuggerCode: String
    )
}
