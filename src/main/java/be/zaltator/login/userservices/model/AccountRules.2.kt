package be.zaltator.login.userservices.model

import wv.p_2

/**
 * Every leading slash is dropped first, so "//abc/" reaches p_2.j0 as "abc/".
 */
internal fun String.sanitizeServerRegex(): String =
    p_2.j0(dropWhile { it == '/' }, '/')
