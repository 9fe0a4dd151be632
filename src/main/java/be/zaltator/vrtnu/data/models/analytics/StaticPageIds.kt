/*
 * Names each static page with a template id string. When passed to parseTemplate, getTemplate
 * matches that id exactly against the loaded TrackingTemplates.
 */
package be.zaltator.vrtnu.data.models.analytics

/**
 * A spelling mismatch with the loaded templates makes parseTemplate return null rather than fail.
 */
enum class StaticPageIds(val templateId: String) {
    WELCOME("welcomepage_impression_1_1_0"),
    SEARCH("searchpage_impression_1_1_0"),
    PROFILE("settingspage_impression_1_1_0"),
    SETTINGS("settingsdetailpage_impression_1_1_0"),
    NOTIFICATION_SETTINGS("notificationsettingsdetailpage_impression_1_1_0"),
    PREFERENCES("preferencesdetailpage_impression_1_1_0"),
    LOGIN("loginpage_impression_1_1_0"),
    PROFILE_ADD("profilepage_add_impression_1_1_0"),
    PROFILE_COMPLETE("profilepage_complete_impression_1_1_0"),
    PROFILE_LOGOUT("profilepage_logout_1_1_0"),
    PROFILE_LOGOUT_WARNING("profilepage_logout_warning_1_1_0"),
    PROFILE_SELECT("profilepage_select_1_1_0"),
    PROFILE_SELECT_ADMIN("profilepage_select_admin_impression_1_1_0"),
}
