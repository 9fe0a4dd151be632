/*
 * Gives each car item kind a singleton object that holds its string code, and parse maps a code
 * back to its object.
 */
package be.zaltator.vrtnu.common.model

sealed class CarItemContentType(val value: String) {
    object PlayableItem : CarItemContentType("PLAYABLE_ITEM")
    object Sublist : CarItemContentType("SUBLIST")
    object ListPredefined : CarItemContentType("LIST_PREDEFINED")
    object ListProgram : CarItemContentType("LIST_PROGRAM")

    companion object {

        /**
         * The match is exact and case-sensitive, so null or unknown input such as "sublist"
         * returns null.
         */
        fun parse(s: String?): CarItemContentType? {
            return when(s) {
                ListPredefined.value -> ListPredefined
                ListProgram.value -> ListProgram
                PlayableItem.value -> PlayableItem
                Sublist.value -> Sublist

                else -> null
            }
        }
    }
}
