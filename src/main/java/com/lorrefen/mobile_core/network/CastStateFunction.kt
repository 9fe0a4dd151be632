/*
 * Runs one of three behaviours picked by the kind fixed at construction, casting the captured
 * target and the argument as that branch needs, so a mismatched pairing throws ClassCastException
 * when invoked.
 */
package com.lorrefen.mobile_core.network

import cast.CastRouteController
import com.google.android.gms.cast.framework.CastContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.compose.screens.UiItem

/**
 * Callback whose behaviour is selected by [kind]; [target] holds the captured value.
 */
class CastStateFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> SourcepointClient.b(target as SourcepointClient, o)
        1 -> {
            val receiver = o as SemanticsPropertyReceiver
            // Spoken text comes from the captured audio item, and Role.Button has the node
            // announced as a button.
            receiver.contentDescription = (target as UiItem.Audio).describe()
            receiver.role = Role.Button
            Unit
        }
        else -> {
            val context = o as CastContext
            context.addCastStateListener(target as CastRouteController)
            Unit
        }
    }
}
