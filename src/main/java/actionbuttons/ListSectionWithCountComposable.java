/*
 * Replays a call to ActionButtonsKt2.ActionButtonList with stored items, flags, state and action
 * callback. Invoking it with a Composer reruns the call. The stored changed value gains bit 0
 * before q, and defaults is passed as stored after the flags.
 */
package actionbuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionWithCountComposable implements Function2 {
  public final Modifier modifier;
  public final List items;
  public final boolean enabled;
  public final boolean selected;
  public final ActionButtonsState state;
  public final Function1 onAction;
  public final int changed;
  public final int defaults;

  public ListSectionWithCountComposable(Modifier modifier, List items, boolean enabled, boolean selected,
      ActionButtonsState state, Function1 onAction, int changed, int defaults) {
    this.modifier = modifier;
    this.items = items;
    this.enabled = enabled;
    this.selected = selected;
    this.state = state;
    this.onAction = onAction;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    int updatedChanged = b2.b_2.q(changed | 1);
    // Argument order matches ActionButtonsKt2.ActionButtons apart from the trailing defaults
    // value, so both functions receive the same items, state and callback.
    ActionButtonsKt2.ActionButtonList(modifier, items, enabled, selected, state, onAction, composer,
        updatedChanged, defaults);
    return Unit.INSTANCE;
  }
}
