package app.common

import app.mapper.PageTypeMapper
import app.queries.ExternalPageQuery
import be.zaltator.vrtnu.data.models.Deeplink

/**
 * Merged mapper over the deep-link lookup: kind 1 turns the ExternalPage query's page into a
 * [Deeplink]. An app page gives its id, its permalink (articles only) and its page type; an external
 * web page, or a link the API resolves to no page, stays an external link (opened in the browser).
 */
class DeepLinkMapper(val kind: Int) : (ExternalPageQuery.Data) -> Deeplink {
    override fun invoke(data: ExternalPageQuery.Data): Deeplink {
        val page = data.page
        // An ExternalWebPage is an IPage too (its onIPage is filled as well): it stays external.
        val appPage = page?.onIPage?.takeIf { page.onExternalWebPage == null }
        return if (appPage != null) {
            Deeplink.IPage(
                id = appPage.id,
                permalink = appPage.onArticlePage?.permalink,
                pageType = PageTypeMapper.toPageType(appPage.pageType),
            )
        } else {
            Deeplink.External(url = page?.onExternalWebPage?.url)
        }
    }
}
