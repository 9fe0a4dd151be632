/*
 * Names the welcome navigation destinations, each carrying its route string.
 */
package app.welcome

enum class WelcomePage(val page: String) {
    WELCOME("welcome_screen"),
    WELCOME_ADULT("welcome_adult_screen");

}
