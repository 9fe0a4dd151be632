/*
 * Chooses by kind among four no-argument actions on one target. It can clear the
 * first_fav_action_reg preference, answer a yes-or-no question from the player's livestream and
 * progress state, close the profile activity, or run a wrapped callback. Only kind 1 returns a
 * Boolean; the others return Unit, so callers must know which kind they built.
 */
package actionbuttons;

import app.playback3.OnePlayer;
import app.prefs.UserPreferences;

import be.zaltator.vrtnu.profile.ProfileActivity;

import f1.c3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import onePlayer.OnePlayerViewModel;

public final class PreferenceCallbacks implements Function0 {
  public final int kind;
  public final Object target;

  public PreferenceCallbacks(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    boolean result = false;
    Object target = this.target;
    switch (this.kind) {
      case 0:
        ((UserPreferences) target).sharedPreferences.edit().putBoolean("first_fav_action_reg", false).apply();
        return Unit.INSTANCE;
      case 1: {
        OnePlayerViewModel viewModel = (OnePlayerViewModel) target;
        // An active audio livestream gives true at once; otherwise the answer depends on the
        // progress duration and whether a video livestream is running.
        if (!viewModel.isAudioLivestreamActive()) {
          c3_2 progressState = viewModel.progressState;
          if (!xv.a_2.i(((OnePlayer.Progress) progressState.getValue()).duration)) {
            if (viewModel.isVideoLivestreamActive()) {
              long duration = ((OnePlayer.Progress) progressState.getValue()).duration;
              // The second argument below flips the sign of position above its lowest bit and
              // keeps that bit, so 10 gives -10 and 11 gives -9.
              long position = ((OnePlayer.Progress) progressState.getValue()).position;
              int durationInit = xv.b_2.a;
              // duration minus position, compared in milliseconds
              if (xv.a_2.f(xv.a_2.j(duration, (-(position >> 1) << 1) + ((int) position & 1))) < 30000L) {
                result = true;
              }
            }
          } else {
            // When i accepts the duration the result is true, whatever the video livestream state.
            result = true;
          }
        } else {
          result = true;
        }
        return result;
      }
      case 2:
        ProfileActivity.close((ProfileActivity) target);
        return Unit.INSTANCE;
      // Kind 3 or any other unlisted value runs the target as a plain no-argument function.
      default: {
        ((Function0) target).invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
