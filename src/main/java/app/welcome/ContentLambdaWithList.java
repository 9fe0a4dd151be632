/*
 * Bundles one deferred composable call for either of two screens, chosen by mode: 0 calls the
 * login gate with a list and two callbacks, any other value calls the main activity effects with
 * an activity, view model and snackbar controller. The three Object fields are read as different
 * types per mode, so the constructor's caller must store the types that mode casts to, or invoke
 * throws ClassCastException.
 */
package app.welcome;

import androidx.compose.runtime.Composer;

import app.compose.ComposeFlags;

import app.ui.util.SnackbarController;

import be.zaltator.vrtnu.app.ui.main.MainActivity;
import be.zaltator.vrtnu.app.ui.main.MainActivityEffectsKt;
import be.zaltator.vrtnu.app.ui.main.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambdaWithList implements Function2 {
    public final int changed;
    public final Object callback;
    /**
     * Only 0 is tested; every other value takes the effects branch.
     */
    public final int mode;
    public final Object rules;
    public final Object value;

    public ContentLambdaWithList(Object rules, Object callback, Object value, int changed, int mode) {
        this.mode = mode;
        this.rules = rules;
        this.callback = callback;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        int mode = this.mode;
        Composer group = (Composer) obj;
        ((Integer) changedFlags).intValue();
        switch (mode) {
            case 0:
                int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
                List list = (List) this.rules;
                Function1 function1 = (Function1) this.callback;
                Function0 function0 = (Function0) this.value;
                // Arguments go out reordered: flags first, then composer, list, the Function0 from
                // value and the Function1 from callback.
                WelcomeScreenKt.loginGate(flags, group, list, function0, function1);
                return Unit.INSTANCE;
            default:
                int effectFlags = ComposeFlags.updateChangedFlags(this.changed | 1);
                MainActivity mainActivity = (MainActivity) this.rules;
                MainViewModel mainViewModel = (MainViewModel) this.callback;
                SnackbarController snackbarController = (SnackbarController) this.value;
                MainActivityEffectsKt.MainActivityEffects(mainActivity, mainViewModel, snackbarController, group, effectFlags);
                return Unit.INSTANCE;
        }
    }
}
