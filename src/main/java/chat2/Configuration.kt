package chat2

import environment.Environment

/**
 * As a data class, equality compares brand and environment by value.
 */
data class Configuration(val brand:String, val environment: Environment)
