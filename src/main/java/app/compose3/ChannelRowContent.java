/*
 * Captures every argument of one ImpressionContainer.impressionContainer call so the call can be
 * repeated later with only a composer supplied. invoke casts its first argument to Composer, sets
 * bit 1 in the saved changed flags and passes the result through ComposeFlags.adjustFlags. All
 * other fields are forwarded unchanged, in constructor order.
 */
package app.compose3;

import androidx.compose.ui.Modifier;
import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;
import app.media.Unit;
import app.recompose.ComposeFlags;
import app.runtime.Composer;

/** Restart lambda that recomposes ImpressionContainer.impressionContainer with the captured arguments. */
public final class ChannelRowContent implements Function2 {
    public final Function3 content;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final Boolean leadingIcon;
    public final Boolean trailingIcon;
    public final Modifier modifier;
    /**
     * Changed-state bits for the call; invoke forces bit 1 on before adjustment, so 0 becomes 1
     * and 4 becomes 5.
     */
    public final int changedFlags;
    /**
     * Passed as the final argument with no adjustment.
     */
    public final int value;
    public final boolean selected;

    public ChannelRowContent(Modifier modifier, boolean selected, Boolean leadingIcon, Boolean trailingIcon, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, Function3 content, int changedFlags, int value) {
        this.modifier = modifier;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ImpressionContainer.impressionContainer(this.modifier, this.selected, this.leadingIcon, this.trailingIcon, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.content, composer, ComposeFlags.adjustFlags(this.changedFlags | 1), this.value);
        return Unit.INSTANCE;
    }
}
