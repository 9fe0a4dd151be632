/*
 * Compile-time switches marking which streaming formats and integrations are built in. Because
 * they are static final boolean constants, reads are inlined by the Java compiler and code guarded
 * by a false flag can be removed from the build.
 */
package com.valsafen.android.internal.util;

public final class Feature {

    public static final boolean HLS = true;
    public static final boolean DASH = true;

    public static final boolean VERIZONMEDIA = false;

    public static final boolean YOSPACE = false;
    public static final boolean CONVIVA = false;
    public static final boolean MOAT = false;
    public static final boolean AGAMA = false;
    public static final boolean YOUBORA = false;
    public static final boolean VR = false;
    public static final boolean CHROMECAST = false;
    public static final boolean CACHE = false;
    public static final boolean ADS = false;
    public static final boolean GOOGLE_DAI = false;
    public static final boolean SPOTX = false;
    public static final boolean UI = true;
    public static final boolean EXOPLAYER = true;
}
