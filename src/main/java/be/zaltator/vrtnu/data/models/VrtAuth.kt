/*
 * Tags a function with a token type, kept at runtime so reflection can read it.
 */
package be.zaltator.vrtnu.data.models

import app.model.TokenType

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FUNCTION
)
annotation class VrtAuth(
    val tokenType: TokenType
)
