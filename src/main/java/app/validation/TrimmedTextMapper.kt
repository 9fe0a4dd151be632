package app.validation

/**
 * Matches the text against transform, trimmed first when trim is set.
 */
class TrimmedTextMapper(
    val transform: Regex,
    val trim: Boolean
) : (CharSequence) -> Boolean {
    override fun invoke(input: CharSequence): Boolean {
        // With trim false the input reaches transform unchanged.
        return transform.matches(if (trim) input.trim() else input)
    }
}
