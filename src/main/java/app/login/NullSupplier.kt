/*
 * Default profileType supplier that always returns null, so LoginPlugin falls back to login state.
 */
package app.login

import be.zaltator.eba.schemas.ProfileType

internal object NullSupplier : Function0<ProfileType?> {

    override fun invoke() = null
}
