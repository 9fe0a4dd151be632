/*
 * Starts progress tracking through the account repository and returns that call's result.
 */
package app.main2

import app.account.AccountRepository

internal class InitProgressTrackerAction(
    private val tracker: AccountRepository
) {

    suspend operator fun invoke() = tracker.initProgressTracker()
}
