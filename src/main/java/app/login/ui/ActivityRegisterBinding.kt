package app.login.ui

import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of the register screen (layout activity_register), in the order VrtRegisterActivity
 * looks them up.
 */
class ActivityRegisterBinding(
    val root: FrameLayout,
    val loginImageView: LinearLayout,
    val loginButtonsContainer: LinearLayout,
    val buttonBack: MaterialButton,
    val buttonLogin: MaterialButton,
    val buttonLoginEmail: MaterialButton,
    val buttonRegister: Button,
    val vrtloginEditConfirmpassword: TextInputEditText,
    val vrtloginEditEmail: TextInputEditText,
    val vrtloginEditPassword: TextInputEditText,
    val vrtloginInputConfirmpassword: TextInputLayout,
    val inputContainer: FrameLayout,
    val vrtloginInputEmail: TextInputLayout,
    val inputFieldContainer: ConstraintLayout,
    val vrtloginInputPassword: TextInputLayout,
    val vrtloginLayoutContainer: ScrollView,
    val loginProgress: FrameLayout,
    val reqCapital: TextView,
    val reqLength: TextView,
    val reqNumber: TextView,
    val moreinfo: Button
)
