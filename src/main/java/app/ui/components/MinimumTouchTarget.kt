/*
 * Wraps content in a centred Box that is enlarged to the Material minimum interactive size and
 * made clickable as a button. It has a transparent rounded background, and when enabled is false
 * the click is turned off.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.material3.minimumInteractiveComponentSize

@Composable
fun MinimumTouchTargetClickable(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // The minimum-size modifier comes first, so the clickable area covers the enlarged bounds
    // rather than only the content's size.
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .background(Color.Transparent, RoundedCornerShape(6.dp))
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
