/*
 * Wraps a purpose id string, and as a data class compares and hashes by that id alone, so a
 * Purpose built anywhere with the same id matches in the contains check that
 * ConsentsState.hasConsent runs. Two fixed groups follow: four named constants reached through
 * PurposeSet, and two plain lists.
 */
package app.consents2

/**
 * Represents a data processing purpose that can be consented to.
 */
data class Purpose(val id: String) {

    object PurposeConstants : PurposeSet {
        val purposeOne = Purpose("621f379be2e8c2074dffa1b4")
        val purposeTwo = Purpose("622212e45ac46d06cefebfac")
        val purposeThree = Purpose("622212e45ac46d06cefebfb5")
        val purposeFour = Purpose("622212e45ac46d06cefebfbe")

        /**
         * The mapping is not in name order: purposeFirst gives purposeTwo, purposeSecond gives
         * purposeThree, purposeThird gives purposeOne, and only purposeFourth matches.
         */
        override fun purposeFirst() = purposeTwo
        override fun purposeSecond() = purposeThree
        override fun purposeThird() = purposeOne
        override fun purposeFourth() = purposeFour
    }

    object PurposeLists {
        val defaultPurposes = listOf(
            Purpose("621f379be2e8c2074dffa1ad"),
            Purpose("621f379be2e8c2074dffa17d"),
            Purpose("621f379be2e8c2074dffa191"),
            Purpose("621f379be2e8c2074dffa19f")
        )

        /**
         * Three of the four defaultPurposes ids also appear in this list.
         */
        val allPurposes = listOf(
            Purpose("621f379be2e8c2074dffa17d"),
            Purpose("621f379be2e8c2074dffa184"),
            Purpose("621f379be2e8c2074dffa176"),
            Purpose("621f379be2e8c2074dffa18b"),
            Purpose("621f379be2e8c2074dffa170"),
            Purpose("621f379be2e8c2074dffa191"),
            Purpose("621f379be2e8c2074dffa19f"),
            Purpose("621f379be2e8c2074dffa1a6"),
        )
    }
}
