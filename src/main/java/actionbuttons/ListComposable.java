/*
 * Records a call to ActionButtonsKt.ActionButtons with its modifier, three flags, item list and
 * two ints, and replays it whenever it is invoked with a Composer. The arguments reach the call in
 * the order the constructor took them.
 */
package actionbuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListComposable implements Function2 {
  public final Modifier modifier;
  public final boolean enabled;
  public final boolean selected;
  public final boolean loading;
  public final List items;
  public final int changed;
  public final int defaults;

  public ListComposable(Modifier modifier, boolean enabled, boolean selected, boolean loading, List items,
      int changed, int defaults) {
    this.modifier = modifier;
    this.enabled = enabled;
    this.selected = selected;
    this.loading = loading;
    this.items = items;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Bit 0 of the stored changed value is set before q, so 2 becomes 3; defaults goes to the call
    // unchanged.
    int updatedChanged = b2.b_2.q(changed | 1);
    ActionButtonsKt.ActionButtons(modifier, enabled, selected, loading, items, composer, updatedChanged, defaults);
    return Unit.INSTANCE;
  }
}
