package be.zaltator.eba.schemas

/**
 * How much the user consented to, sent by constant name in the consent context: everything,
 * part of it, or nothing.
 */
enum class ConsentChoice {
    all,
    partial,
    no
}
