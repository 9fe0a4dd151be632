/*
 * Wraps a RegisterPushHelper in a holder with no other state.
 */
package push

class RegisterPushHolder(
    val helper: RegisterPushHelper
)
