// Stand-in for Firebase Crashlytics' breadcrumb handler (the SDK is not served by the registry):
// receives the breadcrumbs built from analytics events. Called members only.
package ip

fun interface a_2 {
    /** Records one breadcrumb. */
    fun a(breadcrumb: String)
}
