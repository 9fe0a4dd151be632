package app.mapper

import app.queries.DynamicPageQuery
import app.repository.PageMapper
import be.zaltator.vrtnu.data.models.Page

/**
 * The dynamic page of the DynamicPage query, as [PageMapper] reads it; null when there is no such
 * page or it is no dynamic page (the page's view models show that as an error).
 */
fun DynamicPageQuery.Data.toDynamicPage(): Page.Dynamic? = PageMapper().invoke(this)
