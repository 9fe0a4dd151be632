/*
 * Callback that SplashScreen polls before each draw to decide whether the splash stays visible.
 */
package splash

interface KeepOnScreenCondition {
    fun shouldKeepOnScreen(): Boolean
}
