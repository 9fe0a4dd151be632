/*
 * Immutable UI state of a dynamic page, holding its identity, header and billboard content,
 * components, load progress, error and paging cursor. Every field has a default, so
 * DynamicPageState() gives an empty Initial state.
 */
package app.dynamicpage2

import app.common.LoadState
import app.model.PageType
import app.model.item.ImageBillboard2
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.EbaTrigger
import be.zaltator.vrtnu.data.models.ProgramHeader

data class DynamicPageState(
    val pageId: String? = null,
    val pageType: PageType? = null,
    val pageTitle: String? = null,
    val analyticsTrigger: EbaTrigger.Impression? = null,
    val programHeader: ProgramHeader? = null,
    val billboard: ImageBillboard2? = null,
    val components: List<DynamicPageComponent>? = null,
    val loadingState: LoadState = LoadState.Initial,
    val exception: Throwable? = null,
    val endCursor: String? = null,
    val hasNextPage: Boolean = false
)
