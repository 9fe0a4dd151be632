package app.validation

import wv.h_2
import wv.p_2

/**
 * Passes the text to transform, first through p_2.i0 when trim is set.
 */
class TrimmedTextMapper(
    val transform: h_2,
    val trim: Boolean
) : (CharSequence) -> Any? {
    override fun invoke(input: CharSequence): Any? {
        // With trim false the input reaches transform unchanged.
        return transform.a(if (trim) p_2.i0(input) else input)
    }
}
