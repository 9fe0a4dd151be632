// Stand-in for the consent management SDK (com.lorrefen.cmplibrary), which the registry does not
// serve. Only the members the app calls: the GDPR consent with its per-vendor grants and the
// consent string.
package com.lorrefen.cmplibrary.model.exposed

class SPConsents(val gdpr: SPGDPRConsent? = null)

class SPGDPRConsent(val consent: GDPRConsent)

class GDPRConsent(
    val euconsent: String,
    val grants: Map<String, GDPRPurposeGrants>,
    val acceptedCategories: List<String>
)

class GDPRPurposeGrants(
    val granted: Boolean,
    val purposeGrants: Map<String, Boolean>
)
