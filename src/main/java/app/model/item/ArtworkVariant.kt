/*
 * Lists five artwork variants, each carrying a lowercase string id.
 */
package app.model.item

enum class ArtworkVariant(val id: String) {
    EPG("epg"),
    SIMILAR("similar"),
    POSTER("poster"),
    NUMBERED("numbered"),
    STICKER("sticker");

    companion object {}
}
