/*
 * Holds the eleven values of a LabelText.showLabel call plus three masks and replays the call with
 * a composer. The first two masks go through b_2.updateChangedFlags, the first with bit 0 set.
 * defaultFlags is passed as stored.
 */
package app.button;

import androidx.compose.ui.Modifier;
import app.brush.ScreenBreakpoint;
import app.media.Unit;
import b2.b_2;
import f1.Composer;
import nv.Function2;

public final class TextStyleLambda implements Function2 {
    public final boolean enabledFlag;
    public final int changed;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * fontSize is a long and sits right after the int maxLines in the call.
     */
    public final long fontSize;
    public final String fontFamily;
    public final Modifier modifier;
    public final int maxLines;
    /**
     * overflow is a boolean here, and it sits next to softWrap, which is also a boolean, so
     * swapping them would still compile.
     */
    public final boolean overflow;
    public final ScreenBreakpoint onTextLayout;
    /**
     * readOnly and enabledFlag are both booleans and are passed side by side at the end of the
     * value arguments.
     */
    public final boolean readOnly;
    public final TextStyleOption style;
    public final boolean softWrap;
    public final String text;

    public TextStyleLambda(String text, TextStyleOption style, int maxLines, long fontSize, String fontFamily, boolean softWrap, boolean overflow, ScreenBreakpoint onTextLayout, Modifier modifier, boolean enabledFlag, boolean readOnly, int changed, int changedFlags, int defaultFlags) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.onTextLayout = onTextLayout;
        this.modifier = modifier;
        this.enabledFlag = enabledFlag;
        this.readOnly = readOnly;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        ((Integer) $changed).intValue();
        // With changed = 4 and changedFlags = 4, showLabel receives updateChangedFlags(5),
        // updateChangedFlags(4) and defaultFlags as stored.
        LabelText.showLabel(this.text, this.style, this.maxLines, this.fontSize, this.fontFamily, this.softWrap, this.overflow, this.onTextLayout, this.modifier, this.enabledFlag, this.readOnly, (Composer) $composer, b_2.updateChangedFlags(this.changed | 1), b_2.updateChangedFlags(this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
