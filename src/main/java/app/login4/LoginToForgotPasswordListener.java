/*
 * Click handler that opens the forgot-password screen from the login screen with request code 4.
 */
package app.login4;

import android.content.Intent;
import android.view.View;

import be.zaltator.login.ui.VrtForgotPasswordActivity;
import be.zaltator.login.ui.VrtLoginActivity;

public final class LoginToForgotPasswordListener implements View.OnClickListener {
    public final VrtLoginActivity activity;

    public LoginToForgotPasswordListener(VrtLoginActivity vrtLoginActivity) {
        this.activity = vrtLoginActivity;
    }

    /**
     * Unlike the link-social listeners, this one does not finish the login activity, which stays
     * open to receive the result for code 4.
     */
    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        VrtLoginActivity vrtLoginActivity = this.activity;
        vrtLoginActivity.startActivityForResult(new Intent(vrtLoginActivity, VrtForgotPasswordActivity.class), 4);
    }
}
