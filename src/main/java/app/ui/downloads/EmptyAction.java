/*
 * A no-argument callback that does nothing and returns Unit.INSTANCE.
 */
package app.ui.downloads;

import app.media.Unit;

import functions.Function0;

public final class EmptyAction implements Function0 {
    public EmptyAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
