/*
 * Wraps one of three actions as a zero-argument function so they can be passed where a plain
 * callback is expected. The untyped fields are cast according to arity: 0 passes a snackbar's
 * action label to a string callback, 1 runs a content item's click action with a program's data,
 * and any other value returns a URL path. A mismatched pair fails with ClassCastException only
 * when invoked.
 */
package app.compose2

import androidx.compose.material.SnackbarData
import app.compose.screens.ContentItem
import app.compose.screens.UiItem
import okhttp3.HttpUrl

/**
 * Callback whose action on [first] and [second] is selected by [arity].
 */
class ActionCallback(val arity: Int, val first: Any, val second: Any) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (arity) {
        0 -> (first as (String?) -> Unit).invoke((second as SnackbarData).actionLabel)
        1 -> {
            (first as ContentItem.MetaContentItem).actions.onClick?.invoke((second as UiItem.Program2).data)
            Unit
        }
        else -> {
            // Path part of the URL, between the authority and any query or fragment
            if ((first as List<*>).isEmpty()) {
                ""
            } else {
                val httpUrl = second as HttpUrl
                val builder = httpUrl.toString().indexOf('/', httpUrl.scheme.length + 3)
                if (builder == -1) {
                    ""
                } else {
                    val str = httpUrl.toString()
                    // This cuts at the first query or fragment marker after the path start, so the
                    // example yields "/a". With neither marker, the whole remainder is the path.
                    val d = str.indexOfAny(charArrayOf('?', '#'), builder)
                    if (d == -1) {
                        str.substring(builder)
                    } else {
                        str.substring(builder, d)
                    }
                }
            }
        }
    }
}
