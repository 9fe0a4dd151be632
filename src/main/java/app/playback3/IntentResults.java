/*
 * Reads the Parcelable extra under the key result as a Result, returning null when the intent
 * carries none.
 */
package app.playback3;

import android.content.Intent;

import be.zaltator.login.core.model.Result;

public final class IntentResults {
    public static Object getResult(Intent intent) {
        return intent.getParcelableExtra("result", Result.class);
    }
}
