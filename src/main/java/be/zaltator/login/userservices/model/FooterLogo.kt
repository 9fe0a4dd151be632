/*
 * Holds three required strings for one footer logo: id, href and alt.
 */
package be.zaltator.login.userservices.model

data class FooterLogo(
    val id: String,
    val href: String,
    val alt: String
)
