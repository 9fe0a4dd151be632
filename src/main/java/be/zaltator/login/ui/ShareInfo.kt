/*
 * Holds the link and text of a page's share request, as parsed from JSON.
 */
package be.zaltator.login.ui

import androidx.annotation.Keep

@Keep
data class ShareInfo(
    val link: String,
    val text: String
)
