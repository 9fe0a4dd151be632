/*
 * Two profile kinds, main and child, with no ebaName property.
 */
package be.zaltator.eba.schemas

enum class ProfileType {
    main,
    child
}
