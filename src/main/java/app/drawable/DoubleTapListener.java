/*
 * Counts touches on the player controls through the host's shared tap counter, firing the host's
 * double-tap callback on a repeat tap and otherwise scheduling the controls to show.
 */
package app.drawable;

import android.view.MotionEvent;
import android.view.View;
import kotlin.Unit;
import app.throttle.TapCounter;
import kotlin.jvm.functions.Function1;

public final class DoubleTapListener implements View.OnTouchListener {
    public final PlayerControlsView host;

    public DoubleTapListener(PlayerControlsView host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PlayerControlsView host = this.host;
        TapCounter tapClickCounter = host.getTapClickCounter();
        if (tapClickCounter.tap() > 1) {
            // Clearing both the count and the timestamp makes a third tap start a fresh sequence
            // instead of firing again.
            tapClickCounter.setTapCount(0);
            tapClickCounter.setLastTapMillis(0L);
            Function1<Boolean, Unit> onDoubleTap = host.getOnDoubleTap();
            if (onDoubleTap != null) {
                // true when the double tap landed on the left half of the view
                onDoubleTap.invoke(host.getLastTouchX() < host.getWidth() / 2);
            }
        } else {
            host.showControlsDelayed(250L);
        }
        // Returning false leaves the event unconsumed, so the view still gets its own touch
        // handling.
        return false;
    }
}
