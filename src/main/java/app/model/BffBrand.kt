package app.model

/**
 *  This enum represents the header Brand values used by the BFF API.
 */
enum class BffBrand(val bffHeaderValue: String) {
    Default("default"),
    KetnetJr("ketnetjr"),
    KetnetSr("ketnetsr"),
    ;

    /**
     * The empty companion object lets extensions be called as BffBrand.something().
     */
    companion object
}
