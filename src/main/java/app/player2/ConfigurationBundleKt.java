/*
 * Reads the player Configuration stored under its fixed key from a Bundle, using the class-typed
 * getParcelable.
 */
package app.player2;

import android.os.Bundle;

import be.zaltator.player.core.Configuration;

public final class ConfigurationBundleKt {
  public static final Object getConfiguration(Bundle bundle) {
    return bundle.getParcelable("VRT_PLAYER_BUNDLE_CONFIGURATION_KEY", Configuration.class);
  }
}
