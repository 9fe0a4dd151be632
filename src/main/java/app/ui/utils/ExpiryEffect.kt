package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay

/**
 * Calls [onExpired] once when the moment [expires] (epoch milliseconds) is reached: at once when
 * it has passed, never for null. A new expiry restarts the wait.
 */
@Composable
fun ExpiryEffect(expires: Long?, onExpired: () -> Unit) {
    val callback by rememberUpdatedState(onExpired)
    LaunchedEffect(expires) {
        if (expires == null) return@LaunchedEffect
        val wait = expires - System.currentTimeMillis()
        if (wait > 0) delay(wait)
        callback()
    }
}
