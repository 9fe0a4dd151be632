/*
 * Runs one of two EPG actions chosen by kind, using three Object fields whose types depend on that
 * choice. For kind 0, environment must be an Environment and callback an OkHttpClient. For other
 * kinds, owner must be a MutableState holding a VnuDatePickerItem, environment an
 * EpgChannelNavigation.Item and callback an EpgNavigator. A mismatch fails with ClassCastException
 * inside invoke.
 */
package app.epg.navigation;

import be.zaltator.vrtnu.data.models.Environment;
import be.zaltator.vrtnu.data.models.EpgChannelNavigation;

import app.media.Unit;

import app.sheet.VnuDatePickerItem;

import app.ui.epg.EpgNavigator;
import app.ui.epg.EpgScreenKt;

import okhttp3.OkHttpClient;

import runtime.MutableState;

import functions.Function0;

public final class EpgSwitchAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object environment;
    public final Object callback;

    /**
     * kind is the last constructor parameter even though it is declared as the first field.
     */
    public EpgSwitchAction(Object owner, Object environment, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.environment = environment;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the API client; any other kind opens the selected channel
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the endpoint from environment and passes callback as the OkHttp
                // client.
                String ddtEndpoint = ((Environment)this.environment).getDdtEndpoint();
                return ApiClientProvider.Companion.createClient(ddtEndpoint, (OkHttpClient)this.callback);
            }
            default: {
                VnuDatePickerItem date = (VnuDatePickerItem)((MutableState)this.owner).getValue();
                String link = EpgScreenKt.buildChannelLink((EpgChannelNavigation.Item)this.environment, date);
                // A null link skips navigation; either way Unit.INSTANCE is returned.
                if (link != null) {
                    ((EpgNavigator)this.callback).navigate(link, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
