/*
 * Carries an episode's required id with optional title, season, duration and mono brand logos.
 */
package be.zaltator.vrtnu.data.models

data class Episode(
        val title: String?,
        val id: String,
        val season: Season?,
        val brandLogos: List<BrandLogo.Mono>,
        val durationRaw: String?
)
