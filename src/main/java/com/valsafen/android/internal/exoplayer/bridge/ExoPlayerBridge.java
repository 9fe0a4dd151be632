/*
 * Acts as the JavaScript facade over one TheoExoPlayer. It owns a single reusable aspect-ratio
 * surface view, a media controller and the current ExoMediaSource. prepareMediaSource tears down
 * any previous source, attaches the surface and creates a fresh media source from a factory chain
 * built once. View changes are posted to the main looper, because JavaScript-interface methods are
 * called off the UI thread. Player stop and DRM setup run directly on the calling thread. The DRM
 * methods install a license callback and set the session manager mode, and skip a repeat of the
 * last configuration.
 */
package com.valsafen.android.internal.exoplayer.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.TheoChunkSource;
import com.valsafen.android.internal.exoplayer.TheoDataSource;
import com.valsafen.android.internal.exoplayer.TheoExoPlayer;
import com.valsafen.android.internal.exoplayer.TheoMediaSource;
import com.valsafen.android.internal.exoplayer.drm.MediaDrmCallbackHelper;
import com.valsafen.android.internal.exoplayer.mediaController.ExoMediaController;
import com.valsafen.android.internal.exoplayer.mediaController.ExoMediaControllerWithPlaybackRateZero;
import com.valsafen.android.internal.exoplayer.texttrack.TextTrackListRenderer;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;
import com.valsafen.android.internal.webview.CustomWebView;

/**
 * Exposed facade for ExoPlayer related objects
 */
public class ExoPlayerBridge {

  private final ViewGroup surfaceViewContainer;
  private final TheoExoPlayer player;
  private final ExoMediaController mediaController;
  private final TextTrackListRenderer textTrackRenderer;
  private final SurfaceView surfaceView;
  private final TheoMediaSource.Factory mediaSourceFactory;
  private ExoMediaSource currentMediaSource;
  /**
   * Bound to the main looper, so every view operation requested from the JavaScript binding thread
   * runs on the UI thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  private TextView debugView;

  /**
   * Captured once from the web view and passed into every DRM callback built later.
   */
  private String userAgent;

  /**
   * Holds the last offline license key applied. reset clears it, so the same key is applied again
   * after a reset.
   */
  private String currentLicenseKey;
  /**
   * Holds the last online DRM configuration. reset does not clear it, so the same string stays
   * skipped afterwards.
   */
  private String currentDrmConfiguration;
  private final CustomWebView webView;
  private final boolean chromeless;

  public ExoPlayerBridge(ViewGroup surfaceViewContainer, TheoExoPlayer player, TextTrackListRenderer textTrackRenderer, CustomWebView webView, boolean chromeless) {
    this.surfaceViewContainer = surfaceViewContainer;
    this.player = player;
    this.textTrackRenderer = textTrackRenderer;
    // Every playback query and command below is delegated to this controller.
    this.mediaController = new ExoMediaControllerWithPlaybackRateZero(player);
    this.userAgent = webView.getUserAgentString();
    this.webView = webView;
    this.chromeless = chromeless;

    // The chain runs data source, then chunk source, then media source. It is built once, and each
    // prepareMediaSource call takes a new media source from it.
    this.mediaSourceFactory = createMediaSourceFactory();
    // A single surface view is reused for the bridge's lifetime. It is added to the container on
    // each load and removed on each reset.
    this.surfaceView = new AspectRatioSurfaceView(this.surfaceViewContainer.getContext(), player);
  }

  private TheoMediaSource.Factory createMediaSourceFactory() {
    TheoDataSource.Factory dataSourceFactory = new TheoDataSource.Factory();
    TheoChunkSource.Factory chunkSourceFactory = new TheoChunkSource.Factory(dataSourceFactory);
    return new TheoMediaSource.Factory(chunkSourceFactory);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public ExoMediaSource prepareMediaSource() {
    // reset posts the removal of the surface before loadSurfaceView posts its addition. The
    // handler runs posts in order, so the view is detached before it is added again, and adding a
    // view that still has a parent would throw IllegalStateException.
    if (currentMediaSource != null) {
      reset();
    }
    // The attach is only posted, so the surface may appear after this method has already returned
    // the new source.
    loadSurfaceView();
    TheoMediaSource theoMediaSource = this.mediaSourceFactory.createTheoMediaSource();
    JavaScriptCallbackHandler exoJSCallbackHandler = player.getExoJSCallbackHandler();
    currentMediaSource = new ExoMediaSource(theoMediaSource, player, exoJSCallbackHandler);
    return currentMediaSource;
  }

  private void loadSurfaceView() {
    postToMain(new Runnable() {
      @Override
      public void run() {
        if (chromeless) {
          textTrackRenderer.enable();
        }
        // Index 0 makes the surface the first child, so it is drawn beneath the container's other
        // children.
        surfaceViewContainer.addView(surfaceView, 0);
        player.setVideoSurfaceView(surfaceView);
      }
    });
  }

  private boolean postToMain(Runnable runnable) {
    // Handler.post returns false if the main looper is quitting. No caller checks the result.
    return mainHandler.post(runnable);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void reset() {
    currentLicenseKey = null;
    // Stopping the player and clearing its surface happen synchronously on the calling thread,
    // while the view removal below is posted.
    player.stop();
    player.clearVideoSurface();
    if (currentMediaSource != null) {
      currentMediaSource.unload();
      currentMediaSource = null;
    }
    postToMain(new Runnable() {
      @Override
      public void run() {
        surfaceViewContainer.removeView(surfaceView);
        textTrackRenderer.disable();
      }
    });
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void unload() {
    reset();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void setDrmOffline(String drmConfigurationString, String licenseKey) {
    // A null licenseKey throws here. A repeated key returns before any DRM state changes.
    if (licenseKey.equals(currentLicenseKey)) {
      return;
    }
    currentLicenseKey = licenseKey;
    setMediaDrmCallbackHandler(drmConfigurationString);
    // The key text is Base64-decoded into the offline license bytes, which are passed with
    // MODE_QUERY.
    byte[] bytes = Base64.decode(licenseKey, Base64.DEFAULT);
    player.getDrmSessionManager().setMode(DefaultDrmSessionManager.MODE_QUERY, bytes);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void setDrmOnline(String drmConfigurationString) {
    // A null configuration never matches, so each null call reinstalls the callback and the mode.
    if (drmConfigurationString != null && drmConfigurationString.equals(currentDrmConfiguration)) {
      return;
    }
    currentDrmConfiguration = drmConfigurationString;
    setMediaDrmCallbackHandler(drmConfigurationString);
    player.getDrmSessionManager().setMode(DefaultDrmSessionManager.MODE_PLAYBACK, null);
  }

  private void setMediaDrmCallbackHandler(String drmConfigurationString) {
    // The JSON is parsed into a pre-integration configuration, turned into a MediaDrmCallback that
    // carries the stored user agent, and installed in the player's callback holder.
    DRMPreIntegrationConfiguration drmPreIntegrationConfiguration = (DRMPreIntegrationConfiguration) ValsaFenSerializer.fromJson(drmConfigurationString, DRMPreIntegrationConfiguration.class);
    MediaDrmCallback mediaDrmCallback = MediaDrmCallbackHelper.createMediaDrmCallback(drmPreIntegrationConfiguration, userAgent);
    player.getMediaDrmCallbackHolder().setCallbackHandler(mediaDrmCallback);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public int getVideoWidth() {
    // Returns 0 until the player has a video format.
    return this.player.getVideoFormat() != null ? this.player.getVideoFormat().width : 0;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public int getVideoHeight() {
    return this.player.getVideoFormat() != null ? this.player.getVideoFormat().height : 0;
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public int getWidth() {
    // Returns the container's current size in pixels, which is not the video's size.
    return this.surfaceViewContainer.getWidth();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public int getHeight() {
    return this.surfaceViewContainer.getHeight();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public float getVolume() {
    return mediaController.getVolume();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void setVolume(float newVolume) {
    mediaController.setVolume(newVolume);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public long getDuration() {
    return mediaController.getDuration();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public long getCurrentTimeInMs() {
    return mediaController.getCurrentTimeInMs();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public boolean isEnded() {
    return mediaController.isEnded();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void play() {
    mediaController.play();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void pause() {
    mediaController.pause();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public boolean isPlaying() {
    return mediaController.isPlaying();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void seek(long positionMs) {
    mediaController.seek(positionMs);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void setPlaybackRate(float newRate) {
    mediaController.setPlaybackRate(newRate);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void startForwardingEvents(int callbackId) {
    // From this call on, the controller forwards player events to the given JavaScript callback
    // id.
    mediaController.setAllEventListener(callbackId);
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void stopForwardingEvents() {
    mediaController.clearAllEventListener();
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void hide() {
    postToMain(new Runnable() {
      @Override
      public void run() {
        // INVISIBLE keeps the surface's layout space. In chromeless mode the web view is shown in
        // its place.
        surfaceView.setVisibility(View.INVISIBLE);
        if (chromeless) {
          webView.show();
        }
      }
    });
  }

  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void show() {
    postToMain(new Runnable() {
      @Override
      public void run() {
        // Reverses hide: the surface becomes visible and, in chromeless mode, the web view is
        // hidden.
        surfaceView.setVisibility(View.VISIBLE);
        if (chromeless) {
          webView.hide();
        }
      }
    });
  }
}
