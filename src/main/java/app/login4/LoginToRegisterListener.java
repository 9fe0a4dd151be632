/*
 * Click handler that opens the registration screen from the login screen with request code 1.
 */
package app.login4;

import android.content.Intent;
import android.view.View;

import be.zaltator.login.ui.VrtLoginActivity;
import be.zaltator.login.ui.VrtRegisterActivity;

public final class LoginToRegisterListener implements View.OnClickListener {
    public final VrtLoginActivity activity;

    public LoginToRegisterListener(VrtLoginActivity vrtLoginActivity) {
        this.activity = vrtLoginActivity;
    }

    /**
     * Code 1 differs from the forgot-password code 4, so results from the two screens reach the
     * login activity under distinct request codes. The activity is not finished.
     */
    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        VrtLoginActivity vrtLoginActivity = this.activity;
        vrtLoginActivity.startActivityForResult(new Intent(vrtLoginActivity, VrtRegisterActivity.class), 1);
    }
}
