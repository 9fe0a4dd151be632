/*
 * A single no-argument callback type that picks one of four actions by kind: dispatch an object
 * action for an action item's id, forward a content entry to a group's item action, unregister a
 * network callback, or build an options-menu coroutine and hand it to c. Receiver and argument are
 * cast to whatever the chosen kind needs.
 */
package actionbuttons;

import android.net.ConnectivityManager;

import app.common.GlobalActions;
import app.common.PendingAction;
import app.sheet.OptionsMenuCoroutine;

import be.zaltator.vrtnu.data.models.ActionItem;

import app.compose.screens.ContentItem;
import app.compose.screens.UiItem;

import cw.i0_2;

import d1.o2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NetworkCallbacks implements Function0 {
  public final int kind;
  public final Object receiver;
  public final Object argument;

  public NetworkCallbacks(int kind, Object receiver, Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        PendingAction.ObjectAction action = new PendingAction.ObjectAction(((ActionItem) argument).getObjectId());
        ((GlobalActions) receiver).dispatch(action);
        return Unit.INSTANCE;
      }
      case 1: {
        Function1<ContentItem, Unit> callback = ((ContentItem.Group) receiver).getActions().itemAction;
        // A group without an item action skips the call and still returns Unit.
        if (callback != null) {
          callback.invoke(((UiItem.ContentEntry) argument).item);
        }
        return Unit.INSTANCE;
      }
      case 2:
        ((ConnectivityManager) receiver).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) argument);
        return Unit.INSTANCE;
      // Any kind other than 0, 1 or 2, negative values included, lands here.
      default: {
        OptionsMenuCoroutine coroutine = new OptionsMenuCoroutine((o2_2) argument, null);
        cw.g_2.c((i0_2) receiver, null, null, coroutine, 3);
        return Unit.INSTANCE;
      }
    }
  }
}
