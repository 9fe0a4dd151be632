/*
 * Wraps ProfileActivity.handleBack for this activity as a plain () -> Unit callback.
 */
package be.zaltator.vrtnu.profile

class HandleBackFunction(
    private val activity: ProfileActivity
) : () -> Unit {
    override operator fun invoke() {
        ProfileActivity.handleBack(activity)
    }
}
