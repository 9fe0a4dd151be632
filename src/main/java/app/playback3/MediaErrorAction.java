/*
 * One NoArgFunction class that does one of three jobs, chosen by $r8$classId and acting on the
 * single captured object f$0, whose expected type depends on that id. Id 0 starts login on a
 * MediaServiceErrorActivity with false, id 1 runs an audio item's click handler, and any other id
 * delegates to MessageMetaData.a.
 */
package app.playback3;

import be.zaltator.vrtnu.player.MediaServiceErrorActivity;

import app.media.UnitValue;

import com.lorrefen.cmplibrary.data.network.model.optimized.MessageMetaData;

import app.compose.screens.ContentItem;

import functions.NoArgFunction;
import functions.OneArgFunction;

public final class MediaErrorAction implements NoArgFunction {
    public final int $r8$classId;
    public final Object f$0;

    /**
     * The id must agree with the object's type, or invoke fails with ClassCastException.
     */
    public MediaErrorAction(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                int i = MediaServiceErrorActivity.DEFAULT_INDEX;
                ((MediaServiceErrorActivity) obj).launchLogin(false);
                return UnitValue.INSTANCE;
            case 1:
                ContentItem.Audio audio = (ContentItem.Audio) obj;
                OneArgFunction<ContentItem, UnitValue> onClick = audio.actions.onClick;
                // A missing click handler makes the call a no-op that still returns
                // UnitValue.INSTANCE.
                if (onClick != null) {
                    onClick.invoke(audio);
                }
                return UnitValue.INSTANCE;
            default:
                return MessageMetaData.a((MessageMetaData) obj);
        }
    }
}
