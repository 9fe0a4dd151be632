/*
 * Dialog button handler that returns an email address to the caller of the registration activity
 * with result code 2, then closes that activity.
 */
package app.login4;

import android.content.DialogInterface;
import android.content.Intent;

import be.zaltator.login.ui.VrtRegisterActivity;

public final class RegisterResultListener implements DialogInterface.OnClickListener {
    public final VrtRegisterActivity activity;
    /**
     * Captured when the listener is built, so the result carries the address as it was at that
     * moment.
     */
    public final String email;

    public RegisterResultListener(VrtRegisterActivity vrtRegisterActivity, String email) {
        this.activity = vrtRegisterActivity;
        this.email = email;
    }

    /**
     * Ignores the button index i, so every button this listener is set on returns the same result.
     */
    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Stores the email under the extra key "email"; a null email is stored as a null extra.
        Intent intent = new Intent().putExtra("email", this.email);
        VrtRegisterActivity vrtRegisterActivity = this.activity;
        // setResult must run before finish() for the caller to receive code 2 along with this
        // Intent.
        vrtRegisterActivity.setResult(2, intent);
        vrtRegisterActivity.finish();
    }
}
