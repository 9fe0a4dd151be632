/*
 * Supplies one fixed set of design values by overriding members of ConfigValues: a base size
 * scale, typography steps, component sizes built by chaining to earlier fields, then Dp, Color,
 * TextUnit, ratio, count and style-name members for layouts. The first part is stored vals, filled
 * once at construction in declaration order, so each RefN field copies the number an earlier field
 * already holds. The later part is getters and functions that re-evaluate on every read and read
 * TokenPalette.Default at call time. Nothing here takes input or changes after construction. Many
 * members exist both as a function and as a property of the same name that calls it.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.units.SpUnits

/**
 * Suppresses every compiler warning for the class. The class isn't declared open, so no subclass
 * can override these members again, and every getter read inside the initializers resolves to this
 * class's own value. Stored fields are assigned only after ConfigValues' constructor has finished
 * running.
 */
@Suppress("all")
class DesignTokens : ConfigValues() {
    // Base size scale
    override val size3_5 : Float = 3.5f
    override val size7 : Float = 7f
    override val size10_5 : Float = 10.5f
    override val size9999 : Float = 9999f
    /**
     * size1 and size9999 sit outside the 3.5 multiples, as do size2 to size10 and size16 further
     * down. Every other size in the class divides evenly by 3.5.
     */
    override val size1 : Float = 1f
    /**
     * Initializers run top to bottom, so a RefN only ever names a field declared above it.
     * size3_5Ref1 reads size3_5 at construction and keeps 3.5f; it is a copy of the number, not a
     * live link.
     */
    override val size3_5Ref1 : Float = size3_5
    override val size10_5Ref1 : Float = size10_5
    override val size14 : Float = 14f
    override val size21 : Float = 21f
    override val size28 : Float = 28f
    override val size35 : Float = 35f
    override val size42 : Float = 42f
    override val size56 : Float = 56f
    override val size70 : Float = 70f
    override val size84 : Float = 84f
    override val size98 : Float = 98f
    override val size112 : Float = 112f
    override val size140 : Float = 140f
    override val size154 : Float = 154f
    override val size196 : Float = 196f
    override val size210 : Float = 210f
    override val size280 : Float = 280f

    // Results of these calls are not kept
    init {
        SpUnits.fromDouble(9.83)
        SpUnits.fromDouble(11.06)
        SpUnits.fromDouble(12.44)
        SpUnits.fromInt(14)
        SpUnits.fromDouble(17.5)
        SpUnits.fromDouble(21.88)
        SpUnits.fromDouble(27.34)
        SpUnits.fromDouble(34.18)
        SpUnits.fromDouble(42.72)
        SpUnits.fromDouble(53.41)
    }

    /**
     * A three-link chain: size28Ref3 reads size28Ref2, which read size28Ref1, which read size28,
     * so all three hold 28f. Editing size28 moves every link, while editing a middle link moves
     * only the links declared after it.
     */
    override val size28Ref1 : Float = size28
    override val size28Ref2 : Float = size28Ref1
    override val size28Ref3 : Float = size28Ref2

    // Typography steps: font family, line height, font size, letter spacing and spacing
    override val typography25NormalFontFamily : String = "Roobert-Regular"
    /**
     * Line heights and font sizes go through SpUnits and are held as Long, not TextUnit. Here
     * 12.29 over a 9.83 font size gives a factor of about 1.25. Steps 25, 50, 500, 600 and 700
     * keep about 1.25; steps 75, 200, 300 and 400 about 1.33; step 100 uses 1.5 (21 over 14).
     */
    override val typography25NormalLineHeight : Long = SpUnits.fromDouble(12.29)
    /**
     * Font sizes grow by about 1.125 a step from 9.83 up to 14 (9.83, 11.06, 12.44, 14). Above
     * that they grow by about 1.25 a step: 17.5, 21.88, 27.34, 34.18, 42.72 and 53.41.
     */
    override val typography25NormalFontSize : Long = SpUnits.fromDouble(9.83)
    /**
     * Only steps 25 to 100 set a letter spacing, and it stays near 0.005 of the font size. That
     * gives 0.05 at 9.83, 0.06 at 11.06 and 12.44, and 0.07 at 14.
     */
    override val typography25NormalLetterSpacing : Float = 0.05f
    /**
     * Each step's Spacing reads the Spacing field declared just before it. So all six fields from
     * step 25 to step 75 hold 7f, taken from size7. Changing size7 moves all six and everything
     * that copies them later.
     */
    override val typography25NormalSpacing : Float = size7
    override val typography25BoldFontFamily : String = "Roobert-SemiBold"
    override val typography25BoldLineHeight : Long = SpUnits.fromDouble(12.29)
    override val typography25BoldFontSize : Long = SpUnits.fromDouble(9.83)
    override val typography25BoldLetterSpacing : Float = 0.05f
    override val typography25BoldSpacing : Float = typography25NormalSpacing
    override val typography50NormalFontFamily : String = "Roobert-Regular"
    override val typography50NormalLineHeight : Long = SpUnits.fromDouble(13.83)
    override val typography50NormalFontSize : Long = SpUnits.fromDouble(11.06)
    override val typography50NormalLetterSpacing : Float = 0.06f
    override val typography50NormalSpacing : Float = typography25BoldSpacing
    override val typography50BoldFontFamily : String = "Roobert-SemiBold"
    override val typography50BoldLineHeight : Long = SpUnits.fromDouble(13.83)
    override val typography50BoldFontSize : Long = SpUnits.fromDouble(11.06)
    override val typography50BoldLetterSpacing : Float = 0.06f
    override val typography50BoldSpacing : Float = typography50NormalSpacing
    override val typography75NormalFontFamily : String = "Roobert-Regular"
    override val typography75NormalLineHeight : Long = SpUnits.fromDouble(16.55)
    override val typography75NormalFontSize : Long = SpUnits.fromDouble(12.44)
    override val typography75NormalLetterSpacing : Float = 0.06f
    override val typography75NormalSpacing : Float = typography50BoldSpacing
    override val typography75BoldFontFamily : String = "Roobert-SemiBold"
    override val typography75BoldLineHeight : Long = SpUnits.fromDouble(16.55)
    override val typography75BoldFontSize : Long = SpUnits.fromDouble(12.44)
    override val typography75BoldLetterSpacing : Float = 0.06f
    override val typography75BoldSpacing : Float = typography75NormalSpacing
    override val typography100NormalFontFamily : String = "Roobert-Regular"
    override val typography100NormalLineHeight : Long = SpUnits.fromInt(21)
    override val typography100NormalFontSize : Long = SpUnits.fromInt(14)
    override val typography100NormalLetterSpacing : Float = 0.07f
    /**
     * Restarts the spacing chain: this reads size14 (14f) instead of typography75BoldSpacing.
     * Every Spacing field from step 100 through step 700 follows size14, not size7.
     */
    override val typography100NormalSpacing : Float = size14
    override val typography100BoldFontFamily : String = "Roobert-SemiBold"
    override val typography100BoldLineHeight : Long = SpUnits.fromInt(21)
    override val typography100BoldFontSize : Long = SpUnits.fromInt(14)
    override val typography100BoldLetterSpacing : Float = 0.07f
    override val typography100BoldSpacing : Float = typography100NormalSpacing
    /**
     * The Heavy weight appears only from step 100 up. Its numbers copy the Bold ones of the same
     * step, so the three weights at a step differ only in family.
     */
    override val typography100HeavyFontFamily : String = "Roobert-Heavy"
    override val typography100HeavyLineHeight : Long = SpUnits.fromInt(21)
    override val typography100HeavyFontSize : Long = SpUnits.fromInt(14)
    override val typography100HeavyLetterSpacing : Float = 0.07f
    override val typography100HeavySpacing : Float = typography100BoldSpacing
    /**
     * From step 200 up, the groups have no letter-spacing field. The Spacing chain carries on from
     * typography100HeavySpacing, so every Spacing field here and after it holds 14f.
     */
    override val typography200NormalFontFamily : String = "Roobert-Regular"
    override val typography200NormalLineHeight : Long = SpUnits.fromDouble(23.28)
    override val typography200NormalFontSize : Long = SpUnits.fromDouble(17.5)
    override val typography200NormalSpacing : Float = typography100HeavySpacing
    override val typography200BoldFontFamily : String = "Roobert-SemiBold"
    override val typography200BoldLineHeight : Long = SpUnits.fromDouble(23.28)
    override val typography200BoldFontSize : Long = SpUnits.fromDouble(17.5)
    override val typography200BoldSpacing : Float = typography200NormalSpacing
    override val typography200HeavyFontFamily : String = "Roobert-Heavy"
    override val typography200HeavyLineHeight : Long = SpUnits.fromDouble(23.28)
    override val typography200HeavyFontSize : Long = SpUnits.fromDouble(17.5)
    override val typography200HeavySpacing : Float = typography200BoldSpacing
    override val typography300NormalFontFamily : String = "Roobert-Regular"
    override val typography300NormalLineHeight : Long = SpUnits.fromDouble(29.1)
    override val typography300NormalFontSize : Long = SpUnits.fromDouble(21.88)
    override val typography300NormalSpacing : Float = typography200HeavySpacing
    override val typography300BoldFontFamily : String = "Roobert-SemiBold"
    override val typography300BoldLineHeight : Long = SpUnits.fromDouble(29.1)
    override val typography300BoldFontSize : Long = SpUnits.fromDouble(21.88)
    override val typography300BoldSpacing : Float = typography300NormalSpacing
    override val typography300HeavyFontFamily : String = "Roobert-Heavy"
    override val typography300HeavyLineHeight : Long = SpUnits.fromDouble(29.1)
    override val typography300HeavyFontSize : Long = SpUnits.fromDouble(21.88)
    override val typography300HeavySpacing : Float = typography300BoldSpacing
    override val typography400NormalFontFamily : String = "Roobert-Regular"
    override val typography400NormalLineHeight : Long = SpUnits.fromDouble(36.36)
    override val typography400NormalFontSize : Long = SpUnits.fromDouble(27.34)
    override val typography400NormalSpacing : Float = typography300HeavySpacing
    override val typography400BoldFontFamily : String = "Roobert-SemiBold"
    override val typography400BoldLineHeight : Long = SpUnits.fromDouble(36.36)
    override val typography400BoldFontSize : Long = SpUnits.fromDouble(27.34)
    override val typography400BoldSpacing : Float = typography400NormalSpacing
    override val typography400HeavyFontFamily : String = "Roobert-Heavy"
    override val typography400HeavyLineHeight : Long = SpUnits.fromDouble(36.36)
    override val typography400HeavyFontSize : Long = SpUnits.fromDouble(27.34)
    override val typography400HeavySpacing : Float = typography400BoldSpacing
    override val typography500NormalFontFamily : String = "Roobert-Regular"
    override val typography500NormalLineHeight : Long = SpUnits.fromDouble(42.73)
    override val typography500NormalFontSize : Long = SpUnits.fromDouble(34.18)
    override val typography500NormalSpacing : Float = typography400HeavySpacing
    override val typography500BoldFontFamily : String = "Roobert-SemiBold"
    override val typography500BoldLineHeight : Long = SpUnits.fromDouble(42.73)
    override val typography500BoldFontSize : Long = SpUnits.fromDouble(34.18)
    override val typography500BoldSpacing : Float = typography500NormalSpacing
    override val typography500HeavyFontFamily : String = "Roobert-Heavy"
    override val typography500HeavyLineHeight : Long = SpUnits.fromDouble(42.73)
    override val typography500HeavyFontSize : Long = SpUnits.fromDouble(34.18)
    override val typography500HeavySpacing : Float = typography500BoldSpacing
    override val typography600NormalFontFamily : String = "Roobert-Regular"
    override val typography600NormalLineHeight : Long = SpUnits.fromDouble(53.4)
    override val typography600NormalFontSize : Long = SpUnits.fromDouble(42.72)
    override val typography600NormalSpacing : Float = typography500HeavySpacing
    override val typography600BoldFontFamily : String = "Roobert-SemiBold"
    override val typography600BoldLineHeight : Long = SpUnits.fromDouble(53.4)
    override val typography600BoldFontSize : Long = SpUnits.fromDouble(42.72)
    override val typography600BoldSpacing : Float = typography600NormalSpacing
    override val typography600HeavyFontFamily : String = "Roobert-Heavy"
    override val typography600HeavyLineHeight : Long = SpUnits.fromDouble(53.4)
    override val typography600HeavyFontSize : Long = SpUnits.fromDouble(42.72)
    override val typography600HeavySpacing : Float = typography600BoldSpacing
    override val typography700NormalFontFamily : String = "Roobert-Regular"
    override val typography700NormalLineHeight : Long = SpUnits.fromDouble(66.76)
    override val typography700NormalFontSize : Long = SpUnits.fromDouble(53.41)
    override val typography700NormalSpacing : Float = typography600HeavySpacing
    override val typography700BoldFontFamily : String = "Roobert-SemiBold"
    override val typography700BoldLineHeight : Long = SpUnits.fromDouble(66.76)
    override val typography700BoldFontSize : Long = SpUnits.fromDouble(53.41)
    override val typography700BoldSpacing : Float = typography700NormalSpacing
    override val typography700HeavyFontFamily : String = "Roobert-Heavy"

    init {
        SpUnits.fromDouble(66.76)
    }

    override val typography700HeavyFontSize : Long = SpUnits.fromDouble(53.41)

    init {
        SpUnits.fromDouble(12.29)
    }

    /**
     * Compact variants pair the step's font size with a Float offset instead of a line height. The
     * font size is the same value the step's other groups use.
     */
    override val typography25CompactFontSize : Long = SpUnits.fromDouble(9.83)
    /**
     * 2.46f is a quarter of the 9.83 font size (2.4575, rounded up). It also equals the step's
     * 12.29 line height minus 9.83. It is a plain Float and isn't passed through SpUnits.
     */
    override val typography25CompactOffset : Float = 2.46f

    init {
        SpUnits.fromDouble(14.71)
    }

    override val typography50CompactFontSize : Long = SpUnits.fromDouble(11.06)
    /**
     * Follows the same rule as step 25: 11.06 × 0.25 = 2.765, rounded to 2.77. It also equals
     * 13.83 − 11.06.
     */
    override val typography50CompactOffset : Float = 2.77f

    init {
        SpUnits.fromDouble(16.55)
        SpUnits.fromDouble(12.44)
        SpUnits.fromDouble(18.62)
    }

    override val typography100CompactFontSize : Long = SpUnits.fromInt(14)
    /**
     * 3.5f is again a quarter of the font size (14 × 0.25). Unlike steps 25 and 50, it isn't the
     * normal line height minus the font size, which here would be 21 − 14 = 7.
     */
    override val typography100CompactOffset : Float = 3.5f

    // Component values, each taken from the scales above
    override val size1Ref1 : Float = size1
    override val size10_5Ref2 : Float = size10_5Ref1
    /**
     * Taken from typography75BoldSpacing, not size7. It is 7f only because that chain begins at
     * size7; every later size7RefN follows this field.
     */
    override val size7Ref1 : Float = typography75BoldSpacing
    /**
     * Reads the end of the 14f chain. Tracing back: typography700BoldSpacing, then
     * typography700NormalSpacing, down through typography100NormalSpacing, to size14 = 14f. Every
     * later size14RefN follows this one.
     */
    override val size14Ref1 : Float = typography700BoldSpacing
    /**
     * Style names are literals written out each time, not chained. Editing one leaves every other
     * member with the same text unchanged. Nothing here ties these strings to the typography
     * fields above.
     */
    override val style100BoldRef1 : String = "Typography100Bold"
    override val size7Ref2 : Float = size7Ref1
    override val size3_5Ref2 : Float = size3_5Ref1
    override val size21Ref1 : Float = size21
    override val size7Ref3 : Float = size7Ref2
    override val size3_5Ref3 : Float = size3_5Ref2
    override val size3_5Ref4 : Float = size3_5Ref3
    override val style200HeavyRef1 : String = "Typography200Heavy"
    override val style25NormalRef1 : String = "Typography25Normal"
    override val size56Ref1 : Float = size56
    override val size21Ref2 : Float = size21Ref1
    override val size28Ref4 : Float = size28Ref3
    override val size7Ref4 : Float = size7Ref3
    override val size7Ref5 : Float = size7Ref4
    override val style200BoldRef1 : String = "Typography200Bold"
    override val style100NormalRef1 : String = "Typography100Normal"
    override val size14Ref2 : Float = size14Ref1
    override val size17_5 : Float = 17.5f
    override val size1Ref2 : Float = size1Ref1
    override val size14Ref3 : Float = size14Ref2
    override val size10_5Ref3 : Float = size10_5Ref2
    override val size10_5Ref4 : Float = size10_5Ref3
    override val size56Ref2 : Float = size56Ref1
    override val size7Ref6 : Float = size7Ref5
    override val size14Ref4 : Float = size14Ref3
    override val style200HeavyRef2 : String = "Typography200Heavy"
    override val size7Ref7 : Float = size7Ref6
    /**
     * Half of size3_5 (3.5 / 2). It is written as its own literal, so it doesn't follow size3_5 if
     * that value changes.
     */
    override val size1_75 : Float = 1.75f
    override val size3_5Ref5 : Float = size3_5Ref4
    override val size10_5Ref5 : Float = size10_5Ref4
    override val size28Ref5 : Float = size28Ref4
    override val size14Ref5 : Float = size14Ref4
    override val size7Ref8 : Float = size7Ref7
    override val size7Ref9 : Float = size7Ref8
    override val size42Ref1 : Float = size42
    override val size21Ref3 : Float = size21Ref2
    override val size84Ref1 : Float = size84
    override val size7Ref10 : Float = size7Ref9
    override val size7Ref11 : Float = size7Ref10
    override val size56Ref3 : Float = size56Ref2
    override val style25NormalRef2 : String = "Typography25Normal"
    override val size21Ref4 : Float = size21Ref3
    override val size3_5Ref6 : Float = size3_5Ref5
    /**
     * 31.5 and 49 are also multiples of 3.5 (9 × and 14 ×), but both are literals rather than
     * values derived from size3_5.
     */
    override val size31_5 : Float = 31.5f
    override val size49 : Float = 49f
    override val size35Ref1 : Float = size35
    override val size196Ref1 : Float = size196
    override val size196Ref2 : Float = size196Ref1
    override val size14Ref6 : Float = size14Ref5
    override val style300BoldRef1 : String = "Typography300Bold"
    override val size7Ref12 : Float = size7Ref11
    override val style100NormalRef2 : String = "Typography100Normal"
    override val size14Ref7 : Float = size14Ref6
    override val size16 : Float = 16f
    override val size21Ref5 : Float = size21Ref4
    override val size21Ref6 : Float = size21Ref5
    override val size42Ref2 : Float = size42Ref1
    override val size3_5Ref7 : Float = size3_5Ref6
    override val size9999Ref1 : Float = size9999
    override val size14Ref8 : Float = size14Ref7
    override val size21Ref7 : Float = size21Ref6
    override val size49Ref1 : Float = size49
    override val size21Ref8 : Float = size21Ref7
    override val size3_5Ref8 : Float = size3_5Ref7
    override val style25NormalRef3 : String = "Typography25Normal"
    override val style25BoldRef1 : String = "Typography25Bold"
    override val size28Ref6 : Float = size28Ref5
    override val size14Ref9 : Float = size14Ref8
    override val size1_75Ref1 : Float = size1_75
    override val size1_75Ref2 : Float = size1_75Ref1
    override val style100BoldRef2 : String = "Typography100Bold"
    override val style75NormalRef1 : String = "Typography75Normal"
    override val size10_5Ref6 : Float = size10_5Ref5
    override val size14Ref10 : Float = size14Ref9
    override val style50NormalRef1 : String = "Typography50Normal"
    /**
     * Ratios are unitless Float literals. The later copies of a ratio (ratio0_3Ref1, ratio0_5Ref1,
     * ratio1Ref1 and the like) are literals too, so each one has to be edited separately.
     */
    override val ratio0_2 : Float = 0.2f
    override val size14Ref11 : Float = size14Ref10
    override val size28Ref7 : Float = size28Ref6
    override val size56Ref4 : Float = size56Ref3
    override val size28Ref8 : Float = size28Ref7
    override val size35Ref2 : Float = size35Ref1
    override val size42Ref3 : Float = size42Ref2
    override val ratio0_3 : Float = 0.3f
    override val size420 : Float = 420f
    override val size420Ref1 : Float = size420
    override val size21Ref9 : Float = size21Ref8
    override val size14Ref12 : Float = size14Ref11
    override val style300HeavyRef1 : String = "Typography300Heavy"
    override val size3_5Ref9 : Float = size3_5Ref8
    override val style200BoldRef2 : String = "Typography200Bold"
    override val size14Ref13 : Float = size14Ref12
    override val size10_5Ref7 : Float = size10_5Ref6
    override val size56Ref5 : Float = size56Ref4
    override val size14Ref14 : Float = size14Ref13
    override val style100HeavyRef1 : String = "Typography100Heavy"
    override val style75NormalRef2 : String = "Typography75Normal"
    override val size21Ref10 : Float = size21Ref9
    override val size42Ref4 : Float = size42Ref3
    override val size9999Ref2 : Float = size9999Ref1
    override val size21Ref11 : Float = size21Ref10
    override val size28Ref9 : Float = size28Ref8
    override val size10_5Ref8 : Float = size10_5Ref7
    override val size14Ref15 : Float = size14Ref14
    override val size28Ref10 : Float = size28Ref9
    override val style100NormalRef3 : String = "Typography100Normal"
    override val style200HeavyRef3 : String = "Typography200Heavy"
    override val size3_5Ref10 : Float = size3_5Ref9
    override val size7Ref13 : Float = size7Ref12
    override val size21Ref12 : Float = size21Ref11
    override val style700BoldRef1 : String = "Typography700Bold"
    override val size70Ref1 : Float = size70
    override val size84Ref2 : Float = size84Ref1
    override val size7Ref14 : Float = size7Ref13
    override val size3_5Ref11 : Float = size3_5Ref10
    override val size14Ref16 : Float = size14Ref15
    /**
     * A two-decimal literal. It isn't equal to the 16f / 9f (about 1.7777778f) that
     * imageAspectRatio() and the other ratio members compute below, so compare the two with a
     * tolerance, not ==.
     */
    override val ratio1_78 : Float = 1.78f
    override val ratio1 : Float = 1.0f
    override val style200BoldRef3 : String = "Typography200Bold"
    override val size3_5Ref12 : Float = size3_5Ref11
    override val size10_5Ref9 : Float = size10_5Ref8
    override val ratio1_33 : Float = 1.33f
    override val size21Ref13 : Float = size21Ref12
    override val style400HeavyRef1 : String = "Typography400Heavy"
    override val size7Ref15 : Float = size7Ref14
    override val size21Ref14 : Float = size21Ref13
    override val size14Ref17 : Float = size14Ref16
    override val style100NormalRef4 : String = "Typography100Normal"
    override val size7Ref16 : Float = size7Ref15
    override val size10_5Ref10 : Float = size10_5Ref9
    override val size14Ref18 : Float = size14Ref17
    override val size350 : Float = 350f
    override val size7Ref17 : Float = size7Ref16
    override val size14Ref19 : Float = size14Ref18
    override val style200BoldRef4 : String = "Typography200Bold"
    override val size10_5Ref11 : Float = size10_5Ref10
    override val size14Ref20 : Float = size14Ref19
    override val size14Ref21 : Float = size14Ref20
    /**
     * The factorN values are Doubles, unlike the Float sizes. Each is its own literal, so
     * factor4First through factor4Seventh are seven independent 4.0 values, and factor3First
     * through factor3Sixth are six independent 3.0 values.
     */
    override val factor4First : Double = 4.0
    override val factor3First : Double = 3.0
    override val factor3Second : Double = 3.0
    override val factor2First : Double = 2.0
    override val factor1First : Double = 1.0
    override val factor4Second : Double = 4.0
    override val factor4Third : Double = 4.0
    override val factor3Third : Double = 3.0
    override val factor4Fourth : Double = 4.0
    override val factor3Fourth : Double = 3.0
    override val factor3Fifth : Double = 3.0
    override val factor2Second : Double = 2.0
    override val factor1Second : Double = 1.0
    override val factor3Sixth : Double = 3.0
    override val factor4Fifth : Double = 4.0
    override val factor4Sixth : Double = 4.0
    override val factor4Seventh : Double = 4.0
    override val size21Ref15 : Float = size21Ref14
    override val size10_5Ref12 : Float = size10_5Ref11
    override val size10_5Ref13 : Float = size10_5Ref12
    override val size7Ref18 : Float = size7Ref17
    override val size540 : Float = 540f
    override val style100BoldRef3 : String = "Typography100Bold"
    override val style100NormalRef5 : String = "Typography100Normal"
    override val size21Ref16 : Float = size21Ref15
    override val size10_5Ref14 : Float = size10_5Ref13
    override val size1_75Ref3 : Float = size1_75Ref2
    override val size7Ref19 : Float = size7Ref18
    override val style100BoldRef4 : String = "Typography100Bold"
    override val size10_5Ref15 : Float = size10_5Ref14
    override val size3_5Ref13 : Float = size3_5Ref12
    override val size14Ref22 : Float = size14Ref21
    override val size14Ref23 : Float = size14Ref22
    override val style200BoldRef5 : String = "Typography200Bold"
    override val size3_5Ref14 : Float = size3_5Ref13
    override val size10_5Ref16 : Float = size10_5Ref15
    override val size10_5Ref17 : Float = size10_5Ref16
    override val size7Ref20 : Float = size7Ref19
    override val size1Ref3 : Float = size1Ref2
    override val style300HeavyRef2 : String = "Typography300Heavy"
    override val size7Ref21 : Float = size7Ref20
    override val style100NormalRef6 : String = "Typography100Normal"
    override val size350Ref1 : Float = size350
    override val size420Ref2 : Float = size420Ref1
    /**
     * Reads size84Ref1 and skips size84Ref2. Both hold 84f, but this field won't follow an edit
     * made only to size84Ref2.
     */
    override val size84Ref3 : Float = size84Ref1
    override val size21Ref17 : Float = size21Ref16
    override val size21Ref18 : Float = size21Ref17
    override val size14Ref24 : Float = size14Ref23
    override val size28Ref11 : Float = size28Ref10
    override val size140Ref1 : Float = size140
    override val ratio0_5 : Float = 0.5f
    override val size21Ref19 : Float = size21Ref18
    override val size21Ref20 : Float = size21Ref19
    override val size21Ref21 : Float = size21Ref20
    override val size14Ref25 : Float = size14Ref24
    override val ratio0_618 : Float = 0.618f
    override val size21Ref22 : Float = size21Ref21
    override val size10_5Ref18 : Float = size10_5Ref17
    override val size14Ref26 : Float = size14Ref25
    override val size126 : Float = 126f
    override val size42Ref5 : Float = size42Ref4
    override val size28Ref12 : Float = size28Ref11
    override val size10_5Ref19 : Float = size10_5Ref18
    override val size42Ref6 : Float = size42Ref5
    override val size9999Ref3 : Float = size9999Ref2
    override val size1Ref4 : Float = size1Ref3
    override val size7Ref22 : Float = size7Ref21
    override val size28Ref13 : Float = size28Ref12
    override val ratio0_8 : Float = 0.8f
    override val style100HeavyRef2 : String = "Typography100Heavy"
    override val style75NormalRef3 : String = "Typography75Normal"
    override val size10_5Ref20 : Float = size10_5Ref19
    override val size7Ref23 : Float = size7Ref22
    override val size28Ref14 : Float = size28Ref13
    override val size28Ref15 : Float = size28Ref14
    override val size28Ref16 : Float = size28Ref15
    /**
     * These repeat their literals instead of reading ratio1_78 and ratio1. Each pair stays equal
     * only while both sides are edited together.
     */
    override val ratio1_78Ref1 : Float = 1.78f
    override val ratio1Ref1 : Float = 1.0f
    override val size112Ref1 : Float = size112
    /**
     * Reads size70 directly rather than size70Ref1, so it starts a second chain. size70Ref3
     * through size70Ref5 follow this field.
     */
    override val size70Ref2 : Float = size70
    override val size70Ref3 : Float = size70Ref2
    override val size70Ref4 : Float = size70Ref3
    override val size14Ref27 : Float = size14Ref26
    override val size10_5Ref21 : Float = size10_5Ref20
    override val size7Ref24 : Float = size7Ref23
    override val size10_5Ref22 : Float = size10_5Ref21
    override val size7Ref25 : Float = size7Ref24
    override val size10_5Ref23 : Float = size10_5Ref22
    override val size14Ref28 : Float = size14Ref27
    override val size7Ref26 : Float = size7Ref25
    override val size140Ref2 : Float = size140Ref1
    override val size3_5Ref15 : Float = size3_5Ref14
    override val size1_75Ref4 : Float = size1_75Ref3
    override val size10_5Ref24 : Float = size10_5Ref23
    override val size3_5Ref16 : Float = size3_5Ref15
    override val size14Ref29 : Float = size14Ref28
    override val style100BoldRef5 : String = "Typography100Bold"
    override val style75NormalRef4 : String = "Typography75Normal"
    override val size70Ref5 : Float = size70Ref4
    override val size10_5Ref25 : Float = size10_5Ref24
    override val size1Ref5 : Float = size1Ref4
    /**
     * A literal 49f, not a read of size49 or size49Ref1, so it keeps 49f whatever those hold.
     * size49Ref3 further down is a literal in the same way.
     */
    override val size49Ref2 : Float = 49f
    override val size14Ref30 : Float = size14Ref29
    override val size14Ref31 : Float = size14Ref30
    override val size10_5Ref26 : Float = size10_5Ref25
    /**
     * Unlike the TypographyNN names, this name matches no field group in this class.
     * tag25StyleRef1 and tag100StyleRef1 follow the same pattern.
     */
    override val tag50StyleRef1 : String = "TextTag50Font"
    override val style100NormalRef7 : String = "Typography100Normal"
    override val style50NormalRef2 : String = "Typography50Normal"
    override val size3_5Ref17 : Float = size3_5Ref16
    override val size98Ref1 : Float = size98
    override val size9999Ref4 : Float = size9999Ref3
    override val size98Ref2 : Float = size98Ref1
    override val size98Ref3 : Float = size98Ref2
    override val size3_5Ref18 : Float = size3_5Ref17
    /**
     * Reads size56 directly, not size56Ref5. It starts a new chain that size56Ref7 does not
     * continue, because that one also reads size56.
     */
    override val size56Ref6 : Float = size56
    override val size42Ref7 : Float = size42Ref6
    override val size42Ref8 : Float = size42Ref7
    override val size1_75Ref5 : Float = size1_75Ref4
    override val size28Ref17 : Float = size28Ref16
    override val style600BoldRef1 : String = "Typography600Bold"
    override val style300NormalRef1 : String = "Typography300Normal"
    override val style100NormalRef8 : String = "Typography100Normal"
    override val style100BoldRef6 : String = "Typography100Bold"
    override val size7Ref27 : Float = size7Ref26
    /**
     * Twelve identical "Typography100Bold" literals run from Ref7 to Ref18. A change meant for all
     * of them has to be made in each.
     */
    override val style100BoldRef7 : String = "Typography100Bold"
    override val style100BoldRef8 : String = "Typography100Bold"
    override val style100BoldRef9 : String = "Typography100Bold"
    override val style100BoldRef10 : String = "Typography100Bold"
    override val style100BoldRef11 : String = "Typography100Bold"
    override val style100BoldRef12 : String = "Typography100Bold"
    override val style100BoldRef13 : String = "Typography100Bold"
    override val style100BoldRef14 : String = "Typography100Bold"
    override val style100BoldRef15 : String = "Typography100Bold"
    override val style100BoldRef16 : String = "Typography100Bold"
    override val style100BoldRef17 : String = "Typography100Bold"
    override val style100BoldRef18 : String = "Typography100Bold"
    override val ratio0_3Ref1 : Float = 0.3f
    override val size35Ref3 : Float = size35
    override val size3_5Ref19 : Float = size3_5Ref18
    override val size1_75Ref6 : Float = size1_75Ref5
    override val size10_5Ref27 : Float = size10_5Ref26
    override val size14Ref32 : Float = size14Ref31
    override val size7Ref28 : Float = size7Ref27
    override val size7Ref29 : Float = size7Ref28
    override val size14Ref33 : Float = size14Ref32
    override val size1Ref6 : Float = size1Ref5
    override val style100NormalRef9 : String = "Typography100Normal"

    init {
        SpUnits.fromDouble(26.25)
        SpUnits.fromDouble(17.5)
    }

    override val size35Ref4 : Float = size35Ref3
    override val size7Ref30 : Float = size7Ref29
    override val size7Ref31 : Float = size7Ref30
    override val size21Ref23 : Float = size21Ref22
    override val size7Ref32 : Float = size7Ref31
    override val ratio1Ref2 : Float = 1.0f
    override val ratio0_1 : Float = 0.1f
    override val tag25StyleRef1 : String = "TextTag25Font"
    override val tag100StyleRef1 : String = "TextTag100Font"
    override val size9999Ref5 : Float = size9999Ref4
    override val size10_5Ref28 : Float = size10_5Ref27
    override val size14Ref34 : Float = size14Ref33
    override val size3_5Ref20 : Float = size3_5Ref19
    override val size7Ref33 : Float = size7Ref32
    override val style75NormalRef5 : String = "Typography75Normal"
    override val style75BoldRef1 : String = "Typography75Bold"
    override val style75BoldRef2 : String = "Typography75Bold"
    override val style75BoldRef3 : String = "Typography75Bold"
    override val style75BoldRef4 : String = "Typography75Bold"
    override val tag50StyleRef2 : String = "TextTag50Font"
    override val size7Ref34 : Float = size7Ref33
    override val size1_75Ref7 : Float = size1_75Ref6
    override val size28Ref18 : Float = size28Ref17
    override val size7Ref35 : Float = size7Ref34
    override val size28Ref19 : Float = size28Ref18
    override val style100NormalRef10 : String = "Typography100Normal"
    override val ratio0_5Ref1 : Float = 0.5f
    override val size21Ref24 : Float = size21Ref23
    override val size7Ref36 : Float = size7Ref35
    override val size1Ref7 : Float = size1Ref6
    override val size9999Ref6 : Float = size9999Ref5
    override val size14Ref35 : Float = size14Ref34
    override val size14Ref36 : Float = size14Ref35
    override val size7Ref37 : Float = size7Ref36
    override val ratio1Ref3 : Float = 1.0f
    override val size3_5Ref21 : Float = size3_5Ref20
    override val size9999Ref7 : Float = size9999Ref6
    override val size9999Ref8 : Float = size9999Ref7
    override val style200BoldRef6 : String = "Typography200Bold"
    override val size21Ref25 : Float = size21Ref24
    override val size7Ref38 : Float = size7Ref37
    override val style200BoldRef7 : String = "Typography200Bold"
    override val style100NormalRef11 : String = "Typography100Normal"
    override val size28Ref20 : Float = size28Ref19
    override val size17_5Ref1 : Float = size17_5
    override val size7Ref39 : Float = size7Ref38
    override val style200HeavyRef4 : String = "Typography200Heavy"
    override val size7Ref40 : Float = size7Ref39
    override val size14Ref37 : Float = size14Ref36
    override val size28Ref21 : Float = size28Ref20
    override val size28Ref22 : Float = size28Ref21
    override val size21Ref26 : Float = size21Ref25
    override val ratio0_5Ref2 : Float = 0.5f
    override val size42Ref9 : Float = size42Ref8
    override val size3_5Ref22 : Float = size3_5Ref21
    override val size9999Ref9 : Float = size9999Ref8
    override val size14Ref38 : Float = size14Ref37
    override val size21Ref27 : Float = size21Ref26
    override val style300HeavyRef3 : String = "Typography300Heavy"
    override val style100NormalRef12 : String = "Typography100Normal"
    override val size21Ref28 : Float = size21Ref27
    override val size21Ref29 : Float = size21Ref28
    override val size21Ref30 : Float = size21Ref29
    override val style100NormalRef13 : String = "Typography100Normal"
    override val style100BoldRef19 : String = "Typography100Bold"
    override val style100NormalRef14 : String = "Typography100Normal"
    override val size14Ref39 : Float = size14Ref38
    override val size7Ref41 : Float = size7Ref40
    override val size21Ref31 : Float = size21Ref30
    override val style100NormalRef15 : String = "Typography100Normal"
    override val size28Ref23 : Float = size28Ref22
    override val style400HeavyRef2 : String = "Typography400Heavy"
    override val size35Ref5 : Float = size35Ref4
    override val size14Ref40 : Float = size14Ref39
    override val size10_5Ref29 : Float = size10_5Ref28
    override val size21Ref32 : Float = size21Ref31
    override val style100BoldRef20 : String = "Typography100Bold"
    override val size14Ref41 : Float = size14Ref40
    override val size14Ref42 : Float = size14Ref41
    override val size7Ref42 : Float = size7Ref41
    override val size3_5Ref23 : Float = size3_5Ref22
    override val size42Ref10 : Float = size42Ref9
    override val size112Ref2 : Float = size112
    override val size10_5Ref30 : Float = size10_5Ref29
    override val ratio1_78Ref2 : Float = 1.78f
    override val ratio1Ref4 : Float = 1.0f
    override val ratio0_71 : Float = 0.71f
    override val ratio2_33 : Float = 2.33f
    override val size1Ref8 : Float = size1Ref7
    override val size2 : Float = 2f
    override val size4 : Float = 4f
    override val size6 : Float = 6f
    override val size8 : Float = 8f
    override val size10 : Float = 10f
    /**
     * From here the sizes run in ascending order from 1.75 to 98. Most continue their chains, but
     * size49Ref3 is a literal and size56Ref7, size70Ref6, size84Ref4 and size98Ref4 read the base
     * field or size84Ref1.
     */
    override val size1_75Ref8 : Float = size1_75Ref7
    override val size3_5Ref24 : Float = size3_5Ref23
    override val size7Ref43 : Float = size7Ref42
    override val size10_5Ref31 : Float = size10_5Ref30
    override val size14Ref43 : Float = size14Ref42
    override val size17_5Ref2 : Float = size17_5Ref1
    override val size21Ref33 : Float = size21Ref32
    override val size28Ref24 : Float = size28Ref23
    override val size35Ref6 : Float = size35Ref5
    override val size42Ref11 : Float = size42Ref10
    override val size49Ref3 : Float = 49f
    override val size56Ref7 : Float = size56
    override val size70Ref6 : Float = size70
    override val size84Ref4 : Float = size84Ref1
    override val size98Ref4 : Float = size98

    // The layout values the callers read by name: matching dimens where the resources hold one, else a 4 dp grid.
    override fun D3(): Dp = 16.dp
    override fun W6(): Color = TokenPalette.Default.surfaceHigher
    /**
     * From here members are getters or functions, not stored fields. Each read re-evaluates its
     * expression, so nothing is copied at construction and declaration order doesn't matter. Color
     * members read TokenPalette.Default on each call.
     */
    override val actionBarBottomSpacing: Dp get() = 8.dp
    override val actionButtonBottomPadding: Dp get() = 16.dp
    override fun actionButtonsTopSpacing(): Dp = 8.dp
    /**
     * 2f / 3f evaluates to about 0.6667f on every read.
     */
    override val alternateAspectRatio: Float get() = 2f / 3f
    override val artworkHeight: Dp get() = 200.dp
    override val artworkTopPadding: Dp get() = 16.dp
    override val audioAspectRatio: Float get() = 1f
    override fun badgeBorderWidth(): Dp = 2.dp
    override val badgeCornerRadius: Dp get() = 8.dp
    /**
     * badgeHeight() and badgeWidth() both return 24 dp, but as separate literals.
     */
    override fun badgeHeight(): Dp = 24.dp
    override val badgeHorizontalPadding: Dp get() = 8.dp
    override val badgeSmallHorizontalPadding: Dp get() = 4.dp
    /**
     * The small badge takes the smaller step 25 Bold, while badgeTextStyle takes step 50 Bold.
     */
    override val badgeSmallTextStyle: String get() = "Typography25Bold"
    override val badgeSmallVerticalPadding: Dp get() = 4.dp
    override fun badgeSpacing(): Dp = 8.dp
    override val badgeTextStyle: String get() = "Typography50Bold"
    override val badgeVerticalPadding: Dp get() = 4.dp
    override fun badgeWidth(): Dp = 24.dp
    /**
     * 16f / 9f evaluates to about 1.7778f. bannerAspectRatioLarge's 21f / 9f evaluates to about
     * 2.3333f.
     */
    override fun bannerAspectRatio(): Float = 16f / 9f
    override fun bannerAspectRatioLarge(): Float = 21f / 9f
    override fun bannerBottomPadding(): Dp = 16.dp
    /**
     * 7 dp, while every other corner radius in this section is 4 or 8 dp.
     */
    override fun bannerCornerRadius(): Dp = 7.dp
    /**
     * Kotlin lets a property and a function share a name. This property calls
     * bannerCornerRadius(), so both return 7 dp and changing the function changes both. The same
     * pairing recurs for bodyTextStyle, borderWidth, cornerRadius, height, iconSize and others
     * below.
     */
    override val bannerCornerRadius: Dp get() = bannerCornerRadius()
    override val bgErr: Color get() = TokenPalette.Default.errorContainer
    override val bgInfo: Color get() = TokenPalette.Default.infoContainer
    override val bgRadius: Dp get() = 8.dp
    override val bgWarn: Color get() = TokenPalette.Default.warningContainer
    override fun bodySpacing(): Dp = 8.dp
    /**
     * bodyStyle(), bodyStyleName and bodyTextStyle() each hold their own "Typography200Normal"
     * literal. Only the bodyTextStyle property delegates, so an edit to one of the others doesn't
     * carry over.
     */
    override fun bodyStyle(): String = "Typography200Normal"
    override val bodyStyleName: String get() = "Typography200Normal"
    override fun bodyTextStyle(): String = "Typography200Normal"
    override val bodyTextStyle: String get() = bodyTextStyle()
    override fun borderWidth(): Dp = 2.dp
    override val borderWidth: Dp get() = borderWidth()
    override val buttonBarPadding: Dp get() = 16.dp
    override fun buttonCornerRadius(): Dp = 8.dp
    override val buttonCornerRadius: Dp get() = buttonCornerRadius()
    override val buttonHeight: Dp get() = 42.dp
    override fun buttonSpacing(): Dp = 8.dp
    override val cardCornerRadius: Dp get() = 8.dp
    override fun cardHeightDivisor(): Float = 2f
    override val cardImageWidth: Dp get() = 120.dp
    override val cardPadding: Dp get() = 16.dp
    override fun cardRadius(): Dp = 8.dp
    override fun cardWidth(): Dp = 160.dp
    /**
     * Counts here are Int, while the column counts further down are Double so they can hold
     * fractions.
     */
    override val carouselItemCount: Int get() = 4
    override fun castButtonSize(): Dp = 48.dp
    override fun castIconSize(): Dp = 24.dp
    override fun channelInset(): Dp = 16.dp
    override val checkboxCheckmark: Color get() = TokenPalette.Default.onAccent
    override val checkboxDisabledIndeterminate: Color get() = TokenPalette.Default.textDisabled
    override fun chipSize(): Dp = 32.dp
    override fun closeButtonHeight(): Dp = 48.dp
    override fun closeButtonPadding(): Dp = 16.dp
    override val closeButtonSize: Dp get() = 48.dp
    override val closeButtonSpacing: Dp get() = 8.dp
    override fun closeIconSize(): Dp = 24.dp
    /**
     * Both the function and the property give TokenPalette.Default.text, looked up at each call.
     */
    override fun color(): Color = TokenPalette.Default.text
    override val color: Color get() = color()
    override fun compactSpacing(): Dp = 8.dp
    override val contentPadding: Dp get() = 16.dp
    override val contentPaddingVertical: Dp get() = 16.dp
    override fun cornerRadius(): Dp = 8.dp
    override val cornerRadius: Dp get() = cornerRadius()
    override fun countdownBottomPadding(): Dp = 16.dp
    override fun countdownDigitCornerRadius(): Dp = 8.dp
    override fun countdownDigitHorizontalPadding(): Dp = 8.dp
    override fun countdownDigitTextStyle(): String = "Typography400Heavy"
    override fun countdownLabelTextStyle(): String = "Typography50Normal"
    override fun countdownSpacing(): Dp = 8.dp
    override val countdownSpacing: Dp get() = countdownSpacing()
    /**
     * The dark-theme and default text pairs differ only in palette slot: text and textSecondary on
     * the dark side, onLight and onLightSecondary on the default side.
     */
    override val darkThemeDescText: Color get() = TokenPalette.Default.textSecondary
    override val darkThemeMainText: Color get() = TokenPalette.Default.text
    override val defaultCornerRadius: Dp get() = 8.dp
    override val defaultDark: Color get() = TokenPalette.Default.surface
    override val defaultDescText: Color get() = TokenPalette.Default.onLightSecondary
    override val defaultLight: Color get() = TokenPalette.Default.text
    override val defaultLineWidth: Dp get() = 2.dp
    override val defaultMainText: Color get() = TokenPalette.Default.onLight
    /**
     * Returns a fixed 1f, and the density property delegates to it. The device's display density
     * is never read here.
     */
    override fun density(): Float = 1f
    override val density: Float get() = density()
    override fun descriptionColor(): Color = TokenPalette.Default.textSecondary
    override fun descriptionSpacing(): Dp = 8.dp
    override fun descriptionStyle(): String = "Typography100Normal"
    override fun descriptionTextStyle(): String = "Typography100Normal"
    override val descriptionTextStyle: String get() = descriptionTextStyle()
    override fun descriptionTopPadding(): Dp = 16.dp
    override val descriptionTopPadding: Dp get() = descriptionTopPadding()
    override fun diameter(): Dp = 48.dp
    /**
     * dimmedAlpha(), disabledOpacity(), indicatorAlpha() and scrimAlpha each hold 0.4f as separate
     * literals. Only the disabledOpacity property delegates to its function.
     */
    override fun dimmedAlpha(): Float = 0.4f
    override fun disabledOpacity(): Float = 0.4f
    override val disabledOpacity: Float get() = disabledOpacity()
    override val dividerBottomPadding: Dp get() = 16.dp
    override val dividerDark: Color get() = TokenPalette.Default.divider
    override val dividerLight: Color get() = TokenPalette.Default.onLight
    override val dragHandleContainerHeight: Dp get() = 24.dp
    override val dragHandleCornerRadius: Dp get() = 4.dp
    override val dragHandleHeight: Dp get() = 4.dp
    override val dragHandleTopPadding: Dp get() = 16.dp
    override val dragHandleWidth: Dp get() = 32.dp
    override fun edgePadding(): Dp = 16.dp
    override val emojiSize: Dp get() = 32.dp
    override fun endWidth(): Dp = 48.dp
    override val errorColor: Color get() = TokenPalette.Default.error
    override val fadeGradientHeight: Dp get() = 96.dp
    /**
     * A TextUnit built here. It equals the step 100 font size in number but isn't read from
     * typography100NormalFontSize, which is a Long from SpUnits.
     */
    override fun fontSize(): TextUnit = 14.sp
    override val fontSize: TextUnit get() = fontSize()
    override fun fullWidth(): Dp = 48.dp
    override fun gap(): Dp = 8.dp
    override val gapSmall: Dp get() = 8.dp
    /**
     * A three-stop set: angle 135f, colors 0 to 2, and stops 0f, 0.5f and 1f in ascending order.
     * The opaque* members below repeat the angle and stops with other colors, ending at the
     * palette's transparent slot.
     */
    override fun gradientAngle(): Float = 135f
    override fun gradientColor0(): Color = TokenPalette.Default.accent
    override fun gradientColor1(): Color = TokenPalette.Default.accentPressed
    override fun gradientColor2(): Color = TokenPalette.Default.surface
    override fun gradientHeight(): Dp = 96.dp
    override val gradientHeight: Dp get() = gradientHeight()
    override fun gradientStop0(): Float = 0f
    override fun gradientStop1(): Float = 0.5f
    override fun gradientStop2(): Float = 1f
    override val gridColumnCount: Int get() = 4
    override val handleBottomPadding: Dp get() = 16.dp
    override val handleCornerRadius: Dp get() = 4.dp
    override val handleHeight: Dp get() = 4.dp
    override val handleTopPadding: Dp get() = 16.dp
    override val handleWidth: Dp get() = 32.dp
    override val headerBottomHeight: Dp get() = 48.dp
    override val headerBottomPadding: Dp get() = 16.dp
    override val headerPadding: Dp get() = 16.dp
    override fun height(): Dp = 48.dp
    override val height: Dp get() = height()
    override val highlightCornerRadius: Dp get() = 8.dp
    override val highlightedDark: Color get() = TokenPalette.Default.surfaceHigher
    override val highlightedLight: Color get() = TokenPalette.Default.accentFocus
    override fun horizontalContentPadding(): Dp = 16.dp
    override val horizontalContentPadding: Dp get() = horizontalContentPadding()
    override val horizontalMargin: Dp get() = 16.dp
    override fun horizontalPadding(): Dp = 16.dp
    override val horizontalPadding: Dp get() = horizontalPadding()
    /**
     * 7 dp horizontal against 8 dp vertical, as separate literals.
     */
    override fun iconButtonHorizontalPadding(): Dp = 7.dp
    override val iconButtonSize: Dp get() = 48.dp
    override fun iconButtonVerticalPadding(): Dp = 8.dp
    override fun iconChipSize(): Dp = 32.dp
    override val iconColorDark: Color get() = TokenPalette.Default.text
    override val iconColorLight: Color get() = TokenPalette.Default.onLight
    override fun iconPadding(): Dp = 8.dp
    override val iconPadding: Dp get() = iconPadding()
    override fun iconSize(): Dp = 24.dp
    override val iconSize: Dp get() = iconSize()
    override fun iconSizeSmall(): Dp = 16.dp
    override fun iconSpacing(): Dp = 8.dp
    override val iconSpacing: Dp get() = iconSpacing()
    override fun iconWidth(): Dp = 24.dp
    override val iconWidth: Dp get() = iconWidth()
    override fun illustrationBottomPadding(): Dp = 16.dp
    override fun illustrationHeight(): Dp = 160.dp
    override fun illustrationTopPadding(): Dp = 16.dp
    override fun illustrationWidth(): Dp = 160.dp
    override fun imageAspectRatio(): Float = 16f / 9f
    override val imageAspectRatio: Float get() = imageAspectRatio()
    override val imageCorner: Dp get() = 8.dp
    override val imageSpacing: Dp get() = 8.dp
    override fun indicatorAlpha(): Float = 0.4f
    override val indicatorCornerRadius: Dp get() = 4.dp
    override val indicatorErr: Color get() = TokenPalette.Default.error
    override val indicatorHeight: Dp get() = 4.dp
    override val indicatorInfo: Color get() = TokenPalette.Default.info
    override val indicatorWarn: Color get() = TokenPalette.Default.warning
    override val indicatorWidth: Dp get() = 24.dp
    override val infoColor: Color get() = TokenPalette.Default.info
    override val inputHeight: Dp get() = 48.dp
    override val inputTypography: String get() = "Typography200Normal"
    override val interactionIconSize: Dp get() = 24.dp
    override val interactionPadding: Dp get() = 16.dp
    override val interactionsStartPadding: Dp get() = 16.dp
    override fun introSpacing(): Dp = 8.dp
    override fun itemSize(): Dp = 48.dp
    override fun itemSpacing(): Dp = 8.dp
    override val itemSpacing: Dp get() = itemSpacing()
    override val kidsBottomPadding: Dp get() = 16.dp
    override val kidsButtonSpacing: Dp get() = 8.dp
    override val kidsTopPadding: Dp get() = 16.dp
    override fun labelIcon(): String = "Typography100Bold"
    override fun labelSpacing(): Dp = 8.dp
    override fun landscapeHeight(): Dp = 200.dp
    override fun landscapeValue(): Float = 16f / 9f
    override fun largeTitleStyle(): String = "Typography500Bold"
    override val lineCornerRadius: Dp get() = 8.dp
    /**
     * Returns a Dp, unlike the Long line heights of the typography steps and the TextUnit
     * fontSize.
     */
    override fun lineHeight(): Dp = 12.dp
    override val lineHeight: Dp get() = lineHeight()
    override val lineWidth: Dp get() = 2.dp
    override val listItemFocused: Color get() = TokenPalette.Default.surfaceHigher
    override fun logoSize(): Dp = 40.dp
    override val logoSize: Dp get() = logoSize()
    /**
     * maxContentWidth and maxWidth() both give 600 dp as separate literals. Only the maxWidth
     * property delegates to its function.
     */
    override val maxContentWidth: Dp get() = 600.dp
    override fun maxWidth(): Dp = 600.dp
    override val maxWidth: Dp get() = maxWidth()
    override val mediaBadgeIconSize: Dp get() = 16.dp
    override val mediaBadgeSize: Dp get() = 24.dp
    override val mediaBorderWidth: Dp get() = 1.dp
    override val mediaCardRadius: Dp get() = 8.dp
    override val mediaCardWidth: Dp get() = 160.dp
    override val mediaTextSpacing: Dp get() = 8.dp
    override val mediaWidth: Dp get() = 48.dp
    override fun mediumGap(): Dp = 8.dp
    override val menuItemBottomPadding: Dp get() = 16.dp
    override val metaCompletedText: Color get() = TokenPalette.Default.textSecondary
    override fun metaGap(): Dp = 8.dp
    override fun midWidth(): Dp = 48.dp
    override val miniPlayerBottomPadding: Dp get() = 16.dp
    override val miniPlayerButtonCornerRadius: Dp get() = 8.dp
    /**
     * A 24 dp miniPlayerIconSize inside a 48 dp button leaves 12 dp on each side. The two values
     * are independent literals.
     */
    override fun miniPlayerButtonSize(): Dp = 48.dp
    override val miniPlayerButtonSize: Dp get() = miniPlayerButtonSize()
    override fun miniPlayerHorizontalPadding(): Dp = 16.dp
    override val miniPlayerHorizontalPadding: Dp get() = miniPlayerHorizontalPadding()
    override fun miniPlayerIconSize(): Dp = 24.dp
    override val miniPlayerIconSize: Dp get() = miniPlayerIconSize()
    override val miniPlayerTopPadding: Dp get() = 16.dp
    override val numberBorderSize: Dp get() = 24.dp
    override val numberFadeWidth: Dp get() = 48.dp
    override fun numberedTileIndent(): Dp = 16.dp
    /**
     * Same 135f angle and 0f, 0.5f, 1f stops as the gradient* members, also kept as separate
     * literals.
     */
    override fun opaqueAngle(): Float = 135f
    override fun opaqueColor0(): Color = TokenPalette.Default.background
    override fun opaqueColor1(): Color = TokenPalette.Default.surface
    override fun opaqueColor2(): Color = TokenPalette.Default.transparent
    override fun opaqueStop0(): Float = 0f
    override fun opaqueStop1(): Float = 0.5f
    override fun opaqueStop2(): Float = 1f
    override val optionsIconPadding: Dp get() = 16.dp
    override val optionsIconSize: Dp get() = 24.dp
    override val optionsSpacing: Dp get() = 8.dp
    override val optionsTopPadding: Dp get() = 16.dp
    override val outlineErr: Color get() = TokenPalette.Default.error
    override val outlineInfo: Color get() = TokenPalette.Default.info
    override val outlineWarn: Color get() = TokenPalette.Default.warning
    override fun p5(): Dp = 16.dp
    /**
     * With 48 dp boxes and 8 dp pinFieldSpacing between them, n boxes side by side span 48n + 8(n
     * − 1) dp. For example, four boxes span 216 dp.
     */
    override val pinFieldBoxSize: Dp get() = 48.dp
    override val pinFieldCornerRadius: Dp get() = 8.dp
    override val pinFieldSpacing: Dp get() = 8.dp
    override val pinFieldWidth: Dp get() = 48.dp
    override fun playPauseIconSize(): Dp = 24.dp
    override fun portraitHeight(): Dp = 48.dp
    /**
     * 9f / 16f is 0.5625f, the reciprocal of landscapeValue(): 16/9 × 9/16 = 1.
     */
    override fun portraitValue(): Float = 9f / 16f
    override fun posterRatio(): Float = 1f
    override fun presenterHeadingBottomPadding(): Dp = 16.dp
    override fun presenterHeadingStyle(): String = "Typography300Bold"
    override fun presenterItemBottomPadding(): Dp = 16.dp
    override fun presenterTitleStyle(): String = "Typography300Bold"
    override fun presenterTypeBottomPadding(): Dp = 16.dp
    override fun presenterTypeStyle(): String = "Typography200Normal"
    /**
     * Every state of primary, secondary and transparent returns "Typography200Normal" as a
     * separate literal. One state can get its own style by editing just its function.
     */
    override fun primaryActiveTypography(): String = "Typography200Normal"
    override val primaryAspectRatio: Float get() = 16f / 9f
    override val primaryBadgeBackground: Color get() = TokenPalette.Default.accent
    override val primaryBadgeContent: Color get() = TokenPalette.Default.onAccent
    override fun primaryDefaultTypography(): String = "Typography200Normal"
    override fun primaryDisabledTypography(): String = "Typography200Normal"
    override fun primaryFocusTypography(): String = "Typography200Normal"
    override val progressBarHeight: Dp get() = 4.dp
    override val quaternaryBadgeBackground: Color get() = TokenPalette.Default.warning
    override val quaternaryBadgeContent: Color get() = TokenPalette.Default.onLight
    override val rowEndPadding: Dp get() = 16.dp
    override val rowPadding: Dp get() = 16.dp
    override fun rowSpacing(): Dp = 8.dp
    override val rowSpacing: Dp get() = rowSpacing()
    override val rowVerticalPadding: Dp get() = 16.dp
    override fun screenHorizontalPadding(): Dp = 16.dp
    override val screenHorizontalPadding: Dp get() = screenHorizontalPadding()
    override fun screenVerticalPadding(): Dp = 16.dp
    override val scrimAlpha: Float get() = 0.4f
    override val scrollableItemCount: Int get() = 4
    override fun secondaryActiveTypography(): String = "Typography200Normal"
    override val secondaryAspectRatio: Float get() = 16f / 9f
    override val secondaryBadgeBackground: Color get() = TokenPalette.Default.surfaceHigher
    override val secondaryBadgeContent: Color get() = TokenPalette.Default.text
    override fun secondaryDefaultTypography(): String = "Typography200Normal"
    override fun secondaryDisabledTypography(): String = "Typography200Normal"
    override fun secondaryFocusTypography(): String = "Typography200Normal"
    override fun sectionGap(): Dp = 8.dp
    override fun sectionSpacing(): Dp = 8.dp
    override val sectionSpacing: Dp get() = sectionSpacing()
    override val segmentSpacing: Dp get() = 8.dp
    override val selectedTabTypography: String get() = "Typography200Normal"
    override val sheetCornerRadius: Dp get() = 8.dp
    override val sheetFooterSpacing: Dp get() = 8.dp
    override val sheetTopMargin: Dp get() = 16.dp
    override val shortLineWidth: Dp get() = 2.dp
    override val signOutTopPadding: Dp get() = 16.dp
    override fun smallGap(): Dp = 4.dp
    override fun spacerHeight(): Dp = 16.dp
    override val spacerHeight: Dp get() = spacerHeight()
    /**
     * Spacing comes in parallel namings. 4 dp is spacingXs, spacingXSmall and spacingXXSmall; 8 dp
     * is spacingS and spacingSmall; 16 dp is spacingM and spacingMedium; 24 dp is spacingL and
     * spacingLarge; 32 dp is spacingXLarge. Only the properties named like their functions
     * delegate.
     */
    override fun spacing(): Dp = 8.dp
    override val spacing: Dp get() = spacing()
    override fun spacing3(): Dp = 16.dp
    override val spacingL: Dp get() = 24.dp
    override fun spacingLarge(): Dp = 24.dp
    override val spacingLarge: Dp get() = spacingLarge()
    override val spacingM: Dp get() = 16.dp
    override fun spacingMedium(): Dp = 16.dp
    override val spacingMedium: Dp get() = spacingMedium()
    override val spacingS: Dp get() = 8.dp
    override fun spacingSmall(): Dp = 8.dp
    override val spacingSmall: Dp get() = spacingSmall()
    override val spacingXLarge: Dp get() = 32.dp
    override fun spacingXSmall(): Dp = 4.dp
    override val spacingXSmall: Dp get() = spacingXSmall()
    override fun spacingXXSmall(): Dp = 4.dp
    override val spacingXs: Dp get() = 4.dp
    /**
     * 1f / 1f evaluates to exactly 1f.
     */
    override fun squareValue(): Float = 1f / 1f
    override fun startWidth(): Dp = 48.dp
    override val storyDetailsPadding: Dp get() = 16.dp
    /**
     * 18 sp is none of the typography font sizes; the nearest are 17.5 and 21.88. titleTextSize
     * repeats it as its own literal.
     */
    override val storyTitleSize: TextUnit get() = 18.sp
    override val subtitleHeight: Dp get() = 24.dp
    override val subtitleSpacing: Dp get() = 8.dp
    override fun subtitleStyle(): String = "Typography300Bold"
    override val subtitleTextSize: TextUnit get() = 14.sp
    override fun summaryStyle(): String = "Typography200Normal"
    override val switchSpacing: Dp get() = 8.dp
    override fun switcherActiveTitleTypography(): String = "Typography300Bold"
    override fun switcherDefaultTitleTypography(): String = "Typography300Bold"
    override fun switcherInitialLargeTypography(): String = "Typography200Normal"
    override fun switcherInitialSmallTypography(): String = "Typography200Normal"
    override fun tabBorderWidth(): Dp = 2.dp
    override fun tabCornerRadius(): Dp = 8.dp
    override val tabCornerRadius: Dp get() = tabCornerRadius()
    override val tabHeight: Dp get() = 40.dp
    override val tabIconBottomPadding: Dp get() = 16.dp
    override val tabIconSize: Dp get() = 24.dp
    override fun tabIndicatorCornerRadius(): Dp = 8.dp
    override fun tabIndicatorPadding(): Dp = 16.dp
    override fun tabLabelVerticalPadding(): Dp = 16.dp
    override val tabRowBottomPadding: Dp get() = 16.dp
    override val tabRowHorizontalPadding: Dp get() = 16.dp
    override fun tabRowPadding(): Dp = 16.dp
    override val tabTrackCornerRadius: Dp get() = 8.dp
    override val tabTrackHeight: Dp get() = 40.dp
    override val tertiaryBadgeBackground: Color get() = TokenPalette.Default.live
    override val tertiaryBadgeContent: Color get() = TokenPalette.Default.text
    override val textErr: Color get() = TokenPalette.Default.error
    override val textInfo: Color get() = TokenPalette.Default.info
    override val textWarn: Color get() = TokenPalette.Default.warning
    override fun thumbOffset(): Dp = 16.dp
    override val thumbnailCornerRadius: Dp get() = 8.dp
    override val thumbnailWidth: Dp get() = 96.dp
    override fun tileBorderWidth(): Dp = 2.dp
    override val tileBorderWidth: Dp get() = tileBorderWidth()
    override fun tileCornerRadius(): Dp = 8.dp
    override val tileCornerRadius: Dp get() = tileCornerRadius()
    override fun tileHeight(): Dp = 96.dp
    override val tileHorizontalPadding: Dp get() = 16.dp
    override fun tileInfoSpacing(): Dp = 8.dp
    override val tileInnerPadding: Dp get() = 16.dp
    override val tileLabelWidth: Dp get() = 48.dp
    override val tileListBottomPadding: Dp get() = 16.dp
    override val tileLogoSize: Dp get() = 24.dp
    override fun tilePadding(): Dp = 4.dp
    override val tilePadding: Dp get() = tilePadding()
    override val tileRingWidth: Dp get() = 4.dp
    override val tileSize: Dp get() = 64.dp
    override val tileSpacing: Dp get() = 8.dp
    /**
     * A plain multiplier of 1f.
     */
    override val tileTextScale: Float get() = 1f
    override fun tileTitleStyleName(): String = "Typography300Bold"
    override fun tileWidth(): Dp = 160.dp
    override val tileWidth: Dp get() = tileWidth()
    override val timeColumnWidth: Dp get() = 64.dp
    override val timeTopPadding: Dp get() = 16.dp
    override fun titleArtBottomPadding(): Dp = 16.dp
    override val titleBottomPadding: Dp get() = 16.dp
    override fun titleColor(): Color = TokenPalette.Default.text
    override val titleColor: Color get() = titleColor()
    override fun titlePadding(): Dp = 16.dp
    override fun titleSize(): String = "Typography300Bold"
    override fun titleSpacing(): Dp = 8.dp
    override val titleStartSpacing: Dp get() = 8.dp
    override fun titleStyle(): String = "Typography300Bold"
    override val titleStyleName: String get() = "Typography300Bold"
    override val titleTextSize: TextUnit get() = 18.sp
    override fun titleTextStyle(): String = "Typography300Bold"
    override val titleTopPadding: Dp get() = 16.dp
    override fun titleWidth(): Dp = 48.dp
    override val titlesHorizontalPadding: Dp get() = 16.dp
    override fun topPadding(): Dp = 16.dp
    override val topPadding: Dp get() = topPadding()
    override fun topPaddingCompact(): Dp = 16.dp
    override val trailingEndPadding: Dp get() = 16.dp
    override val trailingIconSpacing: Dp get() = 8.dp
    override fun transparentActiveTypography(): String = "Typography200Normal"
    override fun transparentDefaultTypography(): String = "Typography200Normal"
    override fun transparentDisabledTypography(): String = "Typography200Normal"
    override fun transparentFocusTypography(): String = "Typography200Normal"
    override val unselectedTabTypography: String get() = "Typography200Normal"
    override fun v6(): Dp = 16.dp
    override fun variantHorizontalSpace(): Dp = 16.dp
    override val verticalMargin: Dp get() = 16.dp
    override fun verticalPadding(): Dp = 16.dp
    override val verticalPadding: Dp get() = verticalPadding()
    override val videoAspectRatio: Float get() = 16f / 9f
    override fun videoPosterRatio(): Float = 16f / 9f
    override val warningColor: Color get() = TokenPalette.Default.warning
    override val waveAnimationSize: Dp get() = 24.dp
    override val welcomeKidsButtonBottomPadding: Dp get() = 16.dp
    override val welcomeSubtitleTopPadding: Dp get() = 16.dp
    override val welcomeSubtitleTopPaddingLarge: Dp get() = 16.dp
    override val welcomeTitleTopPadding: Dp get() = 16.dp
    override val wideImageAspectRatio: Float get() = 16f / 9f
    override fun wideSpacing(): Dp = 8.dp
    override fun wideWidth(): Dp = 48.dp
    override fun width(): Dp = 48.dp
    override val width: Dp get() = width()
    override val kidsZoneOffset: Dp get() = 24.dp
    override val profileBadgeSize: Dp get() = 24.dp
    override val profileBadgePadding: Dp get() = 4.dp
    override val profileBadgeBorder: Dp get() = 2.dp
    override fun switcherTileWidth(): Dp = 160.dp
    override fun switcherContentStart(): Dp = 16.dp
    override fun switcherContentInset(): Dp = 4.dp
    override val horizontalSpacing: Dp get() = 16.dp
    override fun titleBottomSpacing(): Dp = 8.dp
    override fun buttonHorizontalPadding(): Dp = 16.dp
    override fun buttonVerticalPadding(): Dp = 16.dp
    override fun buttonsTopSpacing(): Dp = 24.dp
    override fun spacerInset(): Dp = 4.dp
    override fun aspectRatio(): Float = 16f / 9f
    override val aspectRatio: Float get() = aspectRatio()
    override val sliderThumb: Color get() = TokenPalette.Default.text
    override val sliderActiveTrack: Color get() = TokenPalette.Default.accent
    override val sliderInactiveTrack: Color get() = TokenPalette.Default.surfaceHigher
    override val mediaCornerRadius: Dp get() = 8.dp
    override fun spacerTopSpacing(): Dp = 24.dp
    override fun spacerBottomSpacing(): Dp = 24.dp
    override fun miniPlayerBarHeight(): Dp = 64.dp
    override fun miniPlayerBottomSpacing(): Dp = 8.dp
    override fun miniPlayerContentHeight(): Dp = 48.dp
    override fun miniPlayerVerticalPadding(): Dp = 8.dp
    /**
     * Shadows are 2, 4, 8, 12 and 16 dp for scales 25 to 200, which is scale × 0.08. At 250 the
     * value is 24 dp rather than 20.
     */
    override fun scale25Shadow(): Dp = 2.dp
    override fun scale50Shadow(): Dp = 4.dp
    override fun scale100Shadow(): Dp = 8.dp
    override fun scale150Shadow(): Dp = 12.dp
    override fun scale200Shadow(): Dp = 16.dp
    override fun scale250Shadow(): Dp = 24.dp
    override fun barHeight(): Dp = 4.dp
    override fun barCornerRadius(): Dp = 4.dp
    override val labelTextStyle: String get() = "Typography100Normal"
    override val labelBottomPadding: Dp get() = 16.dp
    override val labelPaddingInset: Dp get() = 4.dp
    override val navigationBarHeight: Dp get() = 40.dp
    override val navigationBarPaddingVertical: Dp get() = 8.dp
    override val navigationItemPaddingVertical: Dp get() = 4.dp
    override val navigationSpacingVertical: Dp get() = 4.dp
    override val channelTileSize: Dp get() = 48.dp
    override val channelTilePadding: Dp get() = 8.dp
    override val tabHorizontalPadding: Dp get() = 16.dp
    override val tabVerticalPadding: Dp get() = 8.dp
    override val tabTextStyle: String get() = "Typography200Bold"
    override val topInset: Dp get() = 16.dp

    // Meta item row: small typography, a 4 dp dot between items.
    override val tagStyle: String get() = "Typography75Bold"
    /**
     * Highlighted, warning and error items use step 100 Bold, while info and default items use
     * step 100 Normal. Tags, above, use the smaller step 75 Bold.
     */
    override val highlightedStyle: String get() = "Typography100Bold"
    override val warningStyle: String get() = "Typography100Bold"
    override val infoStyle: String get() = "Typography100Normal"
    override val errorStyle: String get() = "Typography100Bold"
    override val defaultStyle: String get() = "Typography100Normal"
    override val iconGap: Dp get() = 4.dp
    override val dividerGap: Dp get() = 8.dp
    override val dividerHeight: Dp get() = 4.dp
    override fun surface(): Color = TokenPalette.Default.surface
    // Tile lists: an 8 dp gap between tiles, 16 dp between rows; carousels show part of the next tile.
    override fun tileGap(): Dp = 8.dp
    override fun tileVerticalGap(): Dp = 16.dp
    /**
     * Column counts are Doubles. The 3.3 here is three whole posters plus 0.3 of a fourth, while
     * the grid variant posterGridColumns() is a whole 3.0.
     */
    override fun posterColumns(): Double = 3.3
    override fun posterGridColumns(): Double = 3.0
    override fun stickerColumns(): Double = 4.3
    /**
     * Banner slider counts rise from Xs to Xl: 1.1, 1.5, 2.2, 3.2 and 4.2. The grid counts below
     * are whole numbers: 1, 2, 2, 3 and 4.
     */
    override fun bannerColumnsXs(): Double = 1.1
    override fun bannerColumnsSm(): Double = 1.5
    override fun bannerColumnsMd(): Double = 2.2
    override fun bannerColumnsLg(): Double = 3.2
    override fun bannerColumnsXl(): Double = 4.2
    override fun bannerGridColumnsXs(): Double = 1.0
    override fun bannerGridColumnsSm(): Double = 2.0
    override fun bannerGridColumnsMd(): Double = 2.0
    override fun bannerGridColumnsLg(): Double = 3.0
    override fun bannerGridColumnsXl(): Double = 4.0
    // Program lists: posters (3.3 a row); other tiles: 16:9 (2.2 a row), in grids and sliders alike.
    override fun programColumns(): Double = 3.3
    /**
     * tileColumns() and tileSliderColumns() both return 2.2, the same as bannerColumnsMd(), but as
     * separate literals. programColumns() and programSliderColumns() match posterColumns()'s 3.3
     * in the same way.
     */
    override fun tileColumns(): Double = 2.2
    override fun programSliderColumns(): Double = 3.3
    override fun tileSliderColumns(): Double = 2.2
    // PIN field: a 2 dp underline under each digit, the digits in a large bold step.
    override val pinFieldUnderlineHeight: Dp get() = 2.dp
    /**
     * The step 500 Bold group above has a 34.18 font size and a 42.73 line height.
     */
    override val pinFieldTypography: String get() = "Typography500Bold"
    // Text rows and tag lists: the style names their texts take (label, its details, a chip's text) and their gaps.
    override val labelText: String get() = "Typography200Bold"
    /**
     * Both return the style name "Typography100Normal" as a String. labelText above takes
     * "Typography200Bold", and chipIcon takes the smaller step 75 Bold.
     */
    override val secondaryColor: String get() = "Typography100Normal"
    override val tintColor: String get() = "Typography100Normal"
    override val chipIcon: String get() = "Typography75Bold"
    /**
     * The gap is 8 dp after a title, tag or label, and 4 dp after secondary text and chips.
     */
    override val titleBottom: Dp get() = 8.dp
    override val tagEnd: Dp get() = 8.dp
    override val tagSpacing: Dp get() = 8.dp
    override val labelGap: Dp get() = 8.dp
    override val secondaryGap: Dp get() = 4.dp
    override val chipEnd: Dp get() = 4.dp
    override val chipGap: Dp get() = 4.dp
    override val titleEnd: Dp get() = 8.dp
    // The space under a screen's header text (PIN screen title).
    override val headerSpacing: Dp get() = 16.dp
    // The speed menu's label style.
    override val textStyleName: String get() = "Typography100Bold"
    // Media card progress row: inset from the card's sides and bottom; wider at the end when a play state badge sits there.
    override val mediaContentPadding: Dp get() = 8.dp
    /**
     * 40 dp equals the 8 dp mediaContentPadding plus the 24 dp mediaBadgeSize plus 8 dp more. It
     * is a literal, so it doesn't follow either member.
     */
    override val mediaProgressEndPadding: Dp get() = 40.dp
    override val mediaBottomPadding: Dp get() = 8.dp
    // Tile menu chips: the chip and its icon.
    override val chipLabelSize: Dp get() = 32.dp
    /**
     * A 24 dp icon in a 32 dp chip leaves 4 dp on each side.
     */
    override val chipIconSize: Dp get() = 24.dp
    // Tile footers (progress and meta items under a tile).
    override val footerPaddingTop: Dp get() = 8.dp
    override val footerPaddingBottom: Dp get() = 8.dp
    override val footerItemSpacing: Dp get() = 8.dp
}
