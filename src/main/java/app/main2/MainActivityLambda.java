/*
 * Re-runs MainActivity.MainContent with the remote config and snackbar controller captured at
 * construction, using the i_2 passed as first argument. The second argument must be a non-null
 * Integer, but its value is not used.
 */
package app.main2;

import app.ui.util.SnackbarController;
import app.media.d0_2;
import b2.b_2;
import be.zaltator.vrtnu.app.ui.main.MainActivity;
import be.zaltator.vrtnu.data.models.RemoteConfig;
import f1.i_2;
import nv.p_2;

public final class MainActivityLambda implements p_2 {
    public final MainActivity activity;
    public final RemoteConfig remoteConfig;
    public final SnackbarController uiState;
    public final int flags;

    public MainActivityLambda(MainActivity activity, RemoteConfig remoteConfig, SnackbarController uiState, int flags) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
        this.uiState = uiState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        i_2 composer = (i_2) object;
        ((Integer) object2).intValue();
        // The lowest bit is forced on before b_2.q, so stored flags 6 become 7 while 7 stays 7.
        this.activity.MainContent(this.remoteConfig, this.uiState, composer, b_2.q(this.flags | 1));
        return d0_2.a;
    }
}
