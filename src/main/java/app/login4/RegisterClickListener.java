/*
 * Click handler that forwards each click to the registration activity's toggleVisibility(),
 * ignoring which view was clicked.
 */
package app.login4;

import android.view.View;

import be.zaltator.login.ui.VrtRegisterActivity;

public final class RegisterClickListener implements View.OnClickListener {
    public final VrtRegisterActivity activity;

    public RegisterClickListener(VrtRegisterActivity vrtRegisterActivity) {
        this.activity = vrtRegisterActivity;
    }

    /**
     * Holds no state of its own, so what a toggle changes is decided entirely by the activity.
     */
    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.toggleVisibility();
    }
}
