package app.mapper

import app.queries.DynamicPageQuery
import app.repository.PageMapper
import be.zaltator.vrtnu.data.models.Page

/**
 * The dynamic page of the DynamicPage query, as [PageMapper] reads it. A page that is no dynamic
 * page cannot be shown as one, so it is an error.
 */
fun DynamicPageQuery.Data.toDynamicPage(): Page.Dynamic =
    checkNotNull(PageMapper().invoke(this)) { "The page is not a dynamic page" }
