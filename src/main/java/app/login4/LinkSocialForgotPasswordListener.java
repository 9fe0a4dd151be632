/*
 * Click handler that opens the forgot-password screen from the link-social screen with request
 * code 4 and then closes the link-social screen.
 */
package app.login4;

import android.content.Intent;
import android.view.View;

import be.zaltator.login.ui.VrtForgotPasswordActivity;
import be.zaltator.login.ui.VrtLinkSocialAccount;

public final class LinkSocialForgotPasswordListener implements View.OnClickListener {
    public final VrtLinkSocialAccount activity;

    public LinkSocialForgotPasswordListener(VrtLinkSocialAccount vrtLinkSocialAccount) {
        this.activity = vrtLinkSocialAccount;
    }

    /**
     * Launches first and then calls finish(), the reverse order of
     * LinkSocialForgotPasswordFinishListener; the clicked View is not read.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VrtLinkSocialAccount vrtLinkSocialAccount = this.activity;
        vrtLinkSocialAccount.startActivityForResult(new Intent(vrtLinkSocialAccount, VrtForgotPasswordActivity.class), 4);
        vrtLinkSocialAccount.finish();
    }
}
