// Stand-in for Firebase Crashlytics' report model of a native library's build id for one
// architecture (the SDK is not served by the registry). Called members only.
package report

data class NativeLibraryInfo(
    val arch: String,
    val libraryName: String,
    val buildId: String,
)
