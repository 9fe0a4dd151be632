/*
 * Records an anchor's offset and size only once. Each call exits early after isAnchorMeasured is
 * set. Otherwise it stores anchorOffset and anchorSize and sets the flag, but only when bounds.d()
 * is above zero and yWithOffset is positive.
 */
package app.consent.screen

class ModalPositionUpdater(
    internal val isAnchorMeasured: f1.p1_2<Boolean>,
    internal val anchorOffset: f1.p1_2<x1.c_2>,
    internal val anchorSize: f1.p1_2<l3.j>,
) : Function1<o2.t_2, Unit> {

    override fun invoke(t_: o2.t_2) {
        if(isAnchorMeasured.value)
            return Unit

        val bounds = a3.k0_2.c(t_)
        val anchorBounds = a3.k0_2.b(t_)
        // This is 0f when t_.W() returns null, so yWithOffset then equals the anchor's own b.
        val topPadding = t_.W()?.let { a3.k0_2.b(it).b } ?: 0f
        val yWithOffset = a3.k0_2.b(t_).b + topPadding

        if(bounds.d() > 0f && yWithOffset > 0f){
            anchorOffset.value = x1.c_2(a3.k0_2.a(anchorBounds.a, yWithOffset))
            anchorSize.value = l3.j(t_.a())
            isAnchorMeasured.value = true
        }
    }
}
