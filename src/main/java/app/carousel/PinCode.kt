package app.carousel

/**
 * An unentered position stays an empty string, so digits always holds four entries.
 */
data class PinCode(
    val input0: String = "",
    val input1: String = "",
    val input2: String = "",
    val input3: String = ""
) {
    // The four entered digits, in order
    val digits = listOf(input0, input1, input2, input3)
}
