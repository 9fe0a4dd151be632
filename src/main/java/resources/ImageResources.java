/*
 * Holds int resource ids for image assets as static final constants. Java inlines such constants
 * into the classes that read them, so any code using these ids must be recompiled after a value
 * changes.
 */
package resources;

public final class ImageResources {
    public static final int loading_indicator = 2131820547;

    public static final int loading_indicator_ketnet = 2131820548;

    public static final int loading_indicator_ketnet_junior = 2131820549;

    public static final int loading_indicator_splash = 2131820550;

    public static final int my_list = 2131820551;

    public static final int notification = 2131820552;

    public static final int scribble = 2131820553;

    public static final int splash = 2131820554;

    public static final int wave = 2131820556;
    public static final int welcome_intro_tv = 2131820557;
}
