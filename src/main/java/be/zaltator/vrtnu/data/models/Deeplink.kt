package be.zaltator.vrtnu.data.models

import app.model.PageType

/**
 * Target of a deep link: either a page inside the app or an external URL.
 **/

sealed class Deeplink {

    /**
     * Represents an internal deep link to a page, identified by its id,
     * with an optional permalink and [PageType].
     **/
    data class IPage(
        val id: String,
        val permalink: String?,
        val pageType: PageType?
    ) : Deeplink()

    /**
     * Represents an external deep link.
     **/
    data class External(
        val url: String?
    ) : Deeplink()
}
