package app.validation

/**
 * Exposes "not blank" as a predicate for validation rules.
 */
object NotBlankValidator {

    /**
     * Lets Java callers use NotBlankValidator.isNotBlank without the object instance.
     */
    @JvmStatic
    fun isNotBlank(input: CharSequence): Boolean {
        return !input.isBlank()
    }

    /**
     * The rule form the login and register screens pass: the text is required, so it must not be
     * blank.
     */
    @JvmStatic
    fun required(input: CharSequence): Boolean = isNotBlank(input)
}
