// Stand-in for media3-session's private MediaControllerStub.ControllerTask (no served artifact
// exposes it): a task that the controller stub runs on the controller's state (y2_2).
package t3_2

fun interface a_2 {
    fun f(controller: androidx.media3.session.y2_2)
}
