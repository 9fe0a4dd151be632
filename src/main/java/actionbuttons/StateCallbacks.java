/*
 * Runs one of four actions on a target chosen by kind: dispatching the default pending action,
 * working out a Boolean from the player's livestream state, running a clickable item's primary
 * action, or calling e on a list's first element. Kind 1 returns that Boolean and the default
 * branch returns whatever e returns, while kinds 0 and 2 return Unit.
 */
package actionbuttons;

import app.common.GlobalActions;
import app.common.PendingAction;

import app.compose.screens.ContentItem;

import f1.i0_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import onePlayer.OnePlayerViewModel;

public final class StateCallbacks implements Function0 {
  public final int kind;
  public final Object target;

  public StateCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    boolean result = false;
    Object target = this.target;
    switch (this.kind) {
      case 0: {
        PendingAction.Default action = PendingAction.Default.INSTANCE;
        ((GlobalActions) target).dispatch(action);
        return Unit.INSTANCE;
      }
      case 1: {
        OnePlayerViewModel viewModel = (OnePlayerViewModel) target;
        // An active audio livestream leaves the result false.
        if (!viewModel.isAudioLivestreamActive()) {
          if (viewModel.isVideoLivestreamActive()) {
            // During a video livestream the result is true only when liveState holds false.
            if (!(Boolean) viewModel.liveState.getValue()) {
              result = true;
            }
          } else {
            i0_2 videoLivestreamState = viewModel.videoLivestreamState;
            // Both values of the pair must pass h before they are subtracted; if either fails, the
            // result stays false.
            if (xv.a_2.h(((xv.a_2) ((Pair) videoLivestreamState.getValue()).getSecond()).a)
                && xv.a_2.h(((xv.a_2) ((Pair) videoLivestreamState.getValue()).getFirst()).a)) {
              long second = ((xv.a_2) ((Pair) videoLivestreamState.getValue()).getSecond()).a;
              // The first value's sign is flipped above its lowest bit before j, so first = 20
              // enters as -20 and 21 as -19.
              long first = ((xv.a_2) ((Pair) videoLivestreamState.getValue()).getFirst()).a;
              int durationInit = xv.b_2.a;
              // second minus first, compared in milliseconds
              if (xv.a_2.f(xv.a_2.j(second, (-(first >> 1) << 1) + ((int) first & 1))) > 30000L) {
                result = true;
              }
            }
          }
        }
        return result;
      }
      case 2: {
        ContentItem.Clickable item = (ContentItem.Clickable) target;
        // primaryAction is invoked with no null check, so the item must carry one.
        item.actions.primaryAction.invoke(item);
        return Unit.INSTANCE;
      }
      default:
        // Kind 3 or any other unlisted value lands here; an empty list throws
        // IndexOutOfBoundsException.
        return ((uv.l_2) ((List) target).get(0)).e();
    }
  }
}
