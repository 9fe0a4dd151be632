/*
 * Reads the content-zone extra from an Intent as a BffBrand, or null when it is absent or of
 * another type.
 */
package app.profile;

import android.content.Intent;

import app.model.BffBrand;

import java.io.Serializable;

public final class IntentExtrasKt {
    public static Serializable getContentZone(Intent content) {
        return content.getSerializableExtra("VRT_CONTENT_ZONE", BffBrand.class);
    }
}
