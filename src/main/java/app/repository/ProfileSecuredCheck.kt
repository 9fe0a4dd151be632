/*
 * Lets callers run repository.api.switchProfile() by invoking this object directly.
 */
package app.repository

class ProfileSecuredCheck(
    private val repository: AuthenticationRepository
) {

    suspend operator fun invoke() = repository.api.switchProfile()
}
