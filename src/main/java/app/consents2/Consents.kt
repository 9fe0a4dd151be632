/*
 * Immutable record of allowed vendors and purposes; special purposes default empty.
 */
package app.consents2

data class Consents(
    val allowedVendors: List<VendorId>,
    val allowedPurposes: List<Purpose>,
    val allowedSpecialPurposes: List<Purpose> = emptyList(),
)
