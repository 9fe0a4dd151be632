/*
 * Builds an immutable PendingIntent that opens this app's launch activity, or returns null when
 * the package has none. Also finds the LifecycleOwner behind a context by unwrapping
 * ContextWrapper base contexts until one is found, and throws if it never finds one.
 */
package app.player2

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

fun Context.launchPendingIntent(): PendingIntent? {
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    val launchIntent = packageManager?.getLaunchIntentForPackage(packageName) ?: return null
    return PendingIntent.getActivity(this, 0, launchIntent, flags)
}

fun Context.findLifecycleOwner(): LifecycleOwner {
    var context: Context = this
    while (context !is LifecycleOwner) {
        if (context !is ContextWrapper) throw IllegalStateException("Context is required to be a LifecycleOwner")
        context = context.baseContext
    }
    return context
}
