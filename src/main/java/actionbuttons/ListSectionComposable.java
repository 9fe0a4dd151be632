/*
 * Replays a call to ActionButtonsKt2.ActionButtons that takes a list of items, enable and
 * selection flags, a shared ActionButtonsState and an action callback. Each invoke casts its first
 * argument to Composer and passes the stored values through in constructor order.
 */
package actionbuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionComposable implements Function2 {
  public final Modifier modifier;
  public final List items;
  public final boolean enabled;
  public final boolean selected;
  public final ActionButtonsState state;
  public final Function1 onAction;
  public final int changed;

  public ListSectionComposable(Modifier modifier, List items, boolean enabled, boolean selected,
      ActionButtonsState state, Function1 onAction, int changed) {
    this.modifier = modifier;
    this.items = items;
    this.enabled = enabled;
    this.selected = selected;
    this.state = state;
    this.onAction = onAction;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    int updatedChanged = b2.b_2.q(changed | 1);
    // No defaults value is stored here, so only one flag word follows the Composer, built from
    // changed with bit 0 set.
    ActionButtonsKt2.ActionButtons(modifier, items, enabled, selected, state, onAction, composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
