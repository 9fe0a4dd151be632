/*
 * A single Function1 serves as three lambda bodies, chosen by kind. Kind 0 sets button semantics
 * with the description from arg and a test tag. Kind 1 starts PinButtonEffect from a
 * disposable-effect scope with a Boolean state. Any other kind passes a Float from a provider to
 * the graphics layer.
 */
package app.welcome

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

import effects.PinButtonEffect

class WelcomeKidsLambda(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val x = o as SemanticsPropertyReceiver

            x.contentDescription = arg as String
            x.role = Role.Button
            x2.x_2.a(x)
            x.testTag = "welcome_kids_button"

            Unit
        }
        1 -> {
            o as DisposableEffectScope
            val isInspectionMode = arg as State<Boolean>

            // The effect's return value becomes this call's result, which is what the
            // disposable-effect caller takes as its disposal result.
            PinButtonEffect(isInspectionMode)
        }
        else -> {
            val layerScope = o as GraphicsLayerScope
            val provider = arg as () -> Float

            // The provider is called on every invocation, so each run of the layer block reads the
            // current value instead of one captured earlier.
            layerScope.h(provider.invoke())

            Unit
        }
    }
}
