/*
 * Captures the eleven arguments of one TextField call, together with two change-flag words and a
 * default mask, and replays the call when invoked with a composer. The arguments are the text
 * value, two icons, three further strings, four callbacks and a modifier. The constructor and the
 * call share one parameter order.
 */
package content;

import androidx.compose.ui.f_2;
import callbacks.Callback0;
import callbacks.Callback1;
import callbacks.Callback2;
import app.icons.IconType;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class TextFieldContent implements Callback2 {
    public final String $value;
    public final Callback0 $onTrailingClick;
    public final Callback0 $onLeadingClick;
    public final String $supportingText;
    public final int $$changed$outer;
    public final int $$changed$outer1;
    public final int $$default;
    public final Callback1 $onFocusChange;
    public final String $label;
    public final Callback1 $onValueChange;
    public final String $placeholder;
    public final f_2 modifier$outer;
    public final IconType $leadingIcon;
    public final IconType $trailingIcon;

    /**
     * label, placeholder and supportingText are adjacent Strings, and the four callbacks form two
     * pairs of the same type, so a swapped argument compiles and misplaces text or handlers.
     */
    public TextFieldContent(
        final String value,
        final IconType leadingIcon,
        final IconType trailingIcon,
        final String label,
        final String placeholder,
        final String supportingText,
        final Callback1 onValueChange,
        final Callback1 onFocusChange,
        final Callback0 onLeadingClick,
        final Callback0 onTrailingClick,
        final f_2 modifier,
        final int changed,
        final int changed1,
        final int defaultMask
    ) {
        this.$value = value;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$supportingText = supportingText;
        this.$onValueChange = onValueChange;
        this.$onFocusChange = onFocusChange;
        this.$onLeadingClick = onLeadingClick;
        this.$onTrailingClick = onTrailingClick;
        this.modifier$outer = modifier;
        this.$$changed$outer = changed;
        this.$$changed$outer1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Only the first flag word gets bit 0 set, for example 8 becomes 9.
        changed2 = ComposeFlags.updateChangedFlags($$changed$outer | 1);
        final int changed1;
        // The second word goes to updateChangedFlags with its bits as stored, for example 3 goes
        // in as 3.
        changed1 = ComposeFlags.updateChangedFlags($$changed$outer1);
        TextFieldKt.TextField(
            $value,
            $leadingIcon,
            $trailingIcon,
            $label,
            $placeholder,
            $supportingText,
            $onValueChange,
            $onFocusChange,
            $onLeadingClick,
            $onTrailingClick,
            modifier$outer,
            $composer,
            changed2,
            changed1,
            $$default
        );
        return UnitValue.INSTANCE;
    }
}
