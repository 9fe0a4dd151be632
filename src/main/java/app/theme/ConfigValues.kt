package app.theme

/**
 * Every member is abstract with no body, so a concrete subclass must override all of them. Adding
 * a member here stops each existing subclass from compiling until it implements it. The class has
 * no fields or constructor, so each call goes straight to the subclass and nothing here caches a
 * result. Being a class rather than an interface, it takes up a subclass's one superclass slot.
 */
abstract class ConfigValues {

    /**
     * Non-null Float returns compile to primitive float on the JVM, so an override can never
     * return null. NaN and the infinities are still legal values and nothing here rejects them.
     * NaN == NaN is false, so equality checks on these results fail for NaN.
     */
    abstract val size3_5: Float

    abstract val size7: Float

    abstract val size10_5: Float

    abstract val size9999: Float

    /**
     * The String return type is non-null, and a Kotlin override cannot widen it to String?.
     * Nothing here forbids an empty or blank string, so callers that need content must check for
     * it themselves.
     */
    abstract val typography25NormalFontFamily: String

    abstract val size1: Float

    abstract val size3_5Ref1: Float

    abstract val size10_5Ref1: Float

    /**
     * Nothing here limits the sign or range of a Long result. Narrowing with toInt() keeps only
     * the low 32 bits, so 4_294_967_296L.toInt() gives 0 and 2_147_483_648L.toInt() gives
     * -2_147_483_648.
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

    abstract val typography100HeavyFontFamily: String

    abstract val typography200NormalFontFamily: String

    abstract val typography600NormalSpacing: Float

    abstract val typography600BoldSpacing: Float

    abstract val typography600HeavySpacing: Float

    abstract val typography700NormalSpacing: Float

    abstract val typography700BoldSpacing: Float

    abstract val typography200BoldFontFamily: String

    abstract val typography75NormalLineHeight: Long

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
     * Unlike most neighbouring members this returns Double. toFloat() rounds to the nearest Float,
     * so 0.1 becomes 0.100000001490116..., while Float to Double conversion is exact.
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
}
