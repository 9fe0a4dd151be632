// Stand-in for facebook-core's sensitive-view check (password and personal-data fields never get a
// click listener), as the merged holder app.cast.DispatchTask (its last kind) calls it; the served
// artifact keeps it internal. Called members only.
package privacy

import android.text.InputType
import android.view.View
import android.widget.TextView

object SensitiveViewChecker {
    @JvmStatic
    fun isSensitive(view: View): Boolean {
        val textView = view as? TextView ?: return false
        val variation = textView.inputType and InputType.TYPE_MASK_VARIATION
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS ||
            variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME ||
            variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS ||
            (textView.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
    }
}
