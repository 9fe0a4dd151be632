/*
 * Adapts a NoArgFunction to a dialog click listener: a click runs the stored action whichever
 * button index is reported, and the dialog argument is not used.
 */
package app.playback3;

import android.content.DialogInterface;

import be.zaltator.vrtnu.player.MediaServiceErrorActivity;

import functions.NoArgFunction;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final NoArgFunction action;

    public ConfirmClickListener(NoArgFunction function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MediaServiceErrorActivity.DEFAULT_INDEX;
        this.action.invoke();
    }
}
