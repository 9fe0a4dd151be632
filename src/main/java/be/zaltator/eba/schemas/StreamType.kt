package be.zaltator.eba.schemas

/**
 * Stream type. One of ondemand, live, download
 */
enum class StreamType(val ebaName: String) {
    /**
     * The sent string is fixed separately from the constant name.
     */
    ondemand("ondemand"),

    live("live"),

    download("download")
}
