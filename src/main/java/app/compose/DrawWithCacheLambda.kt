/*
 * Builds a drawWithCache block that computes the stroke width and bottom offset once per size and
 * passes them, with the progress State, to ProgressBorderDrawer for drawing.
 */
package app.compose

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset

class DrawWithCacheLambda(
    private val density: Float,
    private val thickness: Color,
    private val color: Color,
    private val progress: State<Float>
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        // The density field is scaled by the screen density like a dp value: 2 at density 3 gives
        // a 6 px stroke.
        val strokePx = cacheScope.density * density
        // The stroke's top is the height minus its width, so a 6 px stroke on a 100 px tall
        // element starts at y 94.
        val offset = Offset(0f, cacheScope.size.height - strokePx)
        return cacheScope.onDrawWithContent(
            ProgressBorderDrawer(
                thickness,
                offset,
                strokePx,
                color,
                progress
            )
        )
    }
}
