package be.zaltator.vrtnu.common.model

import media.MediaType

/**
 * Holds a page's title, active flag and media type, each optional.
 */
data class PageContextData(
  val title: String?,
  val active: Boolean?,
  val mediaType: MediaType?,
)
