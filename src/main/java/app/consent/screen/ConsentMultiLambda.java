/*
 * Packs ten unrelated no-argument actions into one class: kind picks the case and arg holds the
 * one object that case casts and uses. Cases 0 to 2 return a computed value, while the rest run a
 * side effect and return Unit; any kind outside 0 to 8 falls to the profile selection default. An
 * arg of the wrong type for its kind fails with ClassCastException only when invoke runs.
 */
package app.consent.screen;

import android.content.Context;

import cast.CastRouteController;

import app.compose.screens.ContentItem;
import app.compose.screens.UiItem;

import app.draggable.DraggableSheetState;

import app.functions.Function0;
import app.functions.Function1;

import app.hints.HintQueryPathmap2;

import app.media.Unit;

import app.time.Duration;
import app.time.DurationUnit;

import app.util.MediaHelpers;

import be.zaltator.vrtnu.player.MediaServiceErrorActivity;
import be.zaltator.vrtnu.profile.ProfileSelectionActivity;

import com.lorrefen.cmplibrary.SpConsentLibImpl;

import onePlayer.OnePlayerViewModel;

public final class ConsentMultiLambda implements Function0 {
    public final int kind;

    public final Object arg;

    public ConsentMultiLambda(Object value, int kind) {
        this.arg = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DraggableSheetState config = (DraggableSheetState) this.arg;
                // Returns a boxed Boolean that is true only when the sheet's current offset
                // exactly equals the anchor position for EXPANDED; the float comparison is exact,
                // so an offset between anchors reads false.
                return config.getAnchors().positionOf(SheetState.EXPANDED) == config.offset.getFloatValue();
            }
            case 1: {
                SpConsentLibImpl impl = (SpConsentLibImpl) arg;
                return SpConsentLibImpl.p(impl);
            }
            case 2: {
                Context context = (Context) arg;
                return HintQueryPathmap2.query(context);
            }
            case 3: {
                MediaServiceErrorActivity activity = (MediaServiceErrorActivity) arg;
                int defaultIndex = MediaServiceErrorActivity.DEFAULT_INDEX;
                activity.launchLogin(true);
                return Unit.INSTANCE;
            }
            case 4: {
                CastRouteController controller = (CastRouteController) arg;
                controller.disconnect();
                return Unit.INSTANCE;
            }
            case 5: {
                int classInit = Duration.CLASS_INIT;
                // Builds a 10 second duration and seeks the player to it.
                long duration10s = MediaHelpers.toDurationFromInt(10, DurationUnit.SECONDS);
                OnePlayerViewModel model = (OnePlayerViewModel) arg;
                model.player.seekTo(duration10s);
                return Unit.INSTANCE;
            }
            case 6: {
                UiItem.Button2 data = (UiItem.Button2) arg;
                ContentItem.Button2 buttonData = data.data;
                Function1<ContentItem, Unit> onItemClick = buttonData.actions.onItemClick;
                // onItemClick is optional; when present it receives the button's ContentItem data,
                // not the UiItem wrapper.
                if (onItemClick != null) {
                    onItemClick.invoke(buttonData);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UiItem.Audio audio = (UiItem.Audio) arg;
                Function0<Unit> onAction = audio.data.actions.onAction;
                // A null onAction leaves this a no-op that still returns Unit.
                if (onAction != null) {
                    onAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function0<Unit> callback = (Function0<Unit>) arg;
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ProfileSelectionActivity activity = (ProfileSelectionActivity) arg;
                // The activity finishes only when its view model says no selection is required;
                // otherwise it stays open.
                if (!activity.getViewModel().isSelectionRequired()) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
