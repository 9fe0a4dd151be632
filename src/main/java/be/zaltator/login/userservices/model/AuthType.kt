package be.zaltator.login.userservices.model

import qq.b_2

/**
 * Both uses in CurrentProfile are nullable, so a profile may carry neither value.
 */
enum class AuthType {
    @b_2("main")
    MAIN,

    @b_2("child")
    CHILD
}
