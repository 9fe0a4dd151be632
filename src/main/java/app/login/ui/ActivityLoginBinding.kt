package app.login.ui

import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of the login screen (layout activity_login), in the order VrtLoginActivity looks them
 * up.
 */
class ActivityLoginBinding(
    val root: FrameLayout,
    val linearlayout: LinearLayout,
    val loginButtonsContainer: LinearLayout,
    val vrtloginButtonBack: MaterialButton,
    val vrtloginButtonEmailpass: Button,
    val vrtloginButtonLoginemail: MaterialButton,
    val vrtloginButtonLoginsso: MaterialButton,
    val vrtloginButtonPasswordforgotton: Button,
    val vrtloginEditEmail: TextInputEditText,
    val vrtloginEditPassword: TextInputEditText,
    val vrtloginEmailPasswordContainer: ConstraintLayout,
    val vrtloginInputContainer: FrameLayout,
    val vrtloginInputEmail: TextInputLayout,
    val vrtloginInputPassword: TextInputLayout,
    val vrtloginLayoutContainer: ScrollView,
    val vrtloginLoginProgress: FrameLayout,
    val vrtloginTextMoreinfo: Button,
    val vrtlognButtonRegister: MaterialButton
) {
    /** The part of the screen whose changes are animated while logging in. */
    val contentFrame: FrameLayout
        get() = root

    /** The progress shown over the form while a login runs. */
    val progressFrame: FrameLayout
        get() = vrtloginLoginProgress
}
