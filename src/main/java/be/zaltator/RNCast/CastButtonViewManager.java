/*
 * Creates cast buttons for React Native and ties each one to the shared CastContext. A cast-state
 * listener hides a button while no devices are available and shows it otherwise. The same listener
 * is unregistered when React drops the view. The tint color prop is applied to the button's
 * remote-indicator drawable and stored on the manager, so a later drawable swap on any button this
 * manager created gets the same tint again.
 */
package be.zaltator.RNCast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

public class CastButtonViewManager extends SimpleViewManager<MediaRouteButton> {

    public static final String REACT_CLASS = "CastButtonView";

    /**
     * Last non-null tint passed through the prop; it is shared by every button this manager
     * creates and stays null until a color arrives.
     */
    private Integer mColor = null;

    @Override
    protected MediaRouteButton createViewInstance(ThemedReactContext ctx) {
        CastContext castContext = CastContext.getSharedInstance(ctx);
        ColorableMediaRouteButton mediaRouteButton = new ColorableMediaRouteButton(ctx);
        // Attaches the Cast route selector to the button; the framework then supplies the remote
        // indicator drawable through the overridden setRemoteIndicatorDrawable, which is where
        // tinting hooks in.
        CastButtonFactory.setUpMediaRouteButton(ctx, mediaRouteButton);

        // Applies the current state right away, because the listener only reports later changes.
        this.updateButtonState(mediaRouteButton, castContext.getCastState());
        CastStateListener listener = state -> {
            this.updateButtonState(mediaRouteButton, state);
        };
        // The listener is kept on the button so onDropViewInstance can remove this exact instance
        // from the shared CastContext; otherwise the context would keep calling into a dropped
        // view.
        mediaRouteButton.mCastStateListener = listener;
        castContext.addCastStateListener(listener);

        return mediaRouteButton;
    }

    @Override
    public void onDropViewInstance(MediaRouteButton view) {
        super.onDropViewInstance(view);
        // Only buttons built by createViewInstance carry a listener, so other view types are left
        // alone.
        if (view instanceof ColorableMediaRouteButton) {
            ColorableMediaRouteButton button = (ColorableMediaRouteButton) view;
            if (button.mCastStateListener != null) {
                CastContext.getSharedInstance(view.getContext())
                        .removeCastStateListener(button.mCastStateListener);
                button.mCastStateListener = null;
            }
        }
    }

    @ReactProp(name = "tintColor", customType = "Color")
    public void setTintColor(ColorableMediaRouteButton mediaRouteButton, Integer color) {
        // A null color leaves both the button's current tint and the stored mColor unchanged.
        if (color == null) {
            return;
        }
        mediaRouteButton.applyTint(color);
        this.mColor = color;
    }

    private void updateButtonState(MediaRouteButton mediaRouteButton, int castState) {
        // GONE takes the button out of layout entirely; every other cast state makes it visible.
        if (CastState.NO_DEVICES_AVAILABLE == castState) {
            mediaRouteButton.setVisibility(View.GONE);
        } else {
            mediaRouteButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public void updateExtraData(MediaRouteButton root, Object extraData) {
        // noop
    }

    private class ColorableMediaRouteButton extends MediaRouteButton {
        public ColorableMediaRouteButton(Context context) {
            super(context);
        }

        public ColorableMediaRouteButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ColorableMediaRouteButton(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * Kept so applyTint can reach the drawable later; while it is null a tint request is
         * skipped, but the stored mColor is reapplied once a drawable is set.
         */
        protected Drawable mRemoteIndicatorDrawable;

        CastStateListener mCastStateListener;

        @Override
        public void setRemoteIndicatorDrawable(Drawable d) {
            mRemoteIndicatorDrawable = d;
            super.setRemoteIndicatorDrawable(d);

            // The framework may replace the drawable after the prop was set, so the stored tint is
            // applied to each new drawable.
            if (mColor != null) applyTint(mColor);
        }

        public void applyTint(Integer color) {
            if (mRemoteIndicatorDrawable == null) return;
            // The tint is set on the DrawableCompat-wrapped form of the stored drawable.
            DrawableCompat.setTint(DrawableCompat.wrap(mRemoteIndicatorDrawable), color);
        }
    }
}
