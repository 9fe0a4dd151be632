/*
 * Holds a brand string and an Environment as one immutable value.
 */
package chat2

import app.chat2.Environment

data class Configuration(val brand:String, val environment: Environment)
