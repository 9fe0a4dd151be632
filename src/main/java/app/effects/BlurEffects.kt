package app.effects

import android.graphics.RenderEffect
import android.graphics.Shader
import androidx.annotation.RequiresApi

/** The blur drawn around outlined images on API 31 and later (below that a bitmap transformation blurs). */
object BlurEffects {
    /** Blur radius in pixels, both directions. */
    private const val RADIUS = 10f

    @RequiresApi(31)
    fun create(tileMode: Shader.TileMode): RenderEffect = RenderEffect.createBlurEffect(RADIUS, RADIUS, tileMode)
}
