/*
 * Maps each brand constant to the lowercase, space-separated name it carries as ebaName, so
 * callers read that string rather than the Kotlin constant name.
 */
package be.zaltator.eba.schemas

enum class TouchPointBrand(val ebaName: String) {
    vrtNws("vrt nws"),
    vrtMax("vrt max"),
    sporza("sporza"),
    /**
     * Unlike every other entry, this ebaName adds a vrt prefix that the constant name lacks.
     */
    canvas("vrt canvas"),
    ketnet("ketnet"),
    ketnetJr("ketnet jr"),
    radio_1("radio 1"),
    radio_2("radio 2"),
    studioBrussel("studio brussel"),
    mnm("mnm"),
    klara("klara"),
    dagelijkseKost("dagelijkse kost"),
    deWarmsteWeek("de warmste week"),
    vrt("vrt"),
    wkPronostiek("wk pronostiek"),
    vrtJobs("vrt jobs"),
    ketnetOuders("ketnet ouders"),
    vrtInternational("vrt international"),
    stem("stem"),
    vrtOpenMedia("vrt open media"),
    edubox("edubox"),
    vrtPodwalks("vrt podwalks")
}
