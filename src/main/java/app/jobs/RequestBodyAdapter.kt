package app.jobs

import ax.g0_2
import ax.y_2
import px.i_2
import rh.d_2
import rh.j

/**
 * Exposes a [d_2] body as a [g0_2] request body.
 */
class RequestBodyAdapter(@JvmField val body: d_2) : g0_2() {
    override fun a() = body.a()

    override fun b(): y_2? = y_2.a_2.a(body.contentType)

    /**
     * True only when the wrapped body is a j; any other d_2 gives false.
     */
    override fun c() = body is j

    override fun d(sink: i_2) {
        body.b(sink)
    }
}
