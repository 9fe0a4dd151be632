package app.common

/**
 * Content types of lazy-list rows (the `contentType` of LazyListScope.items), one holder for several
 * lists; [kind] picks the list.
 * - 4: the downloads list. Every row is a download item of the same layout, so all rows share one
 *   content type: null, Compose's own default (rows with a null type are reused for each other).
 */
class ContentTypeLambda(private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        4 -> null
        else -> throw IllegalArgumentException("unknown content type list $kind")
    }
}
