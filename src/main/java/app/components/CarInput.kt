package app.components

data class CarInput(
    val id: qh.m0_2<String?>,
    val contentType: qh.m0_2<CarItemContentType2?>,
) {
    /**
     * Lets callers build one without arguments; both fields get the same preset value.
     */
    constructor() : this(
        qh.m0_2.a_2.a,
        qh.m0_2.a_2.a,
    )
}
