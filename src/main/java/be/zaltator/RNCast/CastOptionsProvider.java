/*
 * Gives the Cast framework its options when asked. It turns on the reconnection service, keeps
 * every other builder default, and adds no extra session providers.
 */
package be.zaltator.RNCast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    public CastOptionsProvider() {
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        CastOptions.Builder builder = new CastOptions.Builder().setEnableReconnectionService(true);
        return builder.build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // A null result here means there are no extra session providers.
        return null;
    }
}
