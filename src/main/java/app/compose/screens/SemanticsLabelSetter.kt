/*
 * Labels a semantics node with its content description, else its text, plus its selection state.
 */
package app.compose.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

class SemanticsLabelSetter(
  val contentDescription: String?,
  val text: String?,
  val isSelected: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(
    semantics: SemanticsPropertyReceiver,
  ) {
    (contentDescription ?: text)?.let { desc ->
      semantics.contentDescription = desc
      // Written only inside the let, so with both strings null neither property is set.
      semantics.stateDescription =
        if (isSelected) "Actief" else "Niet actief"
    }
  }
}
