/*
 * Accepts text of at least minLength characters; minLength 0 accepts everything.
 */
package app.validation

class MinLengthPredicate(
    val minLength: Int
) : (CharSequence) -> Boolean {
    override fun invoke(input: CharSequence): Boolean {
        return input.length >= minLength
    }
}
