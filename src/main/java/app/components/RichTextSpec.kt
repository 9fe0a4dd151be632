package app.components

object RichTextSpec {
    /**
     * Evaluated once, the first time anything reads RichTextSpec.
     */
    val definition = qh.j0_2("RichText", emptyList())
}
