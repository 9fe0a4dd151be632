package be.zaltator.login.userservices.model

import qq.b_2

/**
 * Only these two profile kinds exist; each constant carries its own b_2 value.
 */
enum class ProfileType {
    @b_2("main")
    MAIN,
    @b_2("child")
    CHILD
}
