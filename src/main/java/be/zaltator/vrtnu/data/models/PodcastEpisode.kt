package be.zaltator.vrtnu.data.models

/**
 * Clase para los episodios de los podcast.
 *
 */
data class PodcastEpisode (
    val id: String,
    val pogramTitle: String?
)
