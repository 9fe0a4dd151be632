/*
 * Maps each typography step to its values in one shared DesignTokens instance. Each constant holds
 * four lambdas with DesignTokens as receiver, and the to... methods run them against the
 * companion's tokens. Font size and line height arrive as packed Long values and go through spOf
 * to become sp TextUnits, while the family name and the letter spacing are returned as they are
 * read.
 */
package app.ui.typography

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.DesignTokens

/**
 * The typography steps of the design tokens. A constant's name is the style name the token sets
 * hold (for example "Typography100Normal"), so valueOf turns such a name into its step. Each step
 * reads its font family, font size, line height and letter spacing from the token values; steps
 * from 200 up set no letter spacing.
 */
enum class TypographyToken(
    private val fontFamily: DesignTokens.() -> String,
    private val fontSize: DesignTokens.() -> Long,
    private val lineHeight: DesignTokens.() -> Long,
    private val letterSpacing: DesignTokens.() -> Float,
) {
    /**
     * Because the arguments are lambdas on DesignTokens, a token field is read only when a to...
     * method runs, not when the enum constants are created.
     */
    Typography25Normal({ typography25NormalFontFamily }, { typography25NormalFontSize }, { typography25NormalLineHeight }, { typography25NormalLetterSpacing }),
    Typography25Bold({ typography25BoldFontFamily }, { typography25BoldFontSize }, { typography25BoldLineHeight }, { typography25BoldLetterSpacing }),
    Typography50Normal({ typography50NormalFontFamily }, { typography50NormalFontSize }, { typography50NormalLineHeight }, { typography50NormalLetterSpacing }),
    Typography50Bold({ typography50BoldFontFamily }, { typography50BoldFontSize }, { typography50BoldLineHeight }, { typography50BoldLetterSpacing }),
    Typography75Normal({ typography75NormalFontFamily }, { typography75NormalFontSize }, { typography75NormalLineHeight }, { typography75NormalLetterSpacing }),
    Typography75Bold({ typography75BoldFontFamily }, { typography75BoldFontSize }, { typography75BoldLineHeight }, { typography75BoldLetterSpacing }),
    Typography100Normal({ typography100NormalFontFamily }, { typography100NormalFontSize }, { typography100NormalLineHeight }, { typography100NormalLetterSpacing }),
    Typography100Bold({ typography100BoldFontFamily }, { typography100BoldFontSize }, { typography100BoldLineHeight }, { typography100BoldLetterSpacing }),
    Typography100Heavy({ typography100HeavyFontFamily }, { typography100HeavyFontSize }, { typography100HeavyLineHeight }, { typography100HeavyLetterSpacing }),
    /**
     * Here the letter-spacing lambda is the literal 0f instead of a token read, so toLetterSpacing
     * returns 0 for this step and every later one whatever the tokens hold.
     */
    Typography200Normal({ typography200NormalFontFamily }, { typography200NormalFontSize }, { typography200NormalLineHeight }, { 0f }),
    Typography200Bold({ typography200BoldFontFamily }, { typography200BoldFontSize }, { typography200BoldLineHeight }, { 0f }),
    Typography200Heavy({ typography200HeavyFontFamily }, { typography200HeavyFontSize }, { typography200HeavyLineHeight }, { 0f }),
    Typography300Normal({ typography300NormalFontFamily }, { typography300NormalFontSize }, { typography300NormalLineHeight }, { 0f }),
    Typography300Bold({ typography300BoldFontFamily }, { typography300BoldFontSize }, { typography300BoldLineHeight }, { 0f }),
    Typography300Heavy({ typography300HeavyFontFamily }, { typography300HeavyFontSize }, { typography300HeavyLineHeight }, { 0f }),
    Typography400Normal({ typography400NormalFontFamily }, { typography400NormalFontSize }, { typography400NormalLineHeight }, { 0f }),
    Typography400Bold({ typography400BoldFontFamily }, { typography400BoldFontSize }, { typography400BoldLineHeight }, { 0f }),
    Typography400Heavy({ typography400HeavyFontFamily }, { typography400HeavyFontSize }, { typography400HeavyLineHeight }, { 0f }),
    Typography500Normal({ typography500NormalFontFamily }, { typography500NormalFontSize }, { typography500NormalLineHeight }, { 0f }),
    Typography500Bold({ typography500BoldFontFamily }, { typography500BoldFontSize }, { typography500BoldLineHeight }, { 0f }),
    Typography500Heavy({ typography500HeavyFontFamily }, { typography500HeavyFontSize }, { typography500HeavyLineHeight }, { 0f }),
    Typography600Normal({ typography600NormalFontFamily }, { typography600NormalFontSize }, { typography600NormalLineHeight }, { 0f }),
    Typography600Bold({ typography600BoldFontFamily }, { typography600BoldFontSize }, { typography600BoldLineHeight }, { 0f }),
    Typography600Heavy({ typography600HeavyFontFamily }, { typography600HeavyFontSize }, { typography600HeavyLineHeight }, { 0f }),
    Typography700Normal({ typography700NormalFontFamily }, { typography700NormalFontSize }, { typography700NormalLineHeight }, { 0f }),
    Typography700Bold({ typography700BoldFontFamily }, { typography700BoldFontSize }, { typography700BoldLineHeight }, { 0f }),
    Typography700Heavy({ typography700HeavyFontFamily }, { typography700HeavyFontSize }, { typography700BoldLineHeight }, { 0f });

    /** The font family's name, such as "Roobert-Regular". */
    fun toFontFamily(): String = fontFamily(tokens)

    /**
     * Runs the step's font-size lambda on the shared tokens and unpacks the Long through spOf; for
     * example, a packed value whose low 32 bits are the float bits of 16.0 gives 16.sp.
     */
    fun toFontSize(): TextUnit = spOf(fontSize(tokens))

    /**
     * The same unpacking as toFontSize, applied to the step's line-height token.
     */
    fun toLineHeight(): TextUnit = spOf(lineHeight(tokens))

    /** Letter spacing as a plain number, read as sp by the callers. */
    fun toLetterSpacing(): Float = letterSpacing(tokens)

    /**
     * Holds the single DesignTokens instance that all constants read, and the unpacking helper.
     * spOf masks the Long to its low 32 bits and reinterprets them as a float, so whatever the
     * high 32 bits hold is dropped and the result is always in sp. The companion is private, so
     * both are reached only through the to... methods.
     */
    private companion object {
        val tokens = DesignTokens()

        /** The token sets keep sizes as packed sp TextUnits: the value's float bits are the low 32 bits. */
        fun spOf(packed: Long): TextUnit = java.lang.Float.intBitsToFloat((packed and 0xFFFF_FFFFL).toInt()).sp
    }
}
