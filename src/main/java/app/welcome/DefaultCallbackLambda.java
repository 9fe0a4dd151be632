/*
 * Zero-argument action that feeds a fixed value to the stored one-argument callback: mode 0 passes
 * the default brand, any other mode the navigate-to-profile page action. Whatever the callback
 * returns is dropped and Unit is returned.
 */
package app.welcome;

import app.model.BffBrand;

import app.navigation.PageAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultCallbackLambda implements Function0 {
    public final int mode;
    public final Function1 callback;

    public DefaultCallbackLambda(int mode, Function1 function1) {
        this.mode = mode;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(BffBrand.Default);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(PageAction.NavigateToProfile.instance);
                return Unit.INSTANCE;
        }
    }
}
