/*
 * Lists five regions, each paired with a human-readable display name.
 */
package be.zaltator.vrtnu.common.model

enum class FavoriteRegion(val displayName: String) {
    ANTWERPEN("Antwerpen"),
    VLAAMS_BRABANT_BRUSSEL("Vlaams-Brabant & Brussel"),
    LIMBURG("Limburg"),
    OOST_VLAANDEREN("Oost-Vlaanderen"),
    WEST_VLAANDEREN("West-Vlaanderen")
}
