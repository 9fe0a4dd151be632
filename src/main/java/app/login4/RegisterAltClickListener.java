/*
 * Click handler that forwards each click to the registration activity's toggleVisibility(),
 * ignoring the clicked view.
 */
package app.login4;

import android.view.View;

import be.zaltator.login.ui.VrtRegisterActivity;

public final class RegisterAltClickListener implements View.OnClickListener {
    public final VrtRegisterActivity activity;

    public RegisterAltClickListener(VrtRegisterActivity vrtRegisterActivity) {
        this.activity = vrtRegisterActivity;
    }

    /**
     * Makes the same single call as RegisterClickListener, so attaching either listener has
     * identical effect.
     */
    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.toggleVisibility();
    }
}
