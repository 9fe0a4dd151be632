/*
 * Holds a single Long date; toString prints it under the name CountDown.
 */
package app.model.item

data class CountDown2(
    val date: Long
) {
    override fun toString(): String {
        return "CountDown(date=$date)"
    }
}
