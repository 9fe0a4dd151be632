/*
 * Holds integer resource identifiers for the bundled font families, several in both a regular and
 * a no_padding variant, so other code can refer to each font by field name.
 */
package app.drawable;

public final class FontResourceIds {
    public static final int forma_nuova = 2131296256;
    public static final int forma_nuova_no_padding = 2131296261;
    public static final int forma_nuova_nera;
    public static final int forma_nuova_nera_no_padding = 2131296258;
    public static final int forma_nuova_neretta;
    public static final int forma_nuova_neretta_no_padding = 2131296260;

    public static final int poppins_bold;
    public static final int poppins_bold_no_padding = 2131296263;
    public static final int poppins_regular;
    public static final int poppins_regular_no_padding = 2131296265;

    public static final int roobert_heavy;
    public static final int roobert_regular;
    public static final int roobert_semi_bold;

    static {
        forma_nuova_nera = 2131296257;
        forma_nuova_neretta = 2131296259;
        poppins_bold = 2131296262;
        poppins_regular = 2131296264;
        roobert_heavy = 2131296268;
        roobert_regular = 2131296269;
        roobert_semi_bold = 2131296270;
    }
}
