/*
 * Two unrelated helpers: testing whether text fits a boring single-line layout, and reading a
 * typed error-input parcelable from an intent.
 */
package app.platform.shims;

import android.content.Intent;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import be.zaltator.vrtnu.common.model.ErrorInput;

public final class BoringMetricsHelper {
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint,
                                                     TextDirectionHeuristic textDir) {
        // isBoring returns null when the text is not boring. The null metrics argument lets it
        // allocate a new Metrics, and true turns on fallback line spacing.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static Object getErrorInputExtra(Intent intent) {
        return intent.getParcelableExtra("errorInput", ErrorInput.class);
    }
}
