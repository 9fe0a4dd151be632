/*
 * Groups the views of a registration form into public final fields: the name, email and password
 * inputs, their text input layouts, the title texts and the action buttons. Every field is
 * assigned once in the constructor from views the caller has already found, and no lookup happens
 * here. Compared with the login form's holder, it adds the name input and the headline texts, and
 * its close button is a MaterialButton rather than a plain Button.
 */
package app.login.ui;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterFormBinding {
  public final LinearLayout buttonNoAccount;

  public final LinearLayout buttonNoAccountSub;

  public final MaterialButton cancelButton;

  public final MaterialButton closeButton;

  public final MaterialButton retryButton;

  public final Button settingsButton;

  public final TextInputEditText textInputEmail;

  public final TextInputEditText textInputName;

  public final TextInputEditText textInputPassword;

  public final TextInputLayout loginEmailTil;

  public final FrameLayout loginHeadline;

  public final TextInputLayout loginNameTil;

  public final ConstraintLayout loginRegisterContainer;

  public final TextInputLayout loginRegisterPasswordTil;

  public final ScrollView loginRegisterScoller;

  public final FrameLayout loginStateView;

  /**
   * loginSub, loginSubInfo and loginTitle are plain TextView fields, so only text and styling
   * calls apply to them, not button APIs.
   */
  public final TextView loginSub;

  public final TextView loginSubInfo;

  public final TextView loginTitle;

  public final Button loginTrouble;

  /**
   * There are twenty-one parameters in a fixed order, with runs of the same type such as three
   * TextInputEditText and three TextView parameters. A swapped argument still compiles and
   * silently stores a view in the wrong field.
   */
  public RegisterFormBinding(FrameLayout rootView,
      LinearLayout buttonNoAccount, LinearLayout buttonNoAccountSub,
      MaterialButton cancelButton, MaterialButton closeButton,
      MaterialButton retryButton, Button settingsButton,
      TextInputEditText textInputEmail, TextInputEditText textInputName,
      TextInputEditText textInputPassword,
      TextInputLayout loginEmailTil,
      FrameLayout loginHeadline, TextInputLayout loginNameTil,
      ConstraintLayout loginRegisterContainer,
      TextInputLayout loginRegisterPasswordTil,
      ScrollView loginRegisterScoller, FrameLayout loginStateView,
      TextView loginSub, TextView loginSubInfo,
      TextView loginTitle, Button loginTrouble) {
    // No argument is null-checked; a null stays in its field until a caller uses it.
    this.buttonNoAccount = buttonNoAccount;
    this.buttonNoAccountSub = buttonNoAccountSub;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
    this.settingsButton = settingsButton;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.loginEmailTil = loginEmailTil;
    this.loginHeadline = loginHeadline;
    this.loginNameTil = loginNameTil;
    this.loginRegisterContainer = loginRegisterContainer;
    this.loginRegisterPasswordTil = loginRegisterPasswordTil;
    this.loginRegisterScoller = loginRegisterScoller;
    this.loginStateView = loginStateView;
    this.loginSub = loginSub;
    this.loginSubInfo = loginSubInfo;
    this.loginTitle = loginTitle;
    this.loginTrouble = loginTrouble;
  }
}
