/*
 * Reads the Playlist parcelable stored under its fixed key from a Bundle.
 */
package app.player2;

import android.os.Bundle;

import be.zaltator.player.core.Playlist;

public final class PlaylistBundleKt {
  public static final Object getPlaylist(Bundle bundle) {
    return bundle.getParcelable("VRT_PLAYER_BUNDLE_PLAYLIST_KEY", Playlist.class);
  }
}
