/*
 * Captures the ten arguments of a ScaledText call and replays them in the same order when a
 * composer invokes this object. These are the text, the style, a long id, several flags, an
 * optional color and line limits.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class FullTextLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;
    /**
     * color is a boxed Integer, so it can hold null; it is handed to ScaledText without a check.
     */
    public final Integer color;
    public final boolean visible;
    public final long id;
    public final int maxLines;
    public final Modifier modifier;
    public final int minLines;
    public final boolean singleLine;
    public final String text;
    public final TextStyleOption style;

    public FullTextLambda(String text, TextStyleOption style, long id, boolean enabled, Integer color, int maxLines, boolean singleLine, int minLines, boolean visible, Modifier modifier, int changed, int changedFlags) {
        this.text = text;
        this.style = style;
        this.id = id;
        this.enabled = enabled;
        this.color = color;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // maxLines and minLines are both ints and sit on either side of singleLine, so their order
        // must be kept. changed gets bit 0 set before the call, for example 0 becomes 1.
        ScaledTextKt.ScaledText(this.text, this.style, this.id, this.enabled, this.color, this.maxLines, this.singleLine, this.minLines, this.visible, this.modifier, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
