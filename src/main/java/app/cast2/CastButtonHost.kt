/*
 * Hosts the CastButton composable inside a classic Android View, passing it the given route
 * controller.
 */
package app.cast2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import cast.CastRouteController

class CastButtonHost(
    context: Context,
    val mediaRouteViewModel: CastRouteController
) : AbstractComposeView(context) {
    @Composable
    override fun Content() {
        CastButton(mediaRouteViewModel)
    }
}
