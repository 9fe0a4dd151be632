/*
 * Inflates the forgot password layout and keeps its root and five child views, each looked up once
 * by id so callers reach them as typed properties. The constructor only stores the views it is
 * given, so instances come from inflate.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import app.login4.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of the forgot password screen (layout activity_forgot_password).
 */
class ActivityForgotPasswordBinding(
    private val rootView: FrameLayout,
    val vrtloginLayoutContainer: ScrollView,
    val vrtloginInputEmail: TextInputLayout,
    val vrtloginEditEmail: TextInputEditText,
    val vrtloginButtonRequestreset: Button,
    val vrtloginButtonReturn: Button
) : ViewBinding {

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityForgotPasswordBinding {
            // Inflated with no parent and not attached, so the caller must add or set the root
            // itself. The cast throws if the layout's root is not a FrameLayout.
            val root = inflater.inflate(R.layout.activity_forgot_password, null, false) as FrameLayout
            // requireViewById throws when an id is missing, so a layout change fails here at
            // inflation rather than later.
            return ActivityForgotPasswordBinding(
                root,
                root.requireViewById<ScrollView>(R.id.vrtlogin_layout_container),
                root.requireViewById<TextInputLayout>(R.id.vrtlogin_input_email),
                root.requireViewById<TextInputEditText>(R.id.vrtlogin_edit_email),
                root.requireViewById<Button>(R.id.vrtlogin_button_requestreset),
                root.requireViewById<Button>(R.id.vrtlogin_button_return)
            )
        }
    }
}
