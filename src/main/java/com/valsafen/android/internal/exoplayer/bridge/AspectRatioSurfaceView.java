/*
 * Sizes a surface view to the video's aspect ratio once the player has reported a video size. The
 * constructor centres the view in a wrap-content FrameLayout slot and registers a player listener.
 * That listener stores each new video size and requests a layout, so onMeasure runs again and fits
 * the video inside the space its parent offers.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.content.Context;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Custom surface view. If the size of the video is known, the dimensions of this view will be maintained according
 * to the aspect ratio of the video.
 */
class AspectRatioSurfaceView extends SurfaceView {
  /**
   * Both stay zero until the player first reports a size, and onMeasure skips aspect fitting while
   * either is zero.
   */
  private int videoWidth, videoHeight;
  private final SimpleExoPlayer player;

  AspectRatioSurfaceView(Context context, SimpleExoPlayer player) {
    super(context);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    setLayoutParams(layoutParams);
    this.player = player;
    this.player.addVideoListener(new SimpleExoPlayer.VideoListener() {
      @Override
      public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        videoWidth = width;
        videoHeight = height;
        // requestLayout makes onMeasure run again with the new size, and invalidate redraws the
        // view.
        requestLayout();
        invalidate();
      }

      @Override
      public void onRenderedFirstFrame() {

      }
    });
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With no known size there is no ratio to keep, and the check also keeps the divisions below
    // away from zero.
    if (videoHeight == 0 || videoWidth == 0) {
      super.onMeasure(
              MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY),
              MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY)
      );

      return;
    }

    final int t_width = MeasureSpec.getSize(widthMeasureSpec);
    final int t_height = MeasureSpec.getSize(heightMeasureSpec);

    int width = t_width;
    // The first try fills the full available width and derives the height from the ratio, using
    // truncating integer division.
    int height = t_width * videoHeight / videoWidth;

    // For example, 1920x1000 available with 1920x1080 video gives a height of 1080, which exceeds
    // 1000. The view is then limited by height: width = 1000*1920/1080 = 1777 and height = 1000.
    if (height > t_height) {
      // down-sizing based on actual aspect ratio of video
      width = t_height * videoWidth / videoHeight;
      height = t_height;
    }

    //noinspection SuspiciousNameCombination
    super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
    );
  }
}
