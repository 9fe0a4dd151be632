/*
 * Zero-argument action that sets the stored boolean state to true, then passes the stored scope
 * and a new WelcomeConsentCoroutine to cw.g_2.c. The state is written first, so it already reads
 * true when that call is made.
 */
package app.welcome;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SetStateAndLaunchAction implements Function0 {
    public final MutableState state;
    public final CoroutineScope scope;

    public SetStateAndLaunchAction(CoroutineScope coroutineScope, MutableState mutableState) {
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        cw.g_2.c(this.scope, null, null, new WelcomeConsentCoroutine(2, null), 3);
        return Unit.INSTANCE;
    }
}
