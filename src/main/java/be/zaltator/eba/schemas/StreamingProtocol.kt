package be.zaltator.eba.schemas

/**
 * The type of streaming. One of hls, DASH, mp4, Progressive Download, Full Download, YouTube
 */
enum class StreamingProtocol(val ebaName: String) {
    hls("hls"),
    dash("dash"),
    mp4("mp4"),
    /**
     * CamelCase constants map to lowercase strings, so progressiveDownload sends
     * "progressivedownload".
     */
    progressiveDownload("progressivedownload"),
    fullDownload("fulldownload"),

    // Special stream from Youtube
    youtube("youtube");
}
