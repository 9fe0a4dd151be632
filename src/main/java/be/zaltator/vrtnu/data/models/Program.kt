/*
 * Sealed type with two program shapes, tile display data and video-detail identifiers, which a
 * when can match exhaustively.
 */
package be.zaltator.vrtnu.data.models

sealed class Program {
    data class ForProgramTile(
        val description: String?,
        val subtitle: String?,
        val brand: String?,
        val brandLogos: List<BrandLogo.Mono>
    ) : Program()

    data class ForVideoDetail(
        val title: String?,
        val id: String,
        val whatsonId: String?
    ) : Program()
}
