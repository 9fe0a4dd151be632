/*
 * Binds the link accounts screen: inflate builds the activity_link_social layout, looks up each
 * view by its id and hands them to the constructor, so every field holds a view of that one
 * inflated tree. getRoot gives the root frame, which the caller puts on screen.
 */
package app.login.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.login4.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of the link accounts screen (layout activity_link_social): the social provider
 * button, or the site account form, with the linking progress.
 */
class ActivityLinkSocialBinding(
    private val rootView: FrameLayout,
    val vrtloginLayoutContainer: ScrollView,
    val vrtloginTextExplain: TextView,
    val vrtloginButtonReturn: Button,
    val vrtloginSocialButton: LinearLayout,
    val socialLoginHint: TextView,
    val unsupportedText: TextView,
    val finishButton: Button,
    val vrtloginSiteForm: LinearLayout,
    val vrtloginEditEmail: TextInputEditText,
    val vrtloginInputPassword: TextInputLayout,
    val vrtloginEditPassword: TextInputEditText,
    val vrtloginButtonEmailpass: Button,
    val forgotPasswordButton: Button,
    val vrtloginLinkProgress: View
) : ViewBinding {

    /**
     * The return type narrows ViewBinding's View to FrameLayout, so callers get the frame without
     * a cast.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * The root is inflated without a parent, so the caller must attach getRoot() to a window
         * or container itself.
         */
        fun inflate(inflater: LayoutInflater): ActivityLinkSocialBinding {
            // A root that is not a FrameLayout fails this cast with a ClassCastException.
            val root = inflater.inflate(R.layout.activity_link_social, null, false) as FrameLayout
            // Arguments follow the constructor's order. Each requireViewById throws
            // IllegalArgumentException when the layout lacks that id, so a missing view fails here
            // and never reaches a field as null.
            return ActivityLinkSocialBinding(
                root,
                root.requireViewById<ScrollView>(R.id.vrtlogin_layout_container),
                root.requireViewById<TextView>(R.id.vrtlogin_text_explain),
                root.requireViewById<Button>(R.id.vrtlogin_button_return),
                root.requireViewById<LinearLayout>(R.id.vrtlogin_social_button),
                root.requireViewById<TextView>(R.id.social_login_hint),
                root.requireViewById<TextView>(R.id.unsupported_text),
                root.requireViewById<Button>(R.id.finish_button),
                root.requireViewById<LinearLayout>(R.id.vrtlogin_site_form),
                root.requireViewById<TextInputEditText>(R.id.vrtlogin_edit_email),
                root.requireViewById<TextInputLayout>(R.id.vrtlogin_input_password),
                root.requireViewById<TextInputEditText>(R.id.vrtlogin_edit_password),
                root.requireViewById<Button>(R.id.vrtlogin_button_emailpass),
                root.requireViewById<Button>(R.id.forgot_password_button),
                root.requireViewById<View>(R.id.vrtlogin_link_progress)
            )
        }
    }
}
