/*
 * A command handler that passes a fixed item list to v on the session player, together with a
 * start index and a position.
 */
package androidx.media3.session;

import java.util.List;

public final class PositionResolver implements q8_2.e_2 {
    public final List items;
    public final int position;
    public final long session;

    public PositionResolver(com.google.common.collect.p_2 items, int i, long j) {
        this.items = items;
        this.position = i;
        this.session = j;
    }

    @Override
    public final Object g(s5_2 sessionPlayerImpl, g5_2.e_2 controllerInfo, int i) {
        int currentItemIndex = this.position;
        // An index of -1 means use the player's current item index and current position, ignoring
        // the stored long; otherwise both stored values are used. For example, index 2 and 5000
        // give v(controllerInfo, items, 2, 5000).
        if (currentItemIndex == -1) {
            currentItemIndex = sessionPlayerImpl.s.j0();
        }
        long currentPosition = this.position == -1 ? sessionPlayerImpl.s.getCurrentPosition() : this.session;
        return sessionPlayerImpl.v(controllerInfo, this.items, currentItemIndex, currentPosition);
    }
}
