/*
 * JSON settings that skip unknown keys and accept lenient input.
 */
package api

import kotlinx.serialization.json.JsonBuilder

val JsonConfigurer: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
}
