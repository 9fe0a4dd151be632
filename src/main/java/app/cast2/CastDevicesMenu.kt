package app.cast2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheet.MenuItem
import cast.CastRouteController

/**
 * The options sheet of the cast button: the cast devices found, one row each. Tapping a device
 * connects to it; tapping the connected one ends the cast session.
 */
fun castDevicesMenu(controller: CastRouteController): MenuItem = MenuItem.CastDevices { CastDevicesList(controller) }

@Composable
fun CastDevicesList(controller: CastRouteController) {
    val state = controller.routes.collectAsState().value
    Column(Modifier.fillMaxWidth()) {
        state.routes.forEach { route ->
            val isActive = route.id == state.activeRoute?.id
            Text(
                text = route.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        if (isActive) controller.disconnect() else controller.mediaRouter.selectRoute(route)
                    }
                    .padding(horizontal = 24.dp, vertical = 16.dp),
            )
        }
    }
}
