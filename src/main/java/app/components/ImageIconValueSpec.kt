package app.components

object ImageIconValueSpec {
    val version: Int = 0

    /**
     * Runs once, on the first read of version or any other member.
     */
    init {
        qh.j0_2("ImageIconValue", emptyList())
    }
}
