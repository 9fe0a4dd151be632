/*
 * Groups the views of a login form into public final fields so callers can reach them without
 * repeated lookups: the email and password inputs, their text input layouts, the action buttons
 * and the state containers. Every field is set once in the constructor and never changes
 * afterward. The class does no lookup of its own, so the caller must find and pass each view.
 */
package app.login.ui;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding {
  /**
   * The two no-account entries are LinearLayout containers rather than buttons, so click handling
   * for them has to be set on the layout.
   */
  public final LinearLayout buttonNoAccount;

  public final LinearLayout buttonNoAccountSub;

  /**
   * Cancel, login, retry and use-device are MaterialButton, while close, settings and trouble are
   * plain Button, so only the first four accept MaterialButton-specific calls.
   */
  public final MaterialButton cancelButton;

  public final Button closeButton;

  public final MaterialButton loginButton;

  public final MaterialButton retryButton;

  public final Button settingsButton;

  public final TextInputEditText textInputEmail;

  public final TextInputEditText textInputPassword;

  public final ConstraintLayout loginContainer;

  public final FrameLayout loginContent;

  public final TextInputLayout loginEmailTil;

  public final TextInputLayout loginPasswordTil;

  public final ScrollView loginScroller;

  public final FrameLayout loginStateView;

  public final Button loginTrouble;

  public final MaterialButton loginUseDevice;

  /**
   * Arguments are stored without null checks, so a null view only shows up when a caller
   * dereferences that field.
   */
  public LoginFormBinding(FrameLayout rootView,
      LinearLayout buttonNoAccount, LinearLayout buttonNoAccountSub,
      MaterialButton cancelButton, Button closeButton,
      MaterialButton loginButton, MaterialButton retryButton,
      Button settingsButton, TextInputEditText textInputEmail,
      TextInputEditText textInputPassword,
      ConstraintLayout loginContainer, FrameLayout loginContent,
      TextInputLayout loginEmailTil,
      TextInputLayout loginPasswordTil, ScrollView loginScroller,
      FrameLayout loginStateView, Button loginTrouble,
      MaterialButton loginUseDevice) {
    this.buttonNoAccount = buttonNoAccount;
    this.buttonNoAccountSub = buttonNoAccountSub;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.loginButton = loginButton;
    this.retryButton = retryButton;
    this.settingsButton = settingsButton;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.loginContainer = loginContainer;
    this.loginContent = loginContent;
    this.loginEmailTil = loginEmailTil;
    this.loginPasswordTil = loginPasswordTil;
    this.loginScroller = loginScroller;
    this.loginStateView = loginStateView;
    this.loginTrouble = loginTrouble;
    this.loginUseDevice = loginUseDevice;
  }
}
