/*
 * SimpleExoPlayer that also holds a Widevine DRM session manager, a media DRM callback holder, its
 * own track selector and two JavaScript callback handlers, all exposed through getters. It is
 * created only through Builder, which fills every unset dependency except the two handlers with a
 * default before calling the private constructor. The callback holder is created before the DRM
 * manager because the manager is given it, and the DRM manager is created before the renderers
 * factory for the same reason.
 */
package com.valsafen.android.internal.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.TheoDefaultRenderersFactory;
import com.google.android.exoplayer2.drm.TheoDefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.drm.TheoMediaDrmCallbackHolder;

public class TheoExoPlayer extends SimpleExoPlayer {
    private final TheoDrmSessionManager drmSessionManager;
    private final TheoMediaDrmCallbackHolder mediaDrmCallbackHolder;
    private final TheoTrackSelector trackSelector;
    private final JavaScriptCallbackHandler exoJSCallbackHandler;
    private final JavaScriptCallbackHandler exoJSListenerHandler;

    public static class Builder {
        /**
         * Used only when no drmSessionManager was supplied.
         */
        private boolean multiSession = false;
        private Context context;
        private RenderersFactory renderersFactory;
        private LoadControl loadControl;
        private TheoDrmSessionManager drmSessionManager;
        private TheoMediaDrmCallbackHolder mediaDrmCallbackHolder;
        private JavaScriptCallbackHandler exoJSCallbackHandler;
        private JavaScriptCallbackHandler exoJSListenerHandler;
        /**
         * No builder method sets this field, so build always creates a default TheoTrackSelector.
         */
        private TheoTrackSelector trackSelector;

        /**
         * Protected, so callers start from newExoPlayer.
         */
        protected Builder(Context context) {
            this.context = context;
        }

        public static Builder newExoPlayer(Context context) {
            return new Builder(context);
        }

        public Builder setMultiSession(boolean multiSession) {
            this.multiSession = multiSession;
            return this;
        }

        public Builder setRenderersFactory(RenderersFactory renderersFactory) {
            this.renderersFactory = renderersFactory;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        public Builder setDrmSessionManager(TheoDrmSessionManager drmSessionManager) {
            this.drmSessionManager = drmSessionManager;
            return this;
        }

        public Builder setMediaDrmCallbackHolder(TheoMediaDrmCallbackHolder mediaDrmCallbackHolder) {
            this.mediaDrmCallbackHolder = mediaDrmCallbackHolder;
            return this;
        }

        public Builder setExoJSCallbackHandler(JavaScriptCallbackHandler exoJSCallbackHandler) {
            this.exoJSCallbackHandler = exoJSCallbackHandler;
            return this;
        }

        public Builder setExoJSListenerHandler(JavaScriptCallbackHandler exoJSListenerHandler) {
            this.exoJSListenerHandler = exoJSListenerHandler;
            return this;
        }

        /**
         * Throws IllegalArgumentException when context is null or when Widevine is unsupported,
         * wrapping the UnsupportedDrmException. Defaults are written back into the builder's
         * fields, so a second build reuses the same DRM manager, callback holder, renderers
         * factory, load control and track selector.
         */
        public TheoExoPlayer build() {
            if (context == null) {
                throw new IllegalArgumentException("Context can not be null!");
            }

            if (mediaDrmCallbackHolder == null) {
                mediaDrmCallbackHolder = new TheoMediaDrmCallbackHolder();
            }

            if (drmSessionManager == null) {
                try {
                    if (multiSession) {
                        drmSessionManager = TheoDefaultDrmSessionManager.newMultiSessionWidevineInstance(mediaDrmCallbackHolder, null, null, null);
                    } else {
                        drmSessionManager = TheoDefaultDrmSessionManager.newWidevineInstance(mediaDrmCallbackHolder, null, null, null);
                    }
                } catch (UnsupportedDrmException e) {
                    throw new IllegalArgumentException(e);
                }
            }

            if (renderersFactory == null) {
                // Only this default factory receives the builder's DRM manager; a supplied
                // renderers factory does not get it from this code.
                renderersFactory = new TheoDefaultRenderersFactory(context, drmSessionManager, 0);
            }

            if (loadControl == null) {
                loadControl = new DefaultLoadControl();
            }

            if (trackSelector == null) {
                trackSelector = new TheoTrackSelector();
            }

            // The two JavaScript handlers stay null when they were not set.
            return new TheoExoPlayer(renderersFactory, trackSelector, loadControl, drmSessionManager, mediaDrmCallbackHolder, exoJSCallbackHandler, exoJSListenerHandler);
        }
    }

    private TheoExoPlayer(RenderersFactory renderersFactory, TheoTrackSelector trackSelector, LoadControl loadControl, TheoDrmSessionManager drmSessionManager, TheoMediaDrmCallbackHolder theoMediaDrmCallbackHolder, JavaScriptCallbackHandler exoJSCallbackHandler, JavaScriptCallbackHandler exoJSListenerHandler) {
        // Only the renderers factory, track selector and load control reach SimpleExoPlayer; the
        // other values are kept solely for the getters.
        super(renderersFactory, trackSelector, loadControl);

        this.trackSelector = trackSelector;
        this.drmSessionManager = drmSessionManager;
        this.mediaDrmCallbackHolder = theoMediaDrmCallbackHolder;
        this.exoJSCallbackHandler = exoJSCallbackHandler;
        this.exoJSListenerHandler = exoJSListenerHandler;
    }

    public TheoDrmSessionManager getDrmSessionManager() {
        return drmSessionManager;
    }

    public TheoMediaDrmCallbackHolder getMediaDrmCallbackHolder() {
        return mediaDrmCallbackHolder;
    }

    public JavaScriptCallbackHandler getExoJSCallbackHandler() {
        return exoJSCallbackHandler;
    }

    public JavaScriptCallbackHandler getExoJSListenerHandler() {
        return exoJSListenerHandler;
    }

    public TheoTrackSelector getTrackSelector() {
        return trackSelector;
    }
}
