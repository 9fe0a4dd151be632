/*
 * Declares a function-only annotation that carries a VrtTokenType value.
 */
package be.zaltator.vrtnu.common.model.auth

@Target(AnnotationTarget.FUNCTION)
annotation class VrtAuth(val tokenType: VrtTokenType)
