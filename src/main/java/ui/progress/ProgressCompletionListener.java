/*
 * On each update, records in the host's complete flag whether its progress value equals 1.0f.
 */
package ui.progress;

import animation.KeyframeValue;

public final class ProgressCompletionListener implements KeyframeValue.UpdateListener {
    public final ProgressIndicator host;

    public ProgressCompletionListener(ProgressIndicator progressIndicator) {
        this.host = progressIndicator;
    }

    // Redraws only when the progress crosses into or out of the completed state.
    @Override
    public final void onUpdate() {
        ProgressIndicator progressIndicator = this.host;
        // Only exactly 1.0f counts as complete, so 0.999f does not. A second update at 1.0f finds
        // the flag already set and does not invalidate again.
        boolean isComplete = progressIndicator.progress.getValue() == 1.0f;
        if (isComplete != progressIndicator.complete) {
            progressIndicator.complete = isComplete;
            progressIndicator.drawable.invalidateSelf();
        }
    }
}
