package be.zaltator.consents.internal

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import consent.popup.SourcePointClient
import consent.popup.showFirstLayerMessage
import consent.popup.showSpinnerAfterDelay
import kotlinx.coroutines.launch

/**
 * The see-through screen the consent messages are shown on. Its "screen" extra picks the first
 * layer message ("first_layer_message") or the privacy manager ("privacy_manager"); the
 * "source_point_config_values" extra names the account and property.
 */
class ConsentsPopupActivity : AppCompatActivity() {

    lateinit var binding: Binding
    lateinit var client: SourcePointClient

    /** The views of this screen: a spinner shown when the message is slow to come. */
    class Binding(val root: FrameLayout, val progress: ProgressBar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("source_point_config_values", SourcePointConfigValues::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("source_point_config_values")
        } ?: throw IllegalArgumentException("ConsentsPopupActivity needs source_point_config_values")

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = FrameLayout(this)
        val progress = ProgressBar(this).apply { visibility = View.GONE }
        root.addView(progress, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ))
        binding = Binding(root, progress)
        setContentView(root)

        client = SourcePointClient(this, config.toSpConfig())

        lifecycleScope.launch { showSpinnerAfterDelay() }
        when (intent.getStringExtra("screen")) {
            "privacy_manager" -> client.consentLib.loadPrivacyManager(config.privacyManagerId)
            else -> lifecycleScope.launch { showFirstLayerMessage() }
        }
    }

    /** Dims the app behind the consent message once the message is shown. */
    fun fadeInBackground() {
        binding.progress.visibility = View.GONE
        val background = ColorDrawable(Color.BLACK).apply { alpha = 0 }
        window.setBackgroundDrawable(background)
        android.animation.ValueAnimator.ofInt(0, 128).apply {
            duration = 300L
            addUpdateListener { background.alpha = it.animatedValue as Int }
            start()
        }
    }
}
