/*
 * Maps a kind number to one of six no-argument actions on a single target. It can dispatch the
 * default pending action, pass the KetnetSr brand to a function, run a clickable item's secondary
 * action, call e on a list's first element, close the profile activity, or send a navigate intent.
 * Every kind except 3 returns Unit.
 */
package actionbuttons;

import app.common.GlobalActions;
import app.common.PendingAction;
import app.model.BffBrand;

import be.zaltator.vrtnu.profile.ProfileActivity;
import be.zaltator.vrtnu.profile.ProfileComposeViewModel;
import be.zaltator.vrtnu.profile.ProfileIntent;

import app.compose.screens.ContentItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileCallbacks implements Function0 {
  public final int kind;
  public final Object target;

  public ProfileCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        PendingAction.Default action = PendingAction.Default.INSTANCE;
        ((GlobalActions) this.target).dispatch(action);
        return Unit.INSTANCE;
      }
      case 1: {
        BffBrand brand = BffBrand.KetnetSr;
        ((Function1) this.target).invoke(brand);
        return Unit.INSTANCE;
      }
      case 2: {
        ContentItem.Clickable item = (ContentItem.Clickable) this.target;
        Function1<ContentItem, Unit> callback = item.actions.secondaryAction;
        // The secondary action is optional, so an item without one does nothing.
        if (callback != null) {
          callback.invoke(item);
        }
        return Unit.INSTANCE;
      }
      case 3:
        // An empty list throws IndexOutOfBoundsException, and the first element must be a uv.l_2.
        return ((uv.l_2) ((List) this.target).get(0)).e();
      case 4:
        ProfileActivity.close((ProfileActivity) this.target);
        return Unit.INSTANCE;
      // Kind 5 or any other unlisted value sends a navigate intent built with a null argument.
      default: {
        ProfileIntent.Navigate intent = new ProfileIntent.Navigate(null);
        ((ProfileComposeViewModel) this.target).onIntent(intent);
        return Unit.INSTANCE;
      }
    }
  }
}
