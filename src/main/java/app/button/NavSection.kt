/*
 * Two fixed navigation sections, notification and my list.
 */
package app.button

enum class NavSection {
    NOTIFICATION,
    MY_LIST
}
