package app.brush

/**
 * The feature keys the remote config turns off (its disabledFeatures list), null until the config
 * has loaded. The main activity sets it when the config arrives; stationTheme reads it.
 */
object DisabledFeatures {
    @Volatile
    var list: List<String>? = null
}
