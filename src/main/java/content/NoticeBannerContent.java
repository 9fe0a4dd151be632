/*
 * Replays one NoticeBanner call when invoked with a composer. The call gets a stored message,
 * severity, action and dismiss callbacks, change flags and default mask.
 */
package content;

import callbacks.Callback0;
import callbacks.Callback2;
import recompose.ComposeFlags;
import runtime.UiComposer;
import support.UnitValue;

public final class NoticeBannerContent implements Callback2 {
    public final Callback0 $onAction;
    public final Callback0 $onDismiss;
    public final int $$changed$outer;
    public final int $$default;
    public final String $message;
    public final NoticeSeverity $severity;

    /**
     * onAction comes before onDismiss; both are Callback0, so swapping them compiles but runs each
     * callback where the other was meant.
     */
    public NoticeBannerContent(
        final String message,
        final NoticeSeverity severity,
        final Callback0 onAction,
        final Callback0 onDismiss,
        final int changed,
        final int defaultMask
    ) {
        this.$message = message;
        this.$severity = severity;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$$changed$outer = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final UiComposer $composer = (UiComposer) object;
        final int changed2;
        // Setting bit 0 turns stored flags 4 into 5 before updateChangedFlags; $$default is passed
        // as stored.
        changed2 = ComposeFlags.updateChangedFlags(this.$$changed$outer | 1);
        NoticeKt.NoticeBanner(
            this.$message,
            this.$severity,
            this.$onAction,
            this.$onDismiss,
            $composer,
            changed2,
            this.$$default
        );
        return UnitValue.INSTANCE;
    }
}
