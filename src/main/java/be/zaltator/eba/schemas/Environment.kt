package be.zaltator.eba.schemas

/**
 * The environment of the player the media plays in, sent by ebaName.
 */
enum class Environment(val ebaName: String) {
    local("local"),
    stag("stag"),
    prod("prod")
}
