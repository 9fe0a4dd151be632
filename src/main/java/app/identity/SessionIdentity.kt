package app.identity

import app.user.UserInfo
import java.util.UUID

/**
 * User details. The no-argument constructor gives an `"Unknown"` user
 * with a random id and no other details.
 */
class SessionIdentity(
    @JvmField val name: String,
    @JvmField val email: String?,
    @JvmField val id: String,
    @JvmField val phone: String?,
    @JvmField val avatar: String?,
    @JvmField val locale: String?,
    @JvmField val region: String?,
    @JvmField val parent: SessionIdentity?,
) : UserInfo {
    /**
     * Each call draws a fresh random UUID, so two default identities get different ids.
     */
    constructor() : this("Unknown", null, UUID.randomUUID().toString(), null, null, null, null, null)
}
