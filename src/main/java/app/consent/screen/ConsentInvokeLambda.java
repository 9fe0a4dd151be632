/*
 * Wraps a no-argument action so that calling it runs onClearQuery once and returns Unit.
 */
package app.consent.screen;

import app.functions.Function0;

import app.media.Unit;

public final class ConsentInvokeLambda implements Function0 {
    public final int offset;
    public final Function0 onClearQuery;

    public ConsentInvokeLambda(Function0 onClearQuery, int offset) {
        this.offset = offset;
        this.onClearQuery = onClearQuery;
    }

    @Override
    public final Object invoke() {
        // Both branches run onClearQuery and return Unit; offset only picks between them.
        switch (offset) {
            case 0:
                this.onClearQuery.invoke();
                return Unit.INSTANCE;
            default:
                this.onClearQuery.invoke();
                return Unit.INSTANCE;
        }
    }
}
