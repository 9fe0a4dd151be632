package app.consents2

/**
 * A fixed set of four purposes.
 */
interface PurposeSet {
    /**
     * Ordinal accessors need not match constant names; see PurposeConstants for the mapping.
     */
    fun purposeFirst(): Purpose
    fun purposeSecond(): Purpose
    fun purposeThird(): Purpose
    fun purposeFourth(): Purpose
}
