package app.drawable;

import android.view.MotionEvent;
import android.view.View;
import app.media.d0_2;
import app.throttle.TapCounter;
import nv.l_2;

public final class DoubleTapListener implements View.OnTouchListener {
    public final PlayerControlsView host;

    public DoubleTapListener(PlayerControlsView host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PlayerControlsView host = this.host;
        TapCounter tapClickCounter = host.tapClickCounter;
        // A count above one counts as a double tap; clearing count and time makes the next tap
        // start a fresh sequence.
        if (tapClickCounter.tap() > 1) {
            tapClickCounter.tapCount = 0;
            tapClickCounter.lastTapMillis = 0L;
            l_2<Boolean, d0_2> onDoubleTap = host.getOnDoubleTap();
            if (onDoubleTap != null) {
                // true when the double tap landed on the left half of the view
                onDoubleTap.invoke(host.lastTouchX < host.binding.contentView.getWidth() / 2);
            }
        } else {
            // A single tap shows the controls after a 250 ms delay.
            PlayerControlsView.showControlsDelayed$default(host, 250L, 2);
        }
        // Returning false leaves the event unconsumed, so other touch handling still runs.
        return false;
    }
}
