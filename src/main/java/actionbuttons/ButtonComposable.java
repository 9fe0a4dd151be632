/*
 * Holds every argument of one button render call so it can be run again as a function of a
 * Composer and an int. Each invoke casts the first argument to Composer and calls
 * ActionItemKt.renderActionButton with the stored values, followed by two recomputed flag words.
 */
package actionbuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.brush.IconSource;
import app.button.NavSection;
import app.model.Brand;
import app.model.item.ThemeMode;

import be.zaltator.vrtnu.data.models.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
  public final Modifier modifier;
  public final String text;
  public final boolean enabled;
  public final String secondaryText;
  public final String tertiaryText;
  public final IconSource icon;
  public final boolean selected;
  public final NavSection navSection;
  public final boolean loading;
  public final boolean fullWidth;
  public final Button.Mode mode;
  public final Brand brand;
  public final ThemeMode themeMode;
  public final Function0 onClick;
  public final int changed;
  public final int changed1;

  public ButtonComposable(Modifier modifier, String text, boolean enabled, String secondaryText,
      String tertiaryText, IconSource icon, boolean selected, NavSection navSection, boolean loading,
      boolean fullWidth, Button.Mode mode, Brand brand, ThemeMode themeMode, Function0 onClick, int changed,
      int changed1) {
    this.modifier = modifier;
    this.text = text;
    this.enabled = enabled;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.icon = icon;
    this.selected = selected;
    this.navSection = navSection;
    this.loading = loading;
    this.fullWidth = fullWidth;
    this.mode = mode;
    this.brand = brand;
    this.themeMode = themeMode;
    this.onClick = onClick;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // Only the first flag word gets bit 0 forced on before q, so 0 becomes 1 and 6 becomes 7.
    int updatedChanged = b2.b_2.q(changed | 1);
    // The second flag word goes through q as stored, with no bit added, so its lowest bit keeps
    // the value given to the constructor.
    int updatedChanged1 = b2.b_2.q(changed1);
    // The two flag words follow the Composer in the same order as the constructor's changed and
    // changed1, so swapping them would pair each with the wrong group of parameters.
    ActionItemKt.renderActionButton(modifier, text, enabled, secondaryText, tertiaryText, icon, selected,
        navSection, loading, fullWidth, mode, brand, themeMode, onClick, composer, updatedChanged,
        updatedChanged1);
    return Unit.INSTANCE;
  }
}
