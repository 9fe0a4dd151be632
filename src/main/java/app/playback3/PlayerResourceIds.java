/*
 * Holds named int identifier constants, one per entry, with no behaviour. Being static final
 * compile-time constants, they are copied into every class that reads them, so changing a value
 * here means recompiling those classes too.
 */
package app.playback3;

public final class PlayerResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034114;
    public static final int enable_system_alarm_service_default = 2131034115;
    public static final int enable_system_foreground_service_default = 2131034116;
    public static final int enable_system_job_service_default = 2131034117;
    public static final int isTablet = 2131034118;
    public static final int is_tablet = 2131034119;
    public static final int mtrl_btn_textappearance_all_caps = 2131034120;
    public static final int workmanager_test_configuration = 2131034122;
}
