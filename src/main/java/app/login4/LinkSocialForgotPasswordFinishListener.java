/*
 * Click handler for the link-social screen that closes the screen and then opens the
 * forgot-password screen with request code 4.
 */
package app.login4;

import android.content.Intent;
import android.view.View;

import be.zaltator.login.ui.VrtForgotPasswordActivity;
import be.zaltator.login.ui.VrtLinkSocialAccount;

public final class LinkSocialForgotPasswordFinishListener implements View.OnClickListener {
    public final VrtLinkSocialAccount activity;

    public LinkSocialForgotPasswordFinishListener(VrtLinkSocialAccount vrtLinkSocialAccount) {
        this.activity = vrtLinkSocialAccount;
    }

    /**
     * Calls finish() before startActivityForResult(), and the finishing activity is still both the
     * Intent's Context and the caller. Request code 4 is also what LoginToForgotPasswordListener
     * passes.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VrtLinkSocialAccount vrtLinkSocialAccount = this.activity;
        vrtLinkSocialAccount.finish();
        vrtLinkSocialAccount.startActivityForResult(new Intent(vrtLinkSocialAccount, VrtForgotPasswordActivity.class), 4);
    }
}
