/*
 * Casts any object to the platform autofill callback type; a non-null object of another type makes
 * the cast throw ClassCastException.
 */
package app.platform;

import android.view.autofill.AutofillManager;

public final class AutofillCallbacks {
    public static AutofillManager.AutofillCallback asAutofillCallback(Object installable) {
        return (AutofillManager.AutofillCallback) installable;
    }
}
