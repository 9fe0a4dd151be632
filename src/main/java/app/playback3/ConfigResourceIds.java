/*
 * Named int identifier constants; each is a static final compile-time constant, so the compiler
 * copies it into callers and a changed value only takes effect once they are recompiled.
 */
package app.playback3;

public final class ConfigResourceIds {
    public static final int allowed_media_browser_callers = 2132082688;
    public static final int automotive_app_desc = 2132082689;
    public static final int ga_ad_services_config = 2132082691;
    public static final int image_share_filepaths = 2132082692;
    public static final int network_security_config = 2132082693;
    public static final int vrt_login_backup_rules = 2132082694;
}
