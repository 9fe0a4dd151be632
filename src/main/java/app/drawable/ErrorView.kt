/*
 * Displays player errors as centred white text on black. The reporter hides the view when the
 * player becomes idle and shows it on media or general error events. Before a general error is
 * shown, ErrorMessageMapper turns its message into a localized retry message.
 */
package app.drawable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import app.player.PlayerEvent
import app.player.PlayerState2

/**
 * Shows errors from the player.
 */
@SuppressLint("AppCompatCustomView")
class ErrorView(context: Context) : TextView(context) {
    /**
     * Maps a raw message to a resource string. Known messages match by substring or by exact text,
     * and unknown ones pass through unchanged. The result always ends up inside the error_retry
     * format, so "No video found for x" becomes the error_doesntexist text inserted into
     * error_retry.
     */
    class ErrorMessageMapper(private val context: Context) : (CharSequence?) -> String {
        override fun invoke(errorMessage: CharSequence?): String{
            // check if we can have some proper error instead of the given message
            val errorMessage = when {
                // A null message falls back to the unknown-exception text.
                errorMessage == null -> {
                    context.getString(ButtonFontSizes.error_unknownexception)
                }
                errorMessage.contains("No video found for ") -> {
                    context.getString(ButtonFontSizes.error_doesntexist)
                }
                errorMessage.contains("The provided MPEG-DASH document could not be ") -> {
                    context.getString(ButtonFontSizes.error_ioexception)
                }
                // Branches from here on need an exact match, so any extra or different wording
                // falls through to the raw message.
                errorMessage == "Error while performing the CDM request" -> {
                    context.getString(ButtonFontSizes.error_ioexception)
                }
                errorMessage == "Video source could not be retrieved" -> {
                    context.getString(ButtonFontSizes.error_ioexception)
                }
                errorMessage == "Could not load the manifest file. Make sure the source is set correctly and that CORS support is enabled." -> {
                    context.getString(ButtonFontSizes.error_nomanifest)
                }
                errorMessage == "Invalid location; required BE" -> {
                    context.getString(ButtonFontSizes.error_geobelgium)
                }
                else -> {
                    // Unrecognized messages are shown as given, still inside the retry wrapper.
                    errorMessage
                }
            }
            return context.getString(ButtonFontSizes.error_retry, errorMessage)
        }
    }

    val resourceMapper: (CharSequence?) -> String = ErrorMessageMapper(context)

    /**
     * Use this as state reporter for showing errors and other messages.
     */
    val reporter: (PlayerEvent) -> Unit = { event: PlayerEvent ->
        if (event is PlayerEvent.StateUpdatedEvent && event.state is PlayerState2.Idle) {
            visibility = GONE
        } else if (event is PlayerEvent.MediaErrorEvent) {
            // Media service errors show the cause's own message without going through the mapper.
            val cause = event.exception.mediaServiceError
            text = cause.message
            visibility = VISIBLE
        } else if (event is PlayerEvent.ErrorEvent) {
            text = resourceMapper(event.error)
            visibility = VISIBLE
        }
    }

    /**
     * The view starts hidden, and only an error event from the reporter makes it visible.
     */
    init {
        visibility = GONE
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.BLACK)
        gravity = Gravity.CENTER
    }
}
