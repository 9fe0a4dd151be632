package app.profile

/**
 * Kind of user the profile screen is showing.
 */
enum class ProfileKind {
    /**
     * Default kind of ProfileState.
     */
    ANONYMOUS,
    /**
     * Only ADULT triggers a profile refresh on resume.
     */
    ADULT,
    KID,
}
