package be.zaltator.eba.schemas

/**
 * The brand a piece of content belongs to, sent by ebaName (the same names as [TouchPointBrand]
 * where a brand is both); unknown when the content names no known brand.
 */
enum class ContentBrand(val ebaName: String) {
    vrtNws("vrt nws"),
    vrtMax("vrt max"),
    sporza("sporza"),
    canvas("vrt canvas"),
    ketnet("ketnet"),
    ketnetJr("ketnet jr"),
    radio_1("radio 1"),
    radio_2("radio 2"),
    studioBrussel("studio brussel"),
    mnm("mnm"),
    klara("klara"),
    deTijdLoze("de tijdloze"),
    deWarmsteWeek("de warmste week"),
    unknown("unknown")
}
