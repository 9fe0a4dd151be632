/*
 * Four singleton content types, each tied to a fixed string code, with parse turning a raw code
 * back into its object.
 */
package be.zaltator.vrtnu.data.models

/**
 * The private constructor keeps the set limited to the four nested objects.
 */
sealed class CarItemContentType private constructor(val value: String) {

    object ListPredefined : CarItemContentType("LIST_PREDEFINED")
    object ListProgram : CarItemContentType("LIST_PROGRAM")
    object Sublist : CarItemContentType("SUBLIST")
    object PlayableItem : CarItemContentType("PLAYABLE_ITEM")

    companion object {

        /**
         * Matches the code exactly, so "SUBLIST" gives Sublist while "sublist", unknown codes and
         * null give null.
         */
        fun parse(buttonType: String?): CarItemContentType? {
            return when (buttonType) {
                ListPredefined.value -> ListPredefined
                ListProgram.value -> ListProgram
                Sublist.value -> Sublist
                PlayableItem.value -> PlayableItem
                else -> null
            }
        }
    }
}
