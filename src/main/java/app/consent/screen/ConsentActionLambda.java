/*
 * Bundles four unrelated no-argument actions into one class, chosen by the int in timeZone, with
 * setText holding the single target object that each case casts. Cases 0 to 2 run a side effect
 * and return Unit, while the default returns whatever ConsentStatusApiModelExtKt.a yields for the
 * consent data.
 */
package app.consent.screen;

import androidx.navigation.e_2;

import app.compose.screens.UiItem;

import app.functions.Function0;

import app.media.Unit;

import app.navigation.AppNavigator;

import app.welcome.WelcomePage;

import com.lorrefen.cmplibrary.data.network.model.optimized.ConsentStatusApiModelExtKt;
import com.lorrefen.cmplibrary.data.network.model.optimized.USNatConsentData;

public final class ConsentActionLambda implements Function0 {
    /**
     * Branch selector read by invoke: 0, 1 or 2 pick a case, and any other value picks the
     * default.
     */
    public final int timeZone;

    public final Object setText;

    public ConsentActionLambda(Object value, int kind) {
        this.timeZone = kind;
        this.setText = value;
    }

    @Override
    public final Object invoke() {
        switch (timeZone) {
            case 0: {
                // Sets the controller's expanded state to HIDDEN.
                OnePlayerModalState hidden = OnePlayerModalState.HIDDEN;
                ((PlayerModalController) setText).setExpandedState(hidden);
                return Unit.INSTANCE;
            }
            case 1: {
                WelcomePage welcome = WelcomePage.WELCOME;
                String page = welcome.getPage();
                e_2.n((AppNavigator) setText, page, null, 6);
                return Unit.INSTANCE;
            }
            case 2: {
                UiItem.Video video = (UiItem.Video) setText;
                Function0<Unit> onAction = video.data.actions.onAction;
                // onAction is optional; a null action makes this a no-op that still returns Unit.
                if (onAction != null) {
                    onAction.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                return ConsentStatusApiModelExtKt.a((USNatConsentData) setText);
        }
    }
}
