/*
 * Describes the page an event happened on as a data class that is an Event, tagged by default with
 * a fixed page-context schema string. Callers build it either directly or through fromUri, which
 * splits an Android Uri into the URL, host, path, query and fragment fields. toMap then flattens
 * every field into a map with lowercase keys, sending the two required brand enums as their
 * ebaName strings.
 */
package be.zaltator.eba.schemas

import android.net.Uri
import app.tracking.Event

/**
 * De pagina context, beschrijft informatie over de pagina
 */
data class Page(

    val pageName: String,

    val pageId: String? = null,

    val pageUrl: String? = null,

    val pageType: String? = null,

    val pageState: String? = null,

    val pageTitle: String? = null,

    val domain: String? = null,

    val pagePath: String? = null,

    val pageParams: String? = null,

    val pageFragment: String? = null,

    val pageLanguage: String? = null,

    val siteSection1: String? = null,

    val siteSection2: String? = null,

    val siteSection3: String? = null,

    val siteSection4: String? = null,

    val siteSection5: String? = null,

    /**
     * An extra, unstructured label.
     */
    val labels: String? = null,

    /**
     * The category label of this page, if any.
     */
    val category: String? = null,

    /**
     * The CMS which renders this page, if any.
     */
    val cms: String? = null,

    val touchpointBrand: TouchPointBrand,

    val contentBrand: ContentBrand,

    /**
     * The program brand associated with this page, if any.
     */
    val programBrand: String? = null,

    /**
     * The viewport size of the screen where the event happens.
     */

    val viewportSize: String? = null,

    override val schema: String = pageContextSchema,

    ) : Event {


    /**
     * Every key is written even when its value is null, so the map always has the same 23 entries.
     * The schema is not among them, and the brands become their ebaName strings.
     */
    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "pagename" to pageName,
            "pageid" to pageId,
            "pageurl" to pageUrl,
            "pagetitle" to pageTitle,
            "domain" to domain,
            "pagepath" to pagePath,
            "pageparams" to pageParams,
            "pagefragment" to pageFragment,
            "pagetype" to pageType,
            "pagestate" to pageState,
            "pagelanguage" to pageLanguage,
            "sitesection1" to siteSection1,
            "sitesection2" to siteSection2,
            "sitesection3" to siteSection3,
            "sitesection4" to siteSection4,
            "sitesection5" to siteSection5,
            "labels" to labels,
            "category" to category,
            "cms" to cms,
            "touchpointbrand" to touchpointBrand.ebaName,
            "contentbrand" to contentBrand.ebaName,
            "programbrand" to programBrand,
            "viewportsize" to viewportSize
        )
    }

    companion object {
        /**
         * Default value of schema. Because it is private, every caller that does not pass a schema
         * gets this one.
         */
        private const val pageContextSchema = "iglu:be.zaltator/context_page/jsonschema/1-2-1"

        /**
         * Takes the same optional fields as the constructor except the five URL-derived ones,
         * which come from uri instead.
         */
        fun fromUri(
            pageName: String,
            touchpointBrand: TouchPointBrand,
            contentBrand: ContentBrand,
            pageId: String? = null,
            pageTitle: String? = null,
            uri: Uri? = null,
            pageType: String? = null,
            pageState: String? = null,
            pageLanguage: String? = null,
            siteSection1: String? = null,
            siteSection2: String? = null,
            siteSection3: String? = null,
            siteSection4: String? = null,
            siteSection5: String? = null,
            labels: String? = null,
            category: String? = null,
            cms: String? = null,
            programBrand: String? = null,
            viewportSize: String? = null
        ): Page {
            // A null uri leaves all five derived fields null. For a uri with host h, path /a/b,
            // query x=1 and fragment top, domain is h, pagePath is /a/b, pageParams is x=1 and
            // pageFragment is top.
            val pageUrl = uri?.toString()
            val domain = uri?.host
            val pagePath = uri?.path
            val pageParams = uri?.query
            val pageFragment = uri?.fragment
            // Arguments are positional and all nullable Strings, so they must follow the
            // constructor order, in which pageType and pageState come before pageTitle. The schema
            // is left to its default.
            return Page(
                pageName,
                pageId,
                pageUrl,
                pageType,
                pageState,
                pageTitle,
                domain,
                pagePath,
                pageParams,
                pageFragment,
                pageLanguage,
                siteSection1,
                siteSection2,
                siteSection3,
                siteSection4,
                siteSection5,
                labels,
                category,
                cms,
                touchpointBrand,
                contentBrand,
                programBrand,
                viewportSize
            )
        }
    }

}
