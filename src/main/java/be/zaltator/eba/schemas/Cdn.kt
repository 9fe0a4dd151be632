/*
 * Lists the known CDNs, each carrying its lowercase string as ebaName.
 */
package be.zaltator.eba.schemas

enum class Cdn(val ebaName: String) {
    akamai("akamai"),
    edgecast("edgecast"),
    lumen("lumen"),
    youtube("youtube")
}
