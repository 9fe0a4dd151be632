/*
 * Runs a stored action chosen by lastIndex: case 0 and the default call it and return Unit, while
 * case 1 calls it only if it is non-null and returns a boxed Boolean telling whether it was there.
 */
package app.consent.screen;

import app.functions.Function0;

import app.media.Unit;

public final class ConsentOptionalLambda implements Function0 {
    public final int lastIndex;
    public final Function0 action;

    public ConsentOptionalLambda(Function0 action, int kind) {
        this.lastIndex = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (lastIndex) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                if (this.action != null) {
                    this.action.invoke();
                }

                return this.action != null;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
