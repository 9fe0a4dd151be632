/*
 * Derives a color from an image URL by loading the bitmap through ImageLoader and taking the
 * dark-muted swatch of an androidx Palette. The whole body runs on the injected dispatcher, which
 * is Dispatchers.Default unless another is passed.
 */
package app.playback3

import android.content.Context
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import app.player.ImageLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DominantColorGeneratorImpl(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : DominantColorGenerator {

    override suspend fun generate(url: String): Color? {
        return withContext(dispatcher) {
            try {
                val uri = Uri.parse(url)
                // The loader receives the application context rather than the context given to the
                // constructor.
                val applicationContext = context.applicationContext
                val resource =
                    ImageLoader.loadBitmap(applicationContext, uri)
                // A null bitmap skips palette generation and yields null.
                resource?.let {
                    // Build a palette from the bitmap and pick the swatch for the selected target
                    val palette = Palette.from(resource).generate()
                    // If the palette has no dark-muted swatch, the result is null. Otherwise its
                    // packed RGB int becomes the Compose Color.
                    palette.getSwatchForTarget(Target.DARK_MUTED)?.let {
                        Color(it.rgb)
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
