/*
 * Lists the app's screens, each pairing a route path with the title shown for it.
 */
package navigation

enum class Page2(val uri: String, val title: String) {
    LOGIN("/login", "Aanmelden"),
    REGISTRATION("/registration", "Registratie"),
    FORGOT_PASSWORD("/wachtwoord-vergeten", "Wachtwoord vergeten"),
    PASSWORD_WAS_RESET("/wachtwoord-aangevraagd", "Wachtwoord wijzigen"),
    LINK_ACCOUNTS("/link_account", "Oude bekende")
}
