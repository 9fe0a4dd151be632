package app.session

/**
 * Each call overwrites filterEnabled, so any value other than 2 turns filtering off.
 */
class SetFlagReference(private val ref: MediaSessionInterceptor) : (Int) -> Unit {
    // The filter is enabled only for the value 2
    override fun invoke(value: Int) {
        ref.filterEnabled = (value == 2)
    }
}
