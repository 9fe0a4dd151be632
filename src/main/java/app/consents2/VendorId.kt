/*
 * Wraps a vendor id string that ConsentsState.hasConsent uses as the key into the GDPR grants map,
 * with equality by id as for any data class. The companion's property initializers and init blocks
 * all run once, in source order, the first time the companion is touched.
 */
package app.consents2

/**
 * Represents a vendor ID whose GDPR consent can be checked.
 */
data class VendorId(val id: String) {
    companion object {
        // Further vendor ids are constructed but not exposed
        init {
            VendorId("5ed7a9a9e0e22001da9d52ad")
        }

        /**
         * Of the ids built in this companion, only vendorOne, vendorTwo and vendorThree are
         * reachable from outside. Pass them to hasConsent together with the purposes to check.
         */
        val vendorOne = VendorId("619637f572633506861542bb")

        init {
            VendorId("5e716fc09a0b5040d575080f")
        }

        val vendorTwo = VendorId("5e7ced57b8e05c485246ccec")

        init {
            VendorId("5f1b2fbeb8e05c30686fd6f5")
            VendorId("6203cc9c293cdf6b685fdbb8")
            VendorId("5f1aada6b8e05c306c0597d7")
            VendorId("5e717c8e69966540e4554f05")
        }

        val vendorThree = VendorId("64089decb043280510156ecb")

        init {
            VendorId("5f32c8fa89534d15fe308ebb")
            VendorId("622237b99e59f0067e85221e")
            VendorId("602e80f9a228631b7043546e")
            VendorId("5e7ad2ef1affb21bd098ccef")
            VendorId("64f98e53f82fce06c7570736")
            VendorId("5fab0c31a22863611c5f8764")
            VendorId("5e7f6927b8e05c4e491e7380")
            VendorId("5e7ced57b8e05c4854221bba")
            VendorId("5e7ac3fae30e7d1bc1ebf5e8")
        }
    }
}
