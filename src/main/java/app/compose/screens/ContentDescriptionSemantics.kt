package app.compose.screens

class ContentDescriptionSemantics(
    val text: String?,
    val mode: kotlin.Int
) : Function1<x2.a0_2, Unit> {
    /**
     * Null text becomes an empty string; only mode 0 makes the second call.
     */
    override fun invoke(receiver: x2.a0_2) {
        when (mode) {
            0 -> {
                x2.w_2.f(receiver, text ?: "")
                x2.w_2.g(receiver, 0)
            }
            else -> {
                x2.w_2.f(receiver, text ?: "")
            }
        }
    }
}
