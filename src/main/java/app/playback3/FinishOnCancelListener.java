/*
 * Closes the stored MediaServiceErrorActivity when its dialog is cancelled, for instance by the
 * back button or a touch outside, by calling finish on it; the dialog argument is not used.
 */
package app.playback3;

import android.content.DialogInterface;

import be.zaltator.vrtnu.player.MediaServiceErrorActivity;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final MediaServiceErrorActivity activity;

    public FinishOnCancelListener(MediaServiceErrorActivity mediaServiceErrorActivity) {
        this.activity = mediaServiceErrorActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = MediaServiceErrorActivity.DEFAULT_INDEX;
        this.activity.finish();
    }
}
