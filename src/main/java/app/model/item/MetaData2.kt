/*
 * Holds one metadata entry with short and long text, a raw value and a type. Every field is
 * nullable, so an entry may carry none of them.
 */
package app.model.item

data class MetaData2(
    val shortValue: String?,
    val longValue: String?,
    val type: MetaType?,
    val value: String?
) {
    override fun toString(): String {
        return "MetaData(shortValue=$shortValue, longValue=$longValue, type=$type, value=$value)"
    }

    /**
     * Mixes visual kinds such as Icon and Logo with severity and rank levels.
     */
    enum class MetaType {
        Icon,
        Logo,
        Highlighted,
        Warning,
        Info,
        Error,
        Tag,
        Default,
        Primary,
        Secondary,
        Tertiary,
        Quaternary
    }
}
