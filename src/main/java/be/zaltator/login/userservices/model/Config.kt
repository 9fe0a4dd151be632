/*
 * Bundles an API key, error texts, password and email rules, strength rules, and nullable provider
 * and logo lists.
 */
package be.zaltator.login.userservices.model

data class Config(
    val gigyaApiKey: String,
    val socialProviders: List<SocialProvider>?,
    val gigyaErrors: Map<String, String>,
    val passwordRules: AccountRules,
    val passwordStrengthRules: Map<String, StrengthRule>,
    val emailRules: AccountRules,
    val footerLogos: List<FooterLogo>?
)
