package be.zaltator.eba.schemas

/**
 * Where in the content an ad break falls, sent by ebaName.
 */
enum class AdBreakName(val ebaName: String) {
    preroll("preroll"),
    midroll("midroll"),
    postroll("postroll")
}
