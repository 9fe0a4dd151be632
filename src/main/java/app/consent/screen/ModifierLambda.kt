/*
 * Picks one of three actions by kind: a semantics block that sets nothing, a call to JsonKt.b, or
 * a drawing step adding two shadows.
 */
package app.consent.screen

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lorrefen.mobile_core.network.JsonKt
import app.button.drawShadow

class ModifierLambda(val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 ->
            {
              p1 as SemanticsPropertyReceiver
              Unit
            }
      1 -> JsonKt.b(p1 as xw.f_2)
      else ->
            {
              val scope = p1 as ContentDrawScope
              // Content is drawn first, so both drawShadow calls paint over it, in the order true
              // then false.
              scope.drawContent()
              scope.drawShadow(true)
              scope.drawShadow(false)
              Unit
            }
    }
  }
}
