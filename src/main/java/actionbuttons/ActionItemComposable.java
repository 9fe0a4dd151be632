/*
 * Captures every argument of one action-item render call so the call can be replayed later as a
 * two-argument function of a Composer and an int. Each invoke casts the first argument to Composer
 * and reruns ActionItemKt.renderActionItem with the values stored at construction.
 */
package actionbuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.model.item.ThemeMode;

import be.zaltator.vrtnu.data.models.ActionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionItemComposable implements Function2 {
  public final Modifier modifier;
  public final ActionItem actionItem;
  public final String text;
  public final boolean enabled;
  public final ThemeMode themeMode;
  public final boolean selected;
  public final ActionButtonsState state;
  public final Function1 onAction;
  public final int changed;

  public ActionItemComposable(Modifier modifier, ActionItem actionItem, String text, boolean enabled,
      ThemeMode themeMode, boolean selected, ActionButtonsState state, Function1 onAction, int changed) {
    this.modifier = modifier;
    this.actionItem = actionItem;
    this.text = text;
    this.enabled = enabled;
    this.themeMode = themeMode;
    this.selected = selected;
    this.state = state;
    this.onAction = onAction;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // The stored changed value gets bit 0 forced on before going through q, so 4 becomes 5 and 5
    // stays 5.
    int updatedChanged = b2.b_2.q(changed | 1);
    ActionItemKt.renderActionItem(modifier, actionItem, text, enabled, themeMode, selected, state, onAction,
        composer, updatedChanged);
    return Unit.INSTANCE;
  }
}
