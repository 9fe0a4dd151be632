/*
 * Declares 17 named int constants from 2131820544 to 2131820561 in alphabetical order of name,
 * each value one above the last except for one gap.
 */
package app.welcome;

/**
 * As compile-time constants, these are copied into the classes that use them, which must be
 * recompiled if a value changes.
 */
public final class StringResources {
    public static final int firebase_common_keep = 2131820544;
    public static final int firebase_crashlytics_keep = 2131820545;
    public static final int forgot_password = 2131820546;
    public static final int loading_indicator = 2131820547;
    public static final int loading_indicator_ketnet = 2131820548;
    public static final int loading_indicator_ketnet_junior = 2131820549;
    public static final int loading_indicator_splash = 2131820550;
    public static final int my_list = 2131820551;
    public static final int notification = 2131820552;
    public static final int scribble = 2131820553;
    public static final int splash = 2131820554;
    /**
     * No field holds 2131820555; the numbering skips it between splash and wave.
     */
    public static final int wave = 2131820556;
    public static final int welcome_intro_tv = 2131820557;
    public static final int welcome_onboarding_mobile = 2131820558;
    public static final int welcome_onboarding_mobile_old = 2131820559;
    public static final int welcome_onboarding_tablet = 2131820560;
    public static final int welcome_onboarding_tablet_old = 2131820561;
}
