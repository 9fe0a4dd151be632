package be.zaltator.vrtnu.profile

/** Leaf: Main-thread reset of the PIN state after a failed secured check. */
class SecuredCheckCompletion(
    private val viewModel: ProfileComposeViewModel
) {
    /**
     * Returns the PIN state to Idle after a failed secured check.
     */
    operator fun invoke() { viewModel.sendIntent(PinState.Idle) }
}
