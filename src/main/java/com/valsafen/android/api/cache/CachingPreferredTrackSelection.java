/*
 * Holds two string arrays, the audio and text track selections used for caching, and can only be
 * created through the nested Builder because the constructor is private. The builder keeps
 * whatever arrays it is handed, including null, and build passes them to the constructor, which
 * swaps each null for an empty array and logs a warning. As a result neither getter ever returns
 * null, while non-null arrays are shared with the caller rather than copied.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.internal.i1.m;
import com.valsafen.android.internal.m3.o0;
import com.valsafen.android.internal.m3.q0;

import java.util.Arrays;

public class CachingPreferredTrackSelection {

    @o0
    private final String[] audioTrackSelection;

    @o0
    private final String[] textTrackSelection;


    @o0
    public String[] getAudioTrackSelection() {
        // The stored array itself is returned, so a caller that edits its elements changes this
        // object's selection too.
        return audioTrackSelection;
    }


    @o0
    public String[] getTextTrackSelection() {
        return textTrackSelection;
    }

    @o0
    @Override
    public String toString() {
        // Arrays.toString prints the element values, giving for example "[]" for a selection that
        // defaulted.
        return "CachingPreferredTrackSelection{" +
                "audioTrackSelection=" + Arrays.toString( audioTrackSelection ) +
                ", textTrackSelection=" + Arrays.toString( textTrackSelection ) +
                '}';
    }

    /**
     * Each null argument is checked on its own, so build with only audio set keeps that array and
     * gives text a length-zero array plus one warning.
     */
    private CachingPreferredTrackSelection(@q0 String[] audioTrackSelection, @q0 String[] textTrackSelection) {
         if (audioTrackSelection == null) {
            this.audioTrackSelection = new String[0];
            m.logWarning( "THEO_Cache", "CachingPreferredTrackSelection: audioTrackSelection is not set; using the default value " + Arrays.toString( this.audioTrackSelection ) );
        }
        else {
             this.audioTrackSelection = audioTrackSelection;
         }
        if (textTrackSelection == null) {
            this.textTrackSelection = new String[0];
            m.logWarning( "THEO_Cache", "CachingPreferredTrackSelection: textTrackSelection is not set; using the default value " + Arrays.toString( this.textTrackSelection ) );
        }
        else {
            this.textTrackSelection = textTrackSelection;
        }
    }

    public static class Builder {
        @q0
        private String[] audioTrackSelection;
        @q0
        private String[] textTrackSelection;

        public Builder audioTrackSelection(@q0 String[] audioTrackSelection) {
            this.audioTrackSelection = audioTrackSelection;
            return this;
        }

        public Builder textTrackSelection(@q0 String[] textTrackSelection) {
            this.textTrackSelection = textTrackSelection;
            return this;
        }


        /**
         * Each call makes a new instance from the current values, so the builder can be changed
         * and built again.
         */
        public CachingPreferredTrackSelection build() {
            return new CachingPreferredTrackSelection( audioTrackSelection, textTrackSelection );
        }
    }
}
