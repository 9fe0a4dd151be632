/*
 * Each call adds one styled button for a social provider to a layout. The button is labelled with
 * the provider text, colored from the provider's color strings, and reports the provider on click.
 * Its icon loads asynchronously and is set only if loading succeeds.
 */
package app.login4

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import be.zaltator.login.R
import be.zaltator.login.userservices.model.SocialProvider
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.button.MaterialButton

internal object SocialButtons {
    internal fun addSocialButton(
        layout: ViewGroup,
        provider: SocialProvider,
        onClick: (SocialProvider) -> Unit,
    ) {
        val inflater = LayoutInflater.from(layout.context)
        val context = layout.context
        val imageLoader: ImageLoader = context.imageLoader
        val btn =
            inflater.inflate(R.layout.view_btn_social, layout, false) as MaterialButton
        btn.text = provider.text
        val request =
            ImageRequest.Builder(context)
                .data(provider.icon)
                .target(
                    object : Target {
                        override fun onSuccess(result: Drawable) {
                            btn.icon = result
                        }

                        // Errors and the start placeholder are ignored, so the button simply stays
                        // without an icon.
                        override fun onError(error: Drawable?) {}

                        override fun onStart(placeholder: Drawable?) {}
                    }
                )
                .build()
        imageLoader.enqueue(request)
        // Both color strings must be in a format Color.parseColor accepts, such as #RRGGBB, or it
        // throws.
        btn.setBackgroundColor(Color.parseColor(provider.backgroundColor))
        btn.setTextColor(Color.parseColor(provider.textColor))
        btn.setOnClickListener(SocialProviderClickListener(onClick, provider))
        layout.addView(btn)
    }
}
