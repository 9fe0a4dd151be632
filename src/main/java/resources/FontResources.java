/*
 * Holds int resource ids for three font variants as compile-time constants.
 */
package resources;

public final class FontResources {
    public static final int roobert_heavy = 2131296268;

    public static final int roobert_regular = 2131296269;

    public static final int roobert_semi_bold = 2131296270;
}
