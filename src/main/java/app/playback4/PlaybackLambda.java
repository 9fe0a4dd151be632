/*
 * Renders TileSectionKt.LiveTile again from the captured profile name, n_2 action and enabled
 * flag. It hands on the i_2 from the first argument and the stored flags with the lowest bit set;
 * the Integer second argument is unboxed and discarded.
 */
package app.playback4;

import app.media.d0_2;
import app.media.n_2;
import b2.b_2;
import f1.i_2;
import nv.p_2;

public final class PlaybackLambda implements p_2 {
    public final String profileName;
    public final n_2 action;
    public final boolean enabled;
    public final int flags;

    public PlaybackLambda(String profileName, n_2 action, boolean enabled, int flags) {
        this.profileName = profileName;
        this.action = action;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object max) {
        i_2 composerInstance = (i_2) composer;
        ((Integer) max).intValue();
        TileSectionKt.LiveTile(this.profileName, this.action, this.enabled,
                composerInstance, b_2.q(flags | 1));
        return d0_2.a;
    }
}
