/*
 * Maps each zone to a header value, and LiveWithoutLogin and Default share "default".
 */
package be.zaltator.vrtnu.common.model

enum class VrtContentZone(val bffHeaderValue: String) {
    LiveWithoutLogin("default"),
    KetnetJrWithoutLogin("ketnetjr"),
    KetnetSrWithoutLogin("ketnetsr"),
    Default("default")
}
