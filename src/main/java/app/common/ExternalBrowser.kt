/*
 * Chooses how links open: the system chooser, or a Custom Tab.
 */
package app.common

enum class ExternalBrowser {

    OS,
    CUSTOM_TABS;

    companion object
}
