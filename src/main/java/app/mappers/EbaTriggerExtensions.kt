/*
 * Pick the first click or impression trigger from a list, or null when there is none.
 */
package app.mappers

import be.zaltator.vrtnu.data.models.EbaTrigger

fun List<EbaTrigger>.firstClick(): EbaTrigger.Click? = filterIsInstance<EbaTrigger.Click>().firstOrNull()

fun List<EbaTrigger>.firstImpression(): EbaTrigger.Impression? = filterIsInstance<EbaTrigger.Impression>().firstOrNull()
