/*
 * Holds two unrelated static helpers: one returns a fresh editor bounds builder, the other reads
 * the player_id_key extra from an intent as a UUID.
 */
package app.platform;

import android.content.Intent;
import android.view.inputmethod.EditorBoundsInfo;

import java.io.Serializable;
import java.util.UUID;

public final class EditorBoundsBuilders {
    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Serializable getPlayerId(Intent intent) {
        return intent.getSerializableExtra("player_id_key", UUID.class);
    }
}
