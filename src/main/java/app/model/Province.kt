/*
 * Maps each province constant to its display name; Vlaams-Brabant and Brussel share one entry.
 */
package app.model

enum class Province(val displayName: String) {
    ANTWERPEN("Antwerpen"),
    VLAAMS_BRABANT_BRUSSEL("Vlaams-Brabant & Brussel"),
    LIMBURG("Limburg"),
    OOST_VLAANDEREN("Oost-Vlaanderen"),
    WEST_VLAANDEREN("West-Vlaanderen"),
}
