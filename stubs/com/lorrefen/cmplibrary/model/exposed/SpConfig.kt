// Stand-in for the consent management SDK (com.lorrefen.cmplibrary), which the registry does not
// serve. The account and property the consent belongs to.
package com.lorrefen.cmplibrary.model.exposed

data class SpConfig(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val messageLanguage: String
)
