/*
 * ImageView that loads a bitmap from a Uri through ImageLoader on a scope bound to the main
 * dispatcher. Each load cancels the previous job, so only the latest Uri's bitmap is set; a null
 * Uri only cancels and keeps the old image. Detaching cancels the load, and reattaching retries it
 * if nothing is shown yet.
 */
package be.zaltator.player.ui.elements

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.player.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Image(context: Context, attributes: AttributeSet?) :
    AppCompatImageView(context, attributes, 0) {

    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    private var loadJob: Job? = null
    var currentUri: Uri? = null
        private set

    fun load(uri: Uri?) {
        currentUri = uri
        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            uri?.let { ImageLoader.loadBitmap(context, it) }?.let { bitmap ->
                setImageBitmap(bitmap)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val uri = currentUri
        // Reload from uri if no image has been shown yet
        if (drawable == null && uri != null) {
            load(uri)
        }
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        super.onDetachedFromWindow()
    }
}
