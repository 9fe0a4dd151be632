package app.components

object NewsletterSignupSpec {
    val version: Int = 0

    /**
     * Runs only on the first read of version, and only once.
     */
    init {
        qh.j0_2("NewsletterSignup", listOf(IComponentDefinition.type, IIdentifiableType.type))
    }
}
