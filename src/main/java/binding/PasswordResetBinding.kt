package binding

import android.widget.Button
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding

/**
 * The views of the password reset screen (layout activity_password_reset), whose root is the
 * scrolling container messages are shown on.
 */
class PasswordResetBinding(
    private val rootView: ScrollView,
    val vrtloginButtonRequestagain: Button,
    val vrtloginButtonReturn: Button,
    val vrtloginLayoutContainer: ScrollView
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
