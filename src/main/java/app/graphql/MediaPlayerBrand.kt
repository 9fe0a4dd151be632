/*
 * Holds brand logo data where the list, each brand's fields and each logo list may be null, but
 * any logo that is present has both strings.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data

data class MediaPlayerBrand(
  val brandsLogos: List<BrandsLogo>?,
) : Data {
  data class BrandsLogo(
    val brand: String?,
    val brandTitle: String?,
    val logos: List<Logo?>?,
  )

  data class Logo(
    val primary: String,
    val colorOnColor: String,
  )
}
