/*
 * Serialisable parent app identity; the short constructor fixes the name to MobileAndroid.
 */
package app.game

import kotlinx.serialization.Serializable

@Serializable
data class ParentInfo(val name: String, val `package`: String,val version : String){
    constructor(`package`: String,version: String):this("MobileAndroid",`package`,version)
}
