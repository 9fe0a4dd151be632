/*
 * Click handler on the login screen that hands a credentials coroutine to the activity's static
 * result handler.
 */
package app.login4;

import android.view.View;

import be.zaltator.login.ui.LoginCredentialsCoroutine;
import be.zaltator.login.ui.VrtLoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final VrtLoginActivity activity;

    public LoginClickListener(VrtLoginActivity vrtLoginActivity) {
        this.activity = vrtLoginActivity;
    }

    /**
     * Builds a fresh LoginCredentialsCoroutine bound to the activity on every click and passes
     * both to launchResultHandler, so no coroutine object is shared between clicks.
     */
    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        VrtLoginActivity vrtLoginActivity = this.activity;
        VrtLoginActivity.launchResultHandler(vrtLoginActivity, new LoginCredentialsCoroutine(vrtLoginActivity));
    }
}
