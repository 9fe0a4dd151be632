package androidx.media3.session

import java.util.concurrent.Executor

/**
 * Merged holder: the executor that runs a library session's future listeners on the session's
 * application thread. The tree builds kind 0 only (`k4(impl, 0)`), whose [a] is the session.
 */
class k4(@JvmField val a: Any?, @JvmField val b: Int) : Executor {
    override fun execute(command: Runnable) {
        (a as t4_2).postOrRunOnApplicationHandler(command)
    }
}
