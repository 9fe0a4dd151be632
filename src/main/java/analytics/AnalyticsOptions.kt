/*
 * Identifiers sent with analytics; every field has a default except deviceType.
 */
package analytics

data class AnalyticsOptions(
    val buildNr: String = "11680",
    val appVersion: String = "4.3.2-mobile",
    val deviceType: String,
    val platformType: String = "app",
    val applicationId: String = "com.example.streamapp",
)
