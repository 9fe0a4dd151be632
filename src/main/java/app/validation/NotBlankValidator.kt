package app.validation

import wv.p_2

/**
 * Exposes the negation of p_2.Q as a predicate for validation rules.
 */
object NotBlankValidator {

    /**
     * Lets Java callers use NotBlankValidator.isNotBlank without the object instance.
     */
    @JvmStatic
    fun isNotBlank(input: CharSequence): Boolean {
        return !p_2.Q(input)
    }
}
