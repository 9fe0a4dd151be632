/*
 * Declares the layout, colour and typography values that screens read, as an abstract base whose
 * subclasses supply each value, and exposes the instance in use through the companion's current
 * getter. The first block holds raw tokens typed Float, Long, Double or String. The second holds
 * named values in Dp, Color, TextUnit, Float, Int and String. The tail adds open members with
 * fixed defaults that subclasses may replace. Several defaults call horizontalContentPadding() or
 * gradientHeight() on each read, so they follow a subclass's overrides of those functions. Nothing
 * here stores state, and when each value is computed is up to the subclass.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A concrete subclass compiles only once it overrides every abstract member here. Adding one
 * abstract member therefore breaks each existing subclass until it supplies a value. Adding an
 * open member with a default, as at the end of the class, does not.
 */
abstract class ConfigValues {

    /**
     * The raw tokens start here, and their type follows their name prefix. Size, ratio,
     * letter-spacing, spacing and compact-offset members are Float. Font sizes and line heights
     * are Long rather than TextUnit, factor members are Double, and font families and style or tag
     * references are String. A caller that needs a text size from a Long token has to convert it
     * itself, for example with Compose's sp extension.
     */
    abstract val size3_5: Float

    abstract val size7: Float

    abstract val size10_5: Float

    abstract val size9999: Float

    /**
     * Typography tokens are named typography plus scale, weight and property. The scales run from
     * 25 to 700 and the weights are Normal, Bold and Heavy. A group's font family, size, line
     * height, letter spacing and spacing are declared far apart, in no sorted order, so find them
     * by name. Not every scale has every property: the scales from 200 up declare Spacing but no
     * LetterSpacing members.
     */
    abstract val typography25NormalFontFamily: String

    abstract val size1: Float

    /**
     * Members ending in RefN are independent abstract values. Nothing here derives size3_5Ref1
     * from size3_5, so a subclass may give them different numbers. Changing the base member leaves
     * each Ref member as it was.
     */
    abstract val size3_5Ref1: Float

    abstract val size10_5Ref1: Float

    /**
     * Line heights and font sizes are both Long, and nothing checks that a line height is at least
     * its font size, so keeping a group consistent is up to each subclass.
     */
    abstract val typography25NormalLineHeight: Long

    abstract val size14: Float

    abstract val size21: Float

    abstract val size28: Float

    abstract val size35: Float

    abstract val size42: Float

    abstract val size56: Float

    abstract val size70: Float

    abstract val typography25NormalFontSize: Long

    abstract val size84: Float

    abstract val size98: Float

    abstract val typography25BoldFontFamily: String

    abstract val size112: Float

    abstract val size140: Float

    abstract val size154: Float

    abstract val size196: Float

    abstract val size210: Float

    abstract val size280: Float

    abstract val size28Ref1: Float

    abstract val typography50NormalFontFamily: String

    abstract val typography50BoldFontFamily: String

    abstract val typography25BoldLineHeight: Long

    abstract val size28Ref2: Float

    abstract val size28Ref3: Float

    abstract val typography25NormalLetterSpacing: Float

    abstract val typography25NormalSpacing: Float

    abstract val typography25BoldLetterSpacing: Float

    abstract val typography25BoldSpacing: Float

    abstract val typography25BoldFontSize: Long

    abstract val typography50NormalLetterSpacing: Float

    abstract val typography50NormalLineHeight: Long

    abstract val typography50NormalSpacing: Float

    abstract val typography50BoldLetterSpacing: Float

    abstract val typography50BoldSpacing: Float

    abstract val typography75NormalLetterSpacing: Float

    abstract val typography75NormalSpacing: Float

    abstract val typography75BoldLetterSpacing: Float

    abstract val typography75BoldSpacing: Float

    abstract val typography100NormalLetterSpacing: Float

    abstract val typography100NormalSpacing: Float

    abstract val typography100BoldLetterSpacing: Float

    abstract val typography50NormalFontSize: Long

    abstract val typography100BoldSpacing: Float

    abstract val typography100HeavyLetterSpacing: Float

    abstract val typography100HeavySpacing: Float

    abstract val typography75NormalFontFamily: String

    abstract val typography200NormalSpacing: Float

    abstract val typography200BoldSpacing: Float

    abstract val typography50BoldLineHeight: Long

    abstract val typography200HeavySpacing: Float

    abstract val typography50BoldFontSize: Long

    abstract val typography300NormalSpacing: Float

    abstract val typography300BoldSpacing: Float

    abstract val typography75BoldFontFamily: String

    abstract val typography300HeavySpacing: Float

    abstract val typography100NormalFontFamily: String

    abstract val typography400NormalSpacing: Float

    abstract val typography400BoldSpacing: Float

    abstract val typography400HeavySpacing: Float

    abstract val typography500NormalSpacing: Float

    abstract val typography500BoldSpacing: Float

    abstract val typography100BoldFontFamily: String

    abstract val typography500HeavySpacing: Float

    /**
     * Heavy weights appear only for the scales 100 and above. The scales 25, 50 and 75 stop at
     * Normal and Bold.
     */
    abstract val typography100HeavyFontFamily: String

    abstract val typography200NormalFontFamily: String

    abstract val typography600NormalSpacing: Float

    abstract val typography600BoldSpacing: Float

    abstract val typography600HeavySpacing: Float

    abstract val typography700NormalSpacing: Float

    abstract val typography700BoldSpacing: Float

    abstract val typography200BoldFontFamily: String

    abstract val typography75NormalLineHeight: Long

    /**
     * Compact members exist only for the scales 25, 50 and 100, each as a Float CompactOffset here
     * and a Long CompactFontSize further down. Scale 75 has none.
     */
    abstract val typography25CompactOffset: Float

    abstract val typography200HeavyFontFamily: String

    abstract val typography300NormalFontFamily: String

    abstract val typography300BoldFontFamily: String

    abstract val typography300HeavyFontFamily: String

    abstract val typography50CompactOffset: Float

    abstract val typography100CompactOffset: Float

    abstract val size1Ref1: Float

    abstract val typography75NormalFontSize: Long

    abstract val typography75BoldLineHeight: Long

    abstract val size10_5Ref2: Float

    abstract val typography400NormalFontFamily: String

    abstract val size7Ref1: Float

    abstract val size14Ref1: Float

    abstract val size7Ref2: Float

    abstract val size3_5Ref2: Float

    abstract val size21Ref1: Float

    abstract val size7Ref3: Float

    abstract val size3_5Ref3: Float

    abstract val size3_5Ref4: Float

    abstract val typography400BoldFontFamily: String

    abstract val typography400HeavyFontFamily: String

    abstract val size56Ref1: Float

    abstract val size21Ref2: Float

    abstract val size28Ref4: Float

    abstract val size7Ref4: Float

    abstract val size7Ref5: Float

    abstract val size14Ref2: Float

    abstract val typography75BoldFontSize: Long

    abstract val typography500NormalFontFamily: String

    abstract val typography500BoldFontFamily: String

    abstract val typography500HeavyFontFamily: String

    abstract val size17_5: Float

    abstract val size1Ref2: Float

    abstract val typography600NormalFontFamily: String

    abstract val size14Ref3: Float

    abstract val size10_5Ref3: Float

    abstract val size10_5Ref4: Float

    abstract val size56Ref2: Float

    abstract val typography100NormalLineHeight: Long

    abstract val typography600BoldFontFamily: String

    abstract val size7Ref6: Float

    abstract val size14Ref4: Float

    abstract val size7Ref7: Float

    abstract val size1_75: Float

    abstract val size3_5Ref5: Float

    abstract val size10_5Ref5: Float

    abstract val size28Ref5: Float

    abstract val typography600HeavyFontFamily: String

    abstract val typography100NormalFontSize: Long

    abstract val size14Ref5: Float

    abstract val size7Ref8: Float

    abstract val size7Ref9: Float

    abstract val size42Ref1: Float

    abstract val size21Ref3: Float

    abstract val size84Ref1: Float

    abstract val size7Ref10: Float

    abstract val size7Ref11: Float

    abstract val typography100BoldLineHeight: Long

    abstract val size56Ref3: Float

    abstract val typography700NormalFontFamily: String

    abstract val size21Ref4: Float

    abstract val size3_5Ref6: Float

    abstract val size31_5: Float

    abstract val size49: Float

    abstract val size35Ref1: Float

    abstract val size196Ref1: Float

    abstract val typography700BoldFontFamily: String

    abstract val typography100BoldFontSize: Long

    abstract val typography700HeavyFontFamily: String

    abstract val size196Ref2: Float

    abstract val size14Ref6: Float

    abstract val size7Ref12: Float

    abstract val size14Ref7: Float

    abstract val size16: Float

    abstract val size21Ref5: Float

    /**
     * Style members hold typography style names as Strings rather than TextStyle objects. Each
     * numbered Ref is its own member, so a subclass can point one at a different style without
     * touching the others sharing the same prefix.
     */
    abstract val style100BoldRef1: String

    abstract val size21Ref6: Float

    abstract val size42Ref2: Float

    abstract val typography100HeavyLineHeight: Long

    abstract val size3_5Ref7: Float

    abstract val size9999Ref1: Float

    abstract val size14Ref8: Float

    abstract val size21Ref7: Float

    abstract val size49Ref1: Float

    abstract val size21Ref8: Float

    abstract val size3_5Ref8: Float

    abstract val style200HeavyRef1: String

    abstract val style25NormalRef1: String

    abstract val typography100HeavyFontSize: Long

    abstract val size28Ref6: Float

    abstract val style200BoldRef1: String

    abstract val size14Ref9: Float

    abstract val size1_75Ref1: Float

    abstract val size1_75Ref2: Float

    abstract val size10_5Ref6: Float

    abstract val size14Ref10: Float

    /**
     * Ratio members are plain Floats with no checks. If one is handed to Compose's
     * Modifier.aspectRatio, a value of zero or below throws IllegalArgumentException. As width
     * over height, a 3:2 frame is 1.5.
     */
    abstract val ratio0_2: Float

    abstract val typography200NormalLineHeight: Long

    abstract val size14Ref11: Float

    abstract val size28Ref7: Float

    abstract val size56Ref4: Float

    abstract val style100NormalRef1: String

    abstract val size28Ref8: Float

    abstract val size35Ref2: Float

    abstract val size42Ref3: Float

    abstract val ratio0_3: Float

    abstract val size420: Float

    abstract val typography200NormalFontSize: Long

    abstract val style200HeavyRef2: String

    abstract val size420Ref1: Float

    abstract val size21Ref9: Float

    abstract val style25NormalRef2: String

    abstract val style300BoldRef1: String

    abstract val size14Ref12: Float

    abstract val size3_5Ref9: Float

    abstract val size14Ref13: Float

    abstract val size10_5Ref7: Float

    abstract val size56Ref5: Float

    abstract val typography200BoldLineHeight: Long

    abstract val size14Ref14: Float

    abstract val size21Ref10: Float

    abstract val size42Ref4: Float

    abstract val size9999Ref2: Float

    abstract val size21Ref11: Float

    abstract val size28Ref9: Float

    abstract val size10_5Ref8: Float

    abstract val size14Ref15: Float

    abstract val style100NormalRef2: String

    abstract val typography200BoldFontSize: Long

    abstract val size28Ref10: Float

    abstract val size3_5Ref10: Float

    abstract val size7Ref13: Float

    abstract val size21Ref12: Float

    abstract val size70Ref1: Float

    abstract val size84Ref2: Float

    abstract val size7Ref14: Float

    abstract val size3_5Ref11: Float

    abstract val typography200HeavyLineHeight: Long

    abstract val size14Ref16: Float

    abstract val ratio1_78: Float

    abstract val ratio1: Float

    abstract val size3_5Ref12: Float

    abstract val size10_5Ref9: Float

    /**
     * Factor members are the only Double tokens. Each factor series comes as ordinal members
     * (First, Second and so on) that are declared apart and are supplied one by one, since nothing
     * links the members of a series.
     */
    abstract val factor4First: Double

    abstract val ratio1_33: Float

    abstract val size21Ref13: Float

    abstract val size7Ref15: Float

    abstract val typography200HeavyFontSize: Long

    abstract val style25NormalRef3: String

    abstract val style25BoldRef1: String

    abstract val size21Ref14: Float

    abstract val style100BoldRef2: String

    abstract val size14Ref17: Float

    abstract val factor3First: Double

    abstract val size7Ref16: Float

    abstract val size10_5Ref10: Float

    abstract val style75NormalRef1: String

    abstract val size14Ref18: Float

    abstract val typography300NormalLineHeight: Long

    abstract val style50NormalRef1: String

    abstract val size350: Float

    abstract val size7Ref17: Float

    abstract val size14Ref19: Float

    abstract val factor3Second: Double

    abstract val size10_5Ref11: Float

    abstract val size14Ref20: Float

    abstract val style300HeavyRef1: String

    abstract val style200BoldRef2: String

    abstract val style100HeavyRef1: String

    abstract val style75NormalRef2: String

    abstract val style100NormalRef3: String

    abstract val size14Ref21: Float

    abstract val size21Ref15: Float

    abstract val factor2First: Double

    abstract val size10_5Ref12: Float

    abstract val size10_5Ref13: Float

    abstract val size7Ref18: Float

    abstract val typography300NormalFontSize: Long

    abstract val typography300BoldLineHeight: Long

    abstract val style200HeavyRef3: String

    abstract val size540: Float

    abstract val size21Ref16: Float

    abstract val size10_5Ref14: Float

    abstract val size1_75Ref3: Float

    abstract val factor1First: Double

    abstract val size7Ref19: Float

    abstract val size10_5Ref15: Float

    abstract val style700BoldRef1: String

    abstract val typography300BoldFontSize: Long

    abstract val typography300HeavyLineHeight: Long

    abstract val size3_5Ref13: Float

    abstract val size14Ref22: Float

    abstract val size14Ref23: Float

    abstract val size3_5Ref14: Float

    abstract val size10_5Ref16: Float

    abstract val factor4Second: Double

    abstract val size10_5Ref17: Float

    abstract val size7Ref20: Float

    abstract val style200BoldRef3: String

    abstract val size1Ref3: Float

    abstract val size7Ref21: Float

    abstract val size350Ref1: Float

    abstract val size420Ref2: Float

    abstract val size84Ref3: Float

    abstract val style400HeavyRef1: String

    abstract val style100NormalRef4: String

    abstract val factor4Third: Double

    abstract val size21Ref17: Float

    abstract val style200BoldRef4: String

    abstract val typography300HeavyFontSize: Long

    abstract val style100BoldRef3: String

    abstract val style100NormalRef5: String

    abstract val size21Ref18: Float

    abstract val size14Ref24: Float

    abstract val size28Ref11: Float

    abstract val size140Ref1: Float

    abstract val ratio0_5: Float

    abstract val factor3Third: Double

    abstract val size21Ref19: Float

    abstract val size21Ref20: Float

    abstract val size21Ref21: Float

    abstract val typography400NormalLineHeight: Long

    abstract val typography400NormalFontSize: Long

    abstract val size14Ref25: Float

    abstract val ratio0_618: Float

    abstract val size21Ref22: Float

    abstract val style100BoldRef4: String

    abstract val size10_5Ref18: Float

    abstract val factor4Fourth: Double

    abstract val size14Ref26: Float

    abstract val size126: Float

    abstract val typography400BoldLineHeight: Long

    abstract val typography400BoldFontSize: Long

    abstract val size42Ref5: Float

    abstract val size28Ref12: Float

    abstract val size10_5Ref19: Float

    abstract val size42Ref6: Float

    abstract val size9999Ref3: Float

    abstract val size1Ref4: Float

    abstract val factor3Fourth: Double

    abstract val size7Ref22: Float

    abstract val size28Ref13: Float

    abstract val ratio0_8: Float

    abstract val size10_5Ref20: Float

    abstract val typography400HeavyLineHeight: Long

    abstract val size7Ref23: Float

    abstract val size28Ref14: Float

    abstract val size28Ref15: Float

    abstract val size28Ref16: Float

    abstract val style200BoldRef5: String

    abstract val factor3Fifth: Double

    abstract val ratio1_78Ref1: Float

    abstract val ratio1Ref1: Float

    abstract val style300HeavyRef2: String

    abstract val style100NormalRef6: String

    abstract val size112Ref1: Float

    abstract val size70Ref2: Float

    abstract val style100HeavyRef2: String

    abstract val size70Ref3: Float

    abstract val size70Ref4: Float

    abstract val size14Ref27: Float

    abstract val factor2Second: Double

    abstract val size10_5Ref21: Float

    abstract val size7Ref24: Float

    abstract val typography400HeavyFontSize: Long

    abstract val typography500NormalLineHeight: Long

    abstract val style75NormalRef3: String

    abstract val size10_5Ref22: Float

    abstract val style100BoldRef5: String

    abstract val size7Ref25: Float

    abstract val size10_5Ref23: Float

    abstract val style75NormalRef4: String

    abstract val factor1Second: Double

    abstract val size14Ref28: Float

    abstract val size7Ref26: Float

    abstract val size140Ref2: Float

    abstract val typography500NormalFontSize: Long

    abstract val typography500BoldLineHeight: Long

    abstract val size3_5Ref15: Float

    abstract val size1_75Ref4: Float

    abstract val size10_5Ref24: Float

    abstract val size3_5Ref16: Float

    abstract val size14Ref29: Float

    abstract val factor3Sixth: Double

    abstract val size70Ref5: Float

    abstract val size10_5Ref25: Float

    abstract val typography500BoldFontSize: Long

    abstract val size1Ref5: Float

    abstract val size49Ref2: Float

    abstract val size14Ref30: Float

    abstract val size14Ref31: Float

    /**
     * Tag style references are Strings like the style members, and carry no link to the typography
     * tokens of the same scale.
     */
    abstract val tag50StyleRef1: String

    abstract val size10_5Ref26: Float

    abstract val size3_5Ref17: Float

    abstract val factor4Fifth: Double

    abstract val size98Ref1: Float

    abstract val size9999Ref4: Float

    abstract val size98Ref2: Float

    abstract val style100NormalRef7: String

    abstract val typography500HeavyLineHeight: Long

    abstract val size98Ref3: Float

    abstract val size3_5Ref18: Float

    abstract val size56Ref6: Float

    abstract val size42Ref7: Float

    abstract val size42Ref8: Float

    abstract val factor4Sixth: Double

    abstract val size1_75Ref5: Float

    abstract val size28Ref17: Float

    abstract val style50NormalRef2: String

    abstract val typography500HeavyFontSize: Long

    abstract val size7Ref27: Float

    abstract val ratio0_3Ref1: Float

    abstract val size35Ref3: Float

    abstract val style600BoldRef1: String

    abstract val size3_5Ref19: Float

    abstract val size1_75Ref6: Float

    abstract val factor4Seventh: Double

    abstract val size10_5Ref27: Float

    abstract val size14Ref32: Float

    abstract val typography600NormalLineHeight: Long

    abstract val typography600NormalFontSize: Long

    abstract val size7Ref28: Float

    abstract val style300NormalRef1: String

    abstract val size7Ref29: Float

    abstract val size14Ref33: Float

    abstract val size1Ref6: Float

    abstract val size35Ref4: Float

    abstract val style100NormalRef8: String

    abstract val size7Ref30: Float

    abstract val size7Ref31: Float

    abstract val size21Ref23: Float

    abstract val size7Ref32: Float

    abstract val ratio1Ref2: Float

    abstract val style100BoldRef6: String

    abstract val ratio0_1: Float

    abstract val size9999Ref5: Float

    abstract val style100BoldRef7: String

    abstract val size10_5Ref28: Float

    abstract val size14Ref34: Float

    abstract val size3_5Ref20: Float

    abstract val size7Ref33: Float

    abstract val typography600BoldLineHeight: Long

    abstract val style100BoldRef8: String

    abstract val size7Ref34: Float

    abstract val style100BoldRef9: String

    abstract val size1_75Ref7: Float

    abstract val style100BoldRef10: String

    abstract val style100BoldRef11: String

    abstract val size28Ref18: Float

    abstract val style100BoldRef12: String

    abstract val size7Ref35: Float

    abstract val size28Ref19: Float

    abstract val ratio0_5Ref1: Float

    abstract val typography600BoldFontSize: Long

    abstract val size21Ref24: Float

    abstract val style100BoldRef13: String

    abstract val size7Ref36: Float

    abstract val size1Ref7: Float

    abstract val size9999Ref6: Float

    abstract val size14Ref35: Float

    abstract val style100BoldRef14: String

    abstract val size14Ref36: Float

    abstract val size7Ref37: Float

    abstract val style100BoldRef15: String

    abstract val typography600HeavyLineHeight: Long

    abstract val style100BoldRef16: String

    abstract val style100BoldRef17: String

    abstract val ratio1Ref3: Float

    abstract val size3_5Ref21: Float

    abstract val size9999Ref7: Float

    abstract val size9999Ref8: Float

    abstract val size21Ref25: Float

    abstract val size7Ref38: Float

    abstract val size28Ref20: Float

    abstract val typography600HeavyFontSize: Long

    abstract val size17_5Ref1: Float

    abstract val size7Ref39: Float

    abstract val style100BoldRef18: String

    abstract val size7Ref40: Float

    abstract val size14Ref37: Float

    abstract val size28Ref21: Float

    abstract val style100NormalRef9: String

    abstract val size28Ref22: Float

    abstract val tag25StyleRef1: String

    abstract val size21Ref26: Float

    abstract val typography700NormalLineHeight: Long

    abstract val tag100StyleRef1: String

    abstract val ratio0_5Ref2: Float

    abstract val style75NormalRef5: String

    abstract val size42Ref9: Float

    abstract val size3_5Ref22: Float

    abstract val size9999Ref9: Float

    abstract val style75BoldRef1: String

    abstract val size14Ref38: Float

    abstract val size21Ref27: Float

    abstract val size21Ref28: Float

    abstract val size21Ref29: Float

    abstract val typography700NormalFontSize: Long

    abstract val size21Ref30: Float

    abstract val style75BoldRef2: String

    abstract val size14Ref39: Float

    abstract val style75BoldRef3: String

    abstract val size7Ref41: Float

    abstract val size21Ref31: Float

    abstract val size28Ref23: Float

    abstract val size35Ref5: Float

    abstract val size14Ref40: Float

    abstract val style75BoldRef4: String

    abstract val typography700BoldLineHeight: Long

    abstract val size10_5Ref29: Float

    abstract val tag50StyleRef2: String

    abstract val size21Ref32: Float

    abstract val size14Ref41: Float

    abstract val size14Ref42: Float

    abstract val size7Ref42: Float

    abstract val size3_5Ref23: Float

    abstract val size42Ref10: Float

    abstract val size112Ref2: Float

    abstract val typography700BoldFontSize: Long

    abstract val size10_5Ref30: Float

    abstract val ratio1_78Ref2: Float

    abstract val style100NormalRef10: String

    abstract val ratio1Ref4: Float

    abstract val ratio0_71: Float

    abstract val ratio2_33: Float

    abstract val size1Ref8: Float

    /**
     * size2, size4, size6, size8 and size10 are plain Floats declared among the Ref copies. Like
     * every token they carry no unit, so turning one into a length is left to the caller, for
     * example with Compose's dp extension.
     */
    abstract val size2: Float

    abstract val size4: Float

    abstract val size6: Float

    abstract val typography700HeavyFontSize: Long

    abstract val style200BoldRef6: String

    abstract val size8: Float

    abstract val style200BoldRef7: String

    abstract val style100NormalRef11: String

    abstract val style200HeavyRef4: String

    abstract val size10: Float

    abstract val style300HeavyRef3: String

    abstract val size1_75Ref8: Float

    abstract val size3_5Ref24: Float

    abstract val size7Ref43: Float

    abstract val size10_5Ref31: Float

    abstract val typography25CompactFontSize: Long

    abstract val style100NormalRef12: String

    abstract val size14Ref43: Float

    abstract val size17_5Ref2: Float

    abstract val size21Ref33: Float

    abstract val style100NormalRef13: String

    abstract val size28Ref24: Float

    abstract val size35Ref6: Float

    abstract val size42Ref11: Float

    abstract val style100BoldRef19: String

    abstract val size49Ref3: Float

    abstract val size56Ref7: Float

    abstract val size70Ref6: Float

    abstract val size84Ref4: Float

    abstract val style100NormalRef14: String

    abstract val style100NormalRef15: String

    abstract val size98Ref4: Float

    abstract val style400HeavyRef2: String

    abstract val style100BoldRef20: String

    abstract val typography50CompactFontSize: Long

    abstract val typography100CompactFontSize: Long

    /*
     * The layout values under the names the callers read (no slot above holds them; see the design-token notes).
     */
    abstract fun D3(): Dp
    abstract fun W6(): Color
    /**
     * From here the members carry Compose types: Dp for lengths, Color for colours and TextUnit
     * for text sizes, with Float for ratios and alphas, Int for counts and String mostly for style
     * names. Many names appear twice, as an abstract fun and as an abstract val, such as
     * borderWidth, spacing and tileWidth. Kotlin keeps a property and a function of the same name
     * apart, so a subclass overrides both and may give them different values.
     */
    abstract val actionBarBottomSpacing: Dp
    abstract val actionButtonBottomPadding: Dp
    /**
     * A member declared as fun lets a subclass compute its value on each call, for example from
     * other members. A val overridden with an initializer is fixed once when the subclass instance
     * is built. A val overridden with a getter is recomputed on each read, like the open defaults
     * at the end.
     */
    abstract fun actionButtonsTopSpacing(): Dp
    abstract val alternateAspectRatio: Float
    abstract val artworkHeight: Dp
    abstract val artworkTopPadding: Dp
    abstract val audioAspectRatio: Float
    /**
     * Badges have a full set of metrics (border, corner radius, height, width, paddings, spacing)
     * plus a small variant with its own paddings and text style. Both text styles are String
     * names.
     */
    abstract fun badgeBorderWidth(): Dp
    abstract val badgeCornerRadius: Dp
    abstract fun badgeHeight(): Dp
    abstract val badgeHorizontalPadding: Dp
    abstract val badgeSmallHorizontalPadding: Dp
    abstract val badgeSmallTextStyle: String
    abstract val badgeSmallVerticalPadding: Dp
    abstract fun badgeSpacing(): Dp
    abstract val badgeTextStyle: String
    abstract val badgeVerticalPadding: Dp
    abstract fun badgeWidth(): Dp
    abstract fun bannerAspectRatio(): Float
    abstract fun bannerAspectRatioLarge(): Float
    abstract fun bannerBottomPadding(): Dp
    /**
     * This function and the bannerCornerRadius property below are separate members. A caller
     * writing bannerCornerRadius reads the property, and one writing bannerCornerRadius() calls
     * the function. A subclass must supply both, and changing one leaves the other as it was.
     */
    abstract fun bannerCornerRadius(): Dp
    abstract val bannerCornerRadius: Dp
    /**
     * Status colours come in parallel sets of Err, Info and Warn for background, indicator,
     * outline and text, alongside errorColor, infoColor and warningColor. Adding a status level
     * means adding a member to each set to keep them parallel.
     */
    abstract val bgErr: Color
    abstract val bgInfo: Color
    abstract val bgRadius: Dp
    abstract val bgWarn: Color
    abstract fun bodySpacing(): Dp
    /**
     * bodyStyle(), bodyStyleName, bodyTextStyle() and the bodyTextStyle property are four separate
     * String members. A subclass can make them differ, so check which one a caller reads before
     * changing a value.
     */
    abstract fun bodyStyle(): String
    abstract val bodyStyleName: String
    abstract fun bodyTextStyle(): String
    abstract val bodyTextStyle: String
    abstract fun borderWidth(): Dp
    abstract val borderWidth: Dp
    abstract val buttonBarPadding: Dp
    abstract fun buttonCornerRadius(): Dp
    abstract val buttonCornerRadius: Dp
    abstract val buttonHeight: Dp
    abstract fun buttonSpacing(): Dp
    abstract val cardCornerRadius: Dp
    /**
     * A Float with no range check. If callers divide by it, a zero gives Infinity or NaN in Kotlin
     * rather than an exception.
     */
    abstract fun cardHeightDivisor(): Float
    abstract val cardImageWidth: Dp
    abstract val cardPadding: Dp
    abstract fun cardRadius(): Dp
    abstract fun cardWidth(): Dp
    /**
     * carouselItemCount, gridColumnCount and scrollableItemCount are whole Ints. The Double column
     * counts near the end, by contrast, allow part of a tile to show.
     */
    abstract val carouselItemCount: Int
    abstract fun castButtonSize(): Dp
    abstract fun castIconSize(): Dp
    abstract fun channelInset(): Dp
    abstract val checkboxCheckmark: Color
    abstract val checkboxDisabledIndeterminate: Color
    abstract fun chipSize(): Dp
    abstract fun closeButtonHeight(): Dp
    abstract fun closeButtonPadding(): Dp
    abstract val closeButtonSize: Dp
    abstract val closeButtonSpacing: Dp
    abstract fun closeIconSize(): Dp
    /**
     * color() and color are two separate Color members with generic names, so the name alone does
     * not tell which component reads which. Search the callers before changing either.
     */
    abstract fun color(): Color
    abstract val color: Color
    abstract fun compactSpacing(): Dp
    abstract val contentPadding: Dp
    abstract val contentPaddingVertical: Dp
    abstract fun cornerRadius(): Dp
    abstract val cornerRadius: Dp
    /**
     * The countdown members cover the bottom padding, the digit box's corner radius and horizontal
     * padding, and the digit and label text style names. countdownSpacing is both a fun and a
     * separate val. countdownHeight, near the end, has a 24 dp default instead of being abstract.
     */
    abstract fun countdownBottomPadding(): Dp
    abstract fun countdownDigitCornerRadius(): Dp
    abstract fun countdownDigitHorizontalPadding(): Dp
    abstract fun countdownDigitTextStyle(): String
    abstract fun countdownLabelTextStyle(): String
    abstract fun countdownSpacing(): Dp
    abstract val countdownSpacing: Dp
    /**
     * Both theme palettes live on the same instance: darkTheme and default text colours, plus Dark
     * and Light pairs for the default, divider, highlighted and icon colours. Nothing here
     * switches between them, so a caller picks the member for the current theme itself.
     */
    abstract val darkThemeDescText: Color
    abstract val darkThemeMainText: Color
    abstract val defaultCornerRadius: Dp
    abstract val defaultDark: Color
    abstract val defaultDescText: Color
    abstract val defaultLight: Color
    abstract val defaultLineWidth: Dp
    abstract val defaultMainText: Color
    abstract fun density(): Float
    abstract val density: Float
    abstract fun descriptionColor(): Color
    abstract fun descriptionSpacing(): Dp
    abstract fun descriptionStyle(): String
    abstract fun descriptionTextStyle(): String
    abstract val descriptionTextStyle: String
    abstract fun descriptionTopPadding(): Dp
    abstract val descriptionTopPadding: Dp
    abstract fun diameter(): Dp
    /**
     * dimmedAlpha(), both disabledOpacity members, indicatorAlpha() and scrimAlpha are unchecked
     * Floats. Where one is passed to Compose's alpha modifier or Color.copy(alpha), the value runs
     * from 0f to 1f, and 0.5f draws at half opacity.
     */
    abstract fun dimmedAlpha(): Float
    abstract fun disabledOpacity(): Float
    abstract val disabledOpacity: Float
    abstract val dividerBottomPadding: Dp
    abstract val dividerDark: Color
    abstract val dividerLight: Color
    /**
     * Drag handles have two parallel sets, dragHandle and handle, each with its own height, width,
     * corner radius and padding. Nothing here keeps the two sets in step.
     */
    abstract val dragHandleContainerHeight: Dp
    abstract val dragHandleCornerRadius: Dp
    abstract val dragHandleHeight: Dp
    abstract val dragHandleTopPadding: Dp
    abstract val dragHandleWidth: Dp
    abstract fun edgePadding(): Dp
    abstract val emojiSize: Dp
    abstract fun endWidth(): Dp
    abstract val errorColor: Color
    abstract val fadeGradientHeight: Dp
    /**
     * fontSize(), fontSize, storyTitleSize, subtitleTextSize and titleTextSize are TextUnit.
     * Unlike the Long font sizes among the tokens, they carry their unit, so a subclass sets them
     * with sp or em.
     */
    abstract fun fontSize(): TextUnit
    abstract val fontSize: TextUnit
    abstract fun fullWidth(): Dp
    abstract fun gap(): Dp
    abstract val gapSmall: Dp
    /**
     * The gradient and opaque members each form a set of an angle, three Colors and three Float
     * stops. Compose gradient brushes take pairs of offset and Color, with offsets from 0f to 1f
     * in rising order, so each stop is read with the colour of the same index.
     */
    abstract fun gradientAngle(): Float
    abstract fun gradientColor0(): Color
    abstract fun gradientColor1(): Color
    abstract fun gradientColor2(): Color
    /**
     * bannerGradientHeight() defaults to this function rather than to the gradientHeight property
     * on the next line, so only an override of this function moves that default.
     */
    abstract fun gradientHeight(): Dp
    abstract val gradientHeight: Dp
    abstract fun gradientStop0(): Float
    abstract fun gradientStop1(): Float
    abstract fun gradientStop2(): Float
    abstract val gridColumnCount: Int
    abstract val handleBottomPadding: Dp
    abstract val handleCornerRadius: Dp
    abstract val handleHeight: Dp
    abstract val handleTopPadding: Dp
    abstract val handleWidth: Dp
    abstract val headerBottomHeight: Dp
    abstract val headerBottomPadding: Dp
    abstract val headerPadding: Dp
    abstract fun height(): Dp
    abstract val height: Dp
    abstract val highlightCornerRadius: Dp
    abstract val highlightedDark: Color
    abstract val highlightedLight: Color
    /**
     * The open defaults bannerTextPaddingStart, contentHorizontalPadding(), startPadding and
     * endPadding all call this function, not the horizontalContentPadding property below. A
     * subclass that changes only the property leaves those four at whatever this function returns.
     */
    abstract fun horizontalContentPadding(): Dp
    abstract val horizontalContentPadding: Dp
    abstract val horizontalMargin: Dp
    abstract fun horizontalPadding(): Dp
    abstract val horizontalPadding: Dp
    abstract fun iconButtonHorizontalPadding(): Dp
    abstract val iconButtonSize: Dp
    abstract fun iconButtonVerticalPadding(): Dp
    abstract fun iconChipSize(): Dp
    abstract val iconColorDark: Color
    abstract val iconColorLight: Color
    abstract fun iconPadding(): Dp
    abstract val iconPadding: Dp
    abstract fun iconSize(): Dp
    abstract val iconSize: Dp
    abstract fun iconSizeSmall(): Dp
    abstract fun iconSpacing(): Dp
    abstract val iconSpacing: Dp
    abstract fun iconWidth(): Dp
    abstract val iconWidth: Dp
    abstract fun illustrationBottomPadding(): Dp
    abstract fun illustrationHeight(): Dp
    abstract fun illustrationTopPadding(): Dp
    abstract fun illustrationWidth(): Dp
    abstract fun imageAspectRatio(): Float
    abstract val imageAspectRatio: Float
    abstract val imageCorner: Dp
    abstract val imageSpacing: Dp
    abstract fun indicatorAlpha(): Float
    abstract val indicatorCornerRadius: Dp
    abstract val indicatorErr: Color
    abstract val indicatorHeight: Dp
    abstract val indicatorInfo: Color
    abstract val indicatorWarn: Color
    abstract val indicatorWidth: Dp
    abstract val infoColor: Color
    abstract val inputHeight: Dp
    abstract val inputTypography: String
    abstract val interactionIconSize: Dp
    abstract val interactionPadding: Dp
    abstract val interactionsStartPadding: Dp
    abstract fun introSpacing(): Dp
    abstract fun itemSize(): Dp
    abstract fun itemSpacing(): Dp
    abstract val itemSpacing: Dp
    abstract val kidsBottomPadding: Dp
    abstract val kidsButtonSpacing: Dp
    abstract val kidsTopPadding: Dp
    /**
     * labelIcon() returns a String, like the style members, not an icon or painter type.
     */
    abstract fun labelIcon(): String
    abstract fun labelSpacing(): Dp
    /**
     * landscapeHeight() and portraitHeight() return Dp. landscapeValue(), portraitValue() and
     * squareValue() return plain Floats with no unit or range check.
     */
    abstract fun landscapeHeight(): Dp
    abstract fun landscapeValue(): Float
    abstract fun largeTitleStyle(): String
    abstract val lineCornerRadius: Dp
    abstract fun lineHeight(): Dp
    abstract val lineHeight: Dp
    abstract val lineWidth: Dp
    abstract val listItemFocused: Color
    abstract fun logoSize(): Dp
    abstract val logoSize: Dp
    abstract val maxContentWidth: Dp
    abstract fun maxWidth(): Dp
    abstract val maxWidth: Dp
    abstract val mediaBadgeIconSize: Dp
    abstract val mediaBadgeSize: Dp
    abstract val mediaBorderWidth: Dp
    abstract val mediaCardRadius: Dp
    abstract val mediaCardWidth: Dp
    abstract val mediaTextSpacing: Dp
    abstract val mediaWidth: Dp
    abstract fun mediumGap(): Dp
    abstract val menuItemBottomPadding: Dp
    abstract val metaCompletedText: Color
    abstract fun metaGap(): Dp
    abstract fun midWidth(): Dp
    /**
     * For the mini player, the button size, horizontal padding and icon size each exist as a fun
     * and a separate val. The bar height, content height, bottom spacing and vertical padding
     * further down are funs only.
     */
    abstract val miniPlayerBottomPadding: Dp
    abstract val miniPlayerButtonCornerRadius: Dp
    abstract fun miniPlayerButtonSize(): Dp
    abstract val miniPlayerButtonSize: Dp
    abstract fun miniPlayerHorizontalPadding(): Dp
    abstract val miniPlayerHorizontalPadding: Dp
    abstract fun miniPlayerIconSize(): Dp
    abstract val miniPlayerIconSize: Dp
    abstract val miniPlayerTopPadding: Dp
    abstract val numberBorderSize: Dp
    abstract val numberFadeWidth: Dp
    abstract fun numberedTileIndent(): Dp
    abstract fun opaqueAngle(): Float
    abstract fun opaqueColor0(): Color
    abstract fun opaqueColor1(): Color
    abstract fun opaqueColor2(): Color
    abstract fun opaqueStop0(): Float
    abstract fun opaqueStop1(): Float
    abstract fun opaqueStop2(): Float
    abstract val optionsIconPadding: Dp
    abstract val optionsIconSize: Dp
    abstract val optionsSpacing: Dp
    abstract val optionsTopPadding: Dp
    abstract val outlineErr: Color
    abstract val outlineInfo: Color
    abstract val outlineWarn: Color
    abstract fun p5(): Dp
    abstract val pinFieldBoxSize: Dp
    abstract val pinFieldCornerRadius: Dp
    abstract val pinFieldSpacing: Dp
    abstract val pinFieldWidth: Dp
    abstract fun playPauseIconSize(): Dp
    abstract fun portraitHeight(): Dp
    abstract fun portraitValue(): Float
    abstract fun posterRatio(): Float
    abstract fun presenterHeadingBottomPadding(): Dp
    abstract fun presenterHeadingStyle(): String
    abstract fun presenterItemBottomPadding(): Dp
    abstract fun presenterTitleStyle(): String
    abstract fun presenterTypeBottomPadding(): Dp
    abstract fun presenterTypeStyle(): String
    /**
     * Buttons have three variants, primary, secondary and transparent, each with Active, Default,
     * Disabled and Focus typography funs that return style names. Adding a state needs a member
     * for each variant, and adding a variant needs all four states.
     */
    abstract fun primaryActiveTypography(): String
    abstract val primaryAspectRatio: Float
    /**
     * Badge colours run from primary to quaternary, each as a background and content Color pair.
     */
    abstract val primaryBadgeBackground: Color
    abstract val primaryBadgeContent: Color
    abstract fun primaryDefaultTypography(): String
    abstract fun primaryDisabledTypography(): String
    abstract fun primaryFocusTypography(): String
    abstract val progressBarHeight: Dp
    abstract val quaternaryBadgeBackground: Color
    abstract val quaternaryBadgeContent: Color
    abstract val rowEndPadding: Dp
    abstract val rowPadding: Dp
    abstract fun rowSpacing(): Dp
    abstract val rowSpacing: Dp
    abstract val rowVerticalPadding: Dp
    abstract fun screenHorizontalPadding(): Dp
    abstract val screenHorizontalPadding: Dp
    abstract fun screenVerticalPadding(): Dp
    abstract val scrimAlpha: Float
    abstract val scrollableItemCount: Int
    abstract fun secondaryActiveTypography(): String
    abstract val secondaryAspectRatio: Float
    abstract val secondaryBadgeBackground: Color
    abstract val secondaryBadgeContent: Color
    abstract fun secondaryDefaultTypography(): String
    abstract fun secondaryDisabledTypography(): String
    abstract fun secondaryFocusTypography(): String
    abstract fun sectionGap(): Dp
    abstract fun sectionSpacing(): Dp
    abstract val sectionSpacing: Dp
    abstract val segmentSpacing: Dp
    abstract val selectedTabTypography: String
    abstract val sheetCornerRadius: Dp
    abstract val sheetFooterSpacing: Dp
    abstract val sheetTopMargin: Dp
    abstract val shortLineWidth: Dp
    abstract val signOutTopPadding: Dp
    abstract fun smallGap(): Dp
    abstract fun spacerHeight(): Dp
    abstract val spacerHeight: Dp
    abstract fun spacing(): Dp
    abstract val spacing: Dp
    abstract fun spacing3(): Dp
    /**
     * Two spacing scales coexist: the short spacingXs, spacingS, spacingM and spacingL vals, and
     * the longer spacingXXSmall to spacingXLarge names, several of them as both a fun and a val.
     * They are separate abstract members with no shared source.
     */
    abstract val spacingL: Dp
    abstract fun spacingLarge(): Dp
    abstract val spacingLarge: Dp
    abstract val spacingM: Dp
    abstract fun spacingMedium(): Dp
    abstract val spacingMedium: Dp
    abstract val spacingS: Dp
    abstract fun spacingSmall(): Dp
    abstract val spacingSmall: Dp
    abstract val spacingXLarge: Dp
    abstract fun spacingXSmall(): Dp
    abstract val spacingXSmall: Dp
    abstract fun spacingXXSmall(): Dp
    abstract val spacingXs: Dp
    abstract fun squareValue(): Float
    abstract fun startWidth(): Dp
    abstract val storyDetailsPadding: Dp
    abstract val storyTitleSize: TextUnit
    abstract val subtitleHeight: Dp
    abstract val subtitleSpacing: Dp
    abstract fun subtitleStyle(): String
    abstract val subtitleTextSize: TextUnit
    abstract fun summaryStyle(): String
    abstract val switchSpacing: Dp
    abstract fun switcherActiveTitleTypography(): String
    abstract fun switcherDefaultTitleTypography(): String
    abstract fun switcherInitialLargeTypography(): String
    abstract fun switcherInitialSmallTypography(): String
    /**
     * Tab metrics are split between funs (border width, indicator corner radius and padding, label
     * padding, row padding) and vals (height, icon size and padding, track size, row paddings).
     * tabCornerRadius is both. selectedTabTypography, unselectedTabTypography and tabTextStyle are
     * separate String names.
     */
    abstract fun tabBorderWidth(): Dp
    abstract fun tabCornerRadius(): Dp
    abstract val tabCornerRadius: Dp
    abstract val tabHeight: Dp
    abstract val tabIconBottomPadding: Dp
    abstract val tabIconSize: Dp
    abstract fun tabIndicatorCornerRadius(): Dp
    abstract fun tabIndicatorPadding(): Dp
    abstract fun tabLabelVerticalPadding(): Dp
    abstract val tabRowBottomPadding: Dp
    abstract val tabRowHorizontalPadding: Dp
    abstract fun tabRowPadding(): Dp
    abstract val tabTrackCornerRadius: Dp
    abstract val tabTrackHeight: Dp
    abstract val tertiaryBadgeBackground: Color
    abstract val tertiaryBadgeContent: Color
    abstract val textErr: Color
    abstract val textInfo: Color
    abstract val textWarn: Color
    abstract fun thumbOffset(): Dp
    abstract val thumbnailCornerRadius: Dp
    abstract val thumbnailWidth: Dp
    abstract fun tileBorderWidth(): Dp
    abstract val tileBorderWidth: Dp
    abstract fun tileCornerRadius(): Dp
    abstract val tileCornerRadius: Dp
    abstract fun tileHeight(): Dp
    abstract val tileHorizontalPadding: Dp
    abstract fun tileInfoSpacing(): Dp
    abstract val tileInnerPadding: Dp
    abstract val tileLabelWidth: Dp
    abstract val tileListBottomPadding: Dp
    abstract val tileLogoSize: Dp
    abstract fun tilePadding(): Dp
    abstract val tilePadding: Dp
    abstract val tileRingWidth: Dp
    abstract val tileSize: Dp
    abstract val tileSpacing: Dp
    abstract val tileTextScale: Float
    abstract fun tileTitleStyleName(): String
    abstract fun tileWidth(): Dp
    abstract val tileWidth: Dp
    abstract val timeColumnWidth: Dp
    abstract val timeTopPadding: Dp
    abstract fun titleArtBottomPadding(): Dp
    abstract val titleBottomPadding: Dp
    abstract fun titleColor(): Color
    abstract val titleColor: Color
    abstract fun titlePadding(): Dp
    /**
     * Despite its name, titleSize() returns a String, not a Dp or TextUnit.
     */
    abstract fun titleSize(): String
    abstract fun titleSpacing(): Dp
    abstract val titleStartSpacing: Dp
    abstract fun titleStyle(): String
    abstract val titleStyleName: String
    abstract val titleTextSize: TextUnit
    abstract fun titleTextStyle(): String
    abstract val titleTopPadding: Dp
    abstract fun titleWidth(): Dp
    abstract val titlesHorizontalPadding: Dp
    abstract fun topPadding(): Dp
    abstract val topPadding: Dp
    abstract fun topPaddingCompact(): Dp
    abstract val trailingEndPadding: Dp
    abstract val trailingIconSpacing: Dp
    abstract fun transparentActiveTypography(): String
    abstract fun transparentDefaultTypography(): String
    abstract fun transparentDisabledTypography(): String
    abstract fun transparentFocusTypography(): String
    abstract val unselectedTabTypography: String
    abstract fun v6(): Dp
    abstract fun variantHorizontalSpace(): Dp
    abstract val verticalMargin: Dp
    abstract fun verticalPadding(): Dp
    abstract val verticalPadding: Dp
    abstract val videoAspectRatio: Float
    abstract fun videoPosterRatio(): Float
    abstract val warningColor: Color
    abstract val waveAnimationSize: Dp
    abstract val welcomeKidsButtonBottomPadding: Dp
    abstract val welcomeSubtitleTopPadding: Dp
    abstract val welcomeSubtitleTopPaddingLarge: Dp
    abstract val welcomeTitleTopPadding: Dp
    abstract val wideImageAspectRatio: Float
    abstract fun wideSpacing(): Dp
    abstract fun wideWidth(): Dp
    /**
     * width() and width, like height() and height, are generic names for separate members. The fun
     * and the val can differ, so check which form a caller uses before changing a value.
     */
    abstract fun width(): Dp
    abstract val width: Dp
    abstract val kidsZoneOffset: Dp
    abstract val profileBadgeSize: Dp
    abstract val profileBadgePadding: Dp
    abstract val profileBadgeBorder: Dp
    abstract fun switcherTileWidth(): Dp
    abstract fun switcherContentStart(): Dp
    abstract fun switcherContentInset(): Dp
    abstract val horizontalSpacing: Dp
    abstract fun titleBottomSpacing(): Dp
    abstract fun buttonHorizontalPadding(): Dp
    abstract fun buttonVerticalPadding(): Dp
    abstract fun buttonsTopSpacing(): Dp
    abstract fun spacerInset(): Dp
    abstract fun aspectRatio(): Float
    abstract val aspectRatio: Float
    abstract val sliderThumb: Color
    abstract val sliderActiveTrack: Color
    abstract val sliderInactiveTrack: Color
    abstract val mediaCornerRadius: Dp
    abstract fun spacerTopSpacing(): Dp
    abstract fun spacerBottomSpacing(): Dp
    abstract fun miniPlayerBarHeight(): Dp
    abstract fun miniPlayerBottomSpacing(): Dp
    abstract fun miniPlayerContentHeight(): Dp
    abstract fun miniPlayerVerticalPadding(): Dp
    /**
     * Shadow sizes for six scales, from 25 to 250, each a Dp fun. That is the type Compose's
     * shadow modifier takes for its elevation.
     */
    abstract fun scale25Shadow(): Dp
    abstract fun scale50Shadow(): Dp
    abstract fun scale100Shadow(): Dp
    abstract fun scale150Shadow(): Dp
    abstract fun scale200Shadow(): Dp
    abstract fun scale250Shadow(): Dp
    abstract fun barHeight(): Dp
    abstract fun barCornerRadius(): Dp
    abstract val labelTextStyle: String
    abstract val labelBottomPadding: Dp
    abstract val labelPaddingInset: Dp
    abstract val navigationBarHeight: Dp
    abstract val navigationBarPaddingVertical: Dp
    abstract val navigationItemPaddingVertical: Dp
    abstract val navigationSpacingVertical: Dp
    abstract val channelTileSize: Dp
    abstract val channelTilePadding: Dp
    abstract val tabHorizontalPadding: Dp
    abstract val tabVerticalPadding: Dp
    abstract val tabTextStyle: String
    abstract val topInset: Dp

    // Meta item row (MetaItemsKt, read through LocalPlayButton): text styles per meta type, icon and divider spacing.
    abstract val tagStyle: String
    abstract val highlightedStyle: String
    abstract val warningStyle: String
    abstract val infoStyle: String
    abstract val errorStyle: String
    abstract val defaultStyle: String
    abstract val iconGap: Dp
    abstract val dividerGap: Dp
    abstract val dividerHeight: Dp
    // Read as a colour on the layout set by the profile scaffold (its background).
    abstract fun surface(): Color
    // Tile lists (listing/ItemLayoutKt): gaps, and tiles per row (fractions show the next tile's edge) per artwork and screen size.
    abstract fun tileGap(): Dp
    abstract fun tileVerticalGap(): Dp
    /**
     * Column counts are Double so that a row can show part of a tile: 2.5 fits two whole tiles and
     * half of a third at the edge. Banners have their own counts per size class, from Xs to Xl,
     * once for rows and once for grids, so a subclass supplies ten banner counts in all.
     */
    abstract fun posterColumns(): Double
    abstract fun posterGridColumns(): Double
    abstract fun stickerColumns(): Double
    abstract fun bannerColumnsXs(): Double
    abstract fun bannerColumnsSm(): Double
    abstract fun bannerColumnsMd(): Double
    abstract fun bannerColumnsLg(): Double
    abstract fun bannerColumnsXl(): Double
    abstract fun bannerGridColumnsXs(): Double
    abstract fun bannerGridColumnsSm(): Double
    abstract fun bannerGridColumnsMd(): Double
    abstract fun bannerGridColumnsLg(): Double
    abstract fun bannerGridColumnsXl(): Double
    // Program and tile lists: tiles per row in grids and in sliders.
    abstract fun programColumns(): Double
    abstract fun tileColumns(): Double
    abstract fun programSliderColumns(): Double
    abstract fun tileSliderColumns(): Double
    abstract val pinFieldUnderlineHeight: Dp
    abstract val pinFieldTypography: String
    abstract val labelText: String
    /**
     * secondaryColor and tintColor are typed String, not Color like the colour members above, so
     * they cannot be passed directly where Compose expects a Color.
     */
    abstract val secondaryColor: String
    abstract val tintColor: String
    abstract val chipIcon: String
    abstract val titleBottom: Dp
    abstract val tagEnd: Dp
    abstract val tagSpacing: Dp
    abstract val labelGap: Dp
    abstract val secondaryGap: Dp
    abstract val chipEnd: Dp
    abstract val chipGap: Dp
    abstract val titleEnd: Dp
    abstract val headerSpacing: Dp
    abstract val textStyleName: String
    abstract val mediaContentPadding: Dp
    abstract val mediaProgressEndPadding: Dp
    abstract val mediaBottomPadding: Dp
    abstract val chipLabelSize: Dp
    abstract val chipIconSize: Dp
    abstract val footerPaddingTop: Dp
    abstract val footerPaddingBottom: Dp
    abstract val footerItemSpacing: Dp

    // Horizontal video tile (compose3 TileContent): image width (doubled for a big tile), the gap
    // after the image, the room kept at the end for the options button, and the paddings around
    // the bottom meta row. Values are decisions.
    open val tileImageWidth: Dp get() = 120.dp
    open val tileImageSpacing: Dp get() = 12.dp
    open val tileOptionsSpacing: Dp get() = 40.dp
    /**
     * With both paddings at 4 dp, the meta row gets 8 dp of vertical padding in total.
     */
    open val tileMetaTopPadding: Dp get() = 4.dp
    open val tileMetaBottomPadding: Dp get() = 4.dp

    // Stories pager: the corner radius of a story page and the gap between pages.
    open val storyCornerRadius: Dp get() = 12.dp
    open val storyPageSpacing: Dp get() = 16.dp

    // Search / programme tile texts (compose3 TitleText / SubtitleText): text style names.
    open fun titleIcon(): String = "Typography200Bold"
    open fun subtitleIcon(): String = "Typography100Normal"

    // Compact banner (ads.banner BannerBoxContent2): the image covers the end part of the banner,
    // the text panel the start part; the countdown's height; the fade strip at the bottom.
    open val bannerImageWidthFraction: Float get() = 0.7f
    open val bannerTextWidthFraction: Float get() = 0.6f
    open val bannerTextMaxWidth: Dp get() = 480.dp
    /**
     * Calls horizontalContentPadding() on every read. Because this is a getter and not an
     * initializer, that virtual call never runs while the base class is still being constructed,
     * when a subclass's own fields may not yet be set.
     */
    open val bannerTextPaddingStart: Dp get() = horizontalContentPadding()
    open val bannerTextPaddingEnd: Dp get() = 32.dp
    open val bannerTextPaddingTop: Dp get() = 16.dp
    open val bannerTextPaddingBottom: Dp get() = 16.dp
    open val bannerFadeHeight: Dp get() = 24.dp
    open val countdownHeight: Dp get() = 24.dp
    // Overlay banners (image on top, texts over the bottom): the space kept under the image for the
    // texts (AdBanner's 90 dp), the side and bottom paddings of the texts.
    open fun bottomSpacing(): Dp = 90.dp
    open fun contentHorizontalPadding(): Dp = horizontalContentPadding()
    open fun contentBottomPadding(): Dp = 16.dp
    // The expanded banner card (TileCard): the height of the fade into the banner colour.
    open fun bannerGradientHeight(): Dp = gradientHeight()
    // The default banner (AdBanner) above the smallest breakpoint: side paddings of its texts, the
    // height of its image, of the scrim over a grid tile's image, and the width of its text block.
    open val startPadding: Dp get() = horizontalContentPadding()
    open val endPadding: Dp get() = horizontalContentPadding()
    open val imageHeight: Dp get() = 400.dp
    open val scrimHeight: Dp get() = 120.dp
    /**
     * contentWidth's 480 dp matches bannerTextMaxWidth's default, but the two are separate
     * members, and changing one leaves the other at 480 dp.
     */
    open val contentWidth: Dp get() = 480.dp

    companion object {
        /** The layout values of the current breakpoint (app.ui.utils.LocalConfigValues), as `ConfigValues.current`. */
        val current: ConfigValues
            @androidx.compose.runtime.Composable @androidx.compose.runtime.ReadOnlyComposable
            get() = app.ui.utils.LocalConfigValues.current
    }
}
