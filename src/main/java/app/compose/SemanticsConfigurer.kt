/*
 * Applies semantics to an x2.a0_2 by kind: kind 0 passes contentDescription to x2.w_2.f, kind 1
 * does so only when non-null and then sets i_4, other kinds set e_4 and i_4.
 */
package app.compose

class SemanticsConfigurer(
    val contentDescription: String?,
    val semanticsKind: Int
) : (x2.a0_2) -> Unit {
    override fun invoke(receiver: x2.a0_2) {
        when (semanticsKind) {
            0 -> x2.w_2.f(receiver, contentDescription)
            1 -> {
                if (contentDescription != null) {
                    x2.w_2.f(receiver, contentDescription)
                }
                receiver.c(x2.t_2.i_4, Unit)
            }
            else -> {
                receiver.c(x2.t_2.e_4, contentDescription)
                receiver.c(x2.t_2.i_4, Unit)
            }
        }
    }
}
