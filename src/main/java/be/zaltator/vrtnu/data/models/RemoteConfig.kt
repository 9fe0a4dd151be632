/*
 * Holds app settings that may be missing, plus feature switches derived from the list of disabled
 * features.
 */
package be.zaltator.vrtnu.data.models

data class RemoteConfig(
    val mustUpdate: Boolean?,
    val startupNotification: StartupNotification?,
    val disabledFeatures: List<String>?,
    val ketnetSeniorZonePathRegex: String?,
    val ketnetJuniorZonePathRegex: String?,
    val kidsZoneImageUrls: List<String>?,
    val channelLinkTemplate: String? = null,
) {
    /**
     * Computed once at construction. If disabledFeatures is null, null == false is false, so
     * tracking counts as disabled.
     */
    val isMuxTrackingEnabled: Boolean = disabledFeatures?.contains("vrtmax-mux") == false
    /**
     * Evaluated again on every read, and it is also false when disabledFeatures is null.
     */
    val isDownloadsEnabled: Boolean
        get() = disabledFeatures?.contains("vrtmax-audio-downloads") == false
}
