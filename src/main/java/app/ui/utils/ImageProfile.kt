/*
 * Each entry names an image rendition. processTemplate turns a template image URL into one that
 * can be fetched by replacing every "/orig/" segment with the profile string and giving a
 * scheme-relative URL an https scheme.
 */
package app.ui.utils

import android.net.Uri

enum class ImageProfile(val profile: String) {
    P_16x9_640("vrtnu_16x9_640_j80"),
    P_16x9_960("vrtnu_16x9_960_j80"),
    P_16x9_1280("vrtnu_16x9_1280_j80"),
    P_16x9_1920("vrtnu_16x9_1920_j80"),
    P_W320_HX("vrtnu_w320hx_j80"),
    P_W640_HX("vrtnu_w640hx_j80"),
    P_W1280_HX("vrtnu_w1280hx_j80"),
    P_VRTMAX_W160HX("vrtmax_w160hx"),
    P_VRTMAX_W640HX("vrtmax_w640hx"),
    P_VRTMAX_W1280HX("vrtmax_w1280hx"),
    P_W1280_HX_MAX("vrtmax_w1280hx_j80"),
    P_W1920_HX_MAX("vrtmax_w1920hx_j80"),
    P_VRTMAX_SQUARE_960("vrtmax_square_960"),
    P_VRTMAX_SQUARE_640("vrtmax_square_640"),
    BFF("BFF");

    fun processTemplate(
        templateUrl: String,
        aspectRatio: Double? = null
    ): String {
        // BFF only gets the scheme fix, with no segment swap and no aspect-ratio parameter.
        if (profile == BFF.profile) {
            return templateUrl.replace(Regex("^//"), "https://")
        }
        val replaced = templateUrl
            .replace("/orig/", "/$profile/")
            .replace(Regex("^//"), "https://")
        return aspectRatio?.let {
            Uri.parse(replaced).buildUpon().appendQueryParameter("ar", it.toString()).build()
                .toString()
        } ?: replaced
    }
}
