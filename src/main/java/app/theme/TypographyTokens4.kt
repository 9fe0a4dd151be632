/*
 * Builds one fixed set of design-token values as overrides of AdSizeProvider: spacing on a 3.5
 * grid, typography groups, text-tag sizes, style-name strings, fractions, aspect ratios and
 * multipliers. Only a few values are literals. Most members are alias vals that copy an earlier
 * val, often through long chains, so each one settles on a single base value when the object is
 * built. Font sizes and line heights are passed through SizeScaler and kept as Long, while
 * spacing, padding and letter spacing stay raw Float. Kotlin runs property initializers and init
 * blocks strictly top to bottom, so every val must sit below the vals it reads, and the SizeScaler
 * calls in the init blocks run at their place in that sequence.
 */
package app.theme

import units.SizeScaler

// Spacing, text style, ratio and fraction tokens; text sizes are converted through SizeScaler.
class TypographyTokens4 : AdSizeProvider() {

    /**
     * Base grid unit. Most spaceN literals equal N × 3.5: space2 = 7, space4 = 14, space80 = 280,
     * and later space100 = 350 and space160 = 560. Changing this literal does not rescale the
     * others, because each one is written out on its own.
     */
    override val space1: Float = 3.5f
    override val space2: Float = 7f
    override val space3: Float = 10.5f
    /**
     * The single literal behind the whole radiusFullAlias chain. radiusFullAlias1 through
     * radiusFullAlias10 each copy the one before, so all of them read 9999.
     */
    override val radiusFull: Float = 9999f
    override val borderWidth1: Float = 1f
    /**
     * An alias copies the Float value once, during construction, and is not a live link. If space1
     * is moved below this line, the alias reads the uninitialized field and becomes 0f instead of
     * 3.5f.
     */
    override val space1Alias1: Float = space1
    override val space3Alias1: Float = space3
    override val space4: Float = 14f
    override val space6: Float = 21f
    override val space8: Float = 28f
    override val space10: Float = 35f
    override val space12: Float = 42f
    override val space16: Float = 56f
    override val space20: Float = 70f
    override val space24: Float = 84f
    override val space28: Float = 98f
    override val space32: Float = 112f
    override val space40: Float = 140f
    override val space44: Float = 154f
    override val space56: Float = 196f
    override val space60: Float = 210f
    override val space80: Float = 280f

    /**
     * Calls SizeScaler with the ten font-size values used by the typography groups below, from
     * 9.83 up to 53.41, and stores none of the results. The block runs after space80 is set and
     * before space6Alias1, because init blocks run in declaration order with the property
     * initializers.
     */
    init {
        SizeScaler.fromDouble(9.83)
        SizeScaler.fromDouble(11.06)
        SizeScaler.fromDouble(12.44)
        SizeScaler.fromInt(14)
        SizeScaler.fromDouble(17.5)
        SizeScaler.fromDouble(21.88)
        SizeScaler.fromDouble(27.34)
        SizeScaler.fromDouble(34.18)
        SizeScaler.fromDouble(42.72)
        SizeScaler.fromDouble(53.41)
    }

    /**
     * Start of the space6 chain. Each alias copies the previous one, so space6Alias30, read by
     * spacing6 at the end of the class, reaches space6 = 21 through thirty links.
     */
    override val space6Alias1: Float = space6
    override val space6Alias2: Float = space6Alias1
    override val space6Alias3: Float = space6Alias2

    /**
     * Each typography group holds a font name string, a line height and a font size from
     * SizeScaler, a letter spacing and a paragraph spacing. Within one size level, the Bold and
     * Heavy variants repeat the Normal sizes and differ only in their font name.
     */
    override val typography25NormalFont: String = "Roobert-Regular"
    /**
     * Line height to font size is 12.29 / 9.83 ≈ 1.25. The 50 group has the same ratio (13.83 /
     * 11.06).
     */
    override val typography25NormalLineHeight: Long = SizeScaler.fromDouble(12.29)
    override val typography25NormalFontSize: Long = SizeScaler.fromDouble(9.83)
    /**
     * The letter spacing values track about 0.005 × font size, rounded to two places. For example,
     * 9.83 gives 0.049, which rounds to 0.05, and 14 gives 0.07.
     */
    override val typography25NormalLetterSpacing: Float = 0.05f
    /**
     * The first paragraph-spacing chain starts at space2 = 7. 25Bold, 50Normal, 50Bold, 75Normal
     * and 75Bold each copy the previous entry, so all six groups are 7. The chain then feeds
     * space2Alias1, so changing space2 here moves every space2 alias as well.
     */
    override val typography25NormalParagraphSpacing: Float = space2

    override val typography25BoldFont: String = "Roobert-SemiBold"
    override val typography25BoldLineHeight: Long = SizeScaler.fromDouble(12.29)
    override val typography25BoldFontSize: Long = SizeScaler.fromDouble(9.83)
    override val typography25BoldLetterSpacing: Float = 0.05f
    override val typography25BoldParagraphSpacing: Float = typography25NormalParagraphSpacing

    override val typography50NormalFont: String = "Roobert-Regular"
    override val typography50NormalLineHeight: Long = SizeScaler.fromDouble(13.83)
    /**
     * Below the base size, font sizes step down by about 1.125 each time: 14 / 1.125 ≈ 12.44,
     * 12.44 / 1.125 ≈ 11.06, and 11.06 / 1.125 ≈ 9.83.
     */
    override val typography50NormalFontSize: Long = SizeScaler.fromDouble(11.06)
    override val typography50NormalLetterSpacing: Float = 0.06f
    override val typography50NormalParagraphSpacing: Float = typography25BoldParagraphSpacing

    override val typography50BoldFont: String = "Roobert-SemiBold"
    override val typography50BoldLineHeight: Long = SizeScaler.fromDouble(13.83)
    override val typography50BoldFontSize: Long = SizeScaler.fromDouble(11.06)
    override val typography50BoldLetterSpacing: Float = 0.06f
    override val typography50BoldParagraphSpacing: Float = typography50NormalParagraphSpacing

    override val typography75NormalFont: String = "Roobert-Regular"
    override val typography75NormalLineHeight: Long = SizeScaler.fromDouble(16.55)
    /**
     * This line height is about 1.33 × the font size (16.55 / 12.44), a larger ratio than the 1.25
     * used by the two smaller groups.
     */
    override val typography75NormalFontSize: Long = SizeScaler.fromDouble(12.44)
    override val typography75NormalLetterSpacing: Float = 0.06f
    override val typography75NormalParagraphSpacing: Float = typography50BoldParagraphSpacing

    override val typography75BoldFont: String = "Roobert-SemiBold"
    override val typography75BoldLineHeight: Long = SizeScaler.fromDouble(16.55)
    override val typography75BoldFontSize: Long = SizeScaler.fromDouble(12.44)
    override val typography75BoldLetterSpacing: Float = 0.06f
    override val typography75BoldParagraphSpacing: Float = typography75NormalParagraphSpacing

    override val typography100NormalFont: String = "Roobert-Regular"
    /**
     * Base level of the scale. It uses integer literals through SizeScaler.fromInt, with a line
     * height of 21, which is 1.5 × the 14 font size.
     */
    override val typography100NormalLineHeight: Long = SizeScaler.fromInt(21)
    override val typography100NormalFontSize: Long = SizeScaler.fromInt(14)
    override val typography100NormalLetterSpacing: Float = 0.07f
    /**
     * The second paragraph-spacing chain starts fresh at space4 = 14 and does not continue the
     * chain of 7s. Every group from 100Normal through 700Bold copies the previous entry, so all of
     * them are 14, and space4Alias1 reads the last one.
     */
    override val typography100NormalParagraphSpacing: Float = space4

    override val typography100BoldFont: String = "Roobert-SemiBold"
    override val typography100BoldLineHeight: Long = SizeScaler.fromInt(21)
    override val typography100BoldFontSize: Long = SizeScaler.fromInt(14)
    override val typography100BoldLetterSpacing: Float = 0.07f
    override val typography100BoldParagraphSpacing: Float = typography100NormalParagraphSpacing

    override val typography100HeavyFont: String = "Roobert-Heavy"
    override val typography100HeavyLineHeight: Long = SizeScaler.fromInt(21)
    override val typography100HeavyFontSize: Long = SizeScaler.fromInt(14)
    override val typography100HeavyLetterSpacing: Float = 0.07f
    override val typography100HeavyParagraphSpacing: Float = typography100BoldParagraphSpacing

    override val typography200NormalFont: String = "Roobert-Regular"
    /**
     * From this level up, font sizes grow by about 1.25 per step: 17.5, 21.88, 27.34, 34.18,
     * 42.72, 53.41. Line heights are about 1.33 × the size for levels 200–400 (23.28 / 17.5) and
     * about 1.25 × for 500–700 (42.73 / 34.18).
     */
    override val typography200NormalLineHeight: Long = SizeScaler.fromDouble(23.28)
    override val typography200NormalFontSize: Long = SizeScaler.fromDouble(17.5)
    override val typography200NormalParagraphSpacing: Float = typography100HeavyParagraphSpacing

    override val typography200BoldFont: String = "Roobert-SemiBold"
    override val typography200BoldLineHeight: Long = SizeScaler.fromDouble(23.28)
    override val typography200BoldFontSize: Long = SizeScaler.fromDouble(17.5)
    override val typography200BoldParagraphSpacing: Float = typography200NormalParagraphSpacing

    override val typography200HeavyFont: String = "Roobert-Heavy"
    override val typography200HeavyLineHeight: Long = SizeScaler.fromDouble(23.28)
    override val typography200HeavyFontSize: Long = SizeScaler.fromDouble(17.5)
    override val typography200HeavyParagraphSpacing: Float = typography200BoldParagraphSpacing

    override val typography300NormalFont: String = "Roobert-Regular"
    override val typography300NormalLineHeight: Long = SizeScaler.fromDouble(29.1)
    override val typography300NormalFontSize: Long = SizeScaler.fromDouble(21.88)
    override val typography300NormalParagraphSpacing: Float = typography200HeavyParagraphSpacing

    override val typography300BoldFont: String = "Roobert-SemiBold"
    override val typography300BoldLineHeight: Long = SizeScaler.fromDouble(29.1)
    override val typography300BoldFontSize: Long = SizeScaler.fromDouble(21.88)
    override val typography300BoldParagraphSpacing: Float = typography300NormalParagraphSpacing

    override val typography300HeavyFont: String = "Roobert-Heavy"
    override val typography300HeavyLineHeight: Long = SizeScaler.fromDouble(29.1)
    override val typography300HeavyFontSize: Long = SizeScaler.fromDouble(21.88)
    override val typography300HeavyParagraphSpacing: Float = typography300BoldParagraphSpacing

    override val typography400NormalFont: String = "Roobert-Regular"
    override val typography400NormalLineHeight: Long = SizeScaler.fromDouble(36.36)
    override val typography400NormalFontSize: Long = SizeScaler.fromDouble(27.34)
    override val typography400NormalParagraphSpacing: Float = typography300HeavyParagraphSpacing

    override val typography400BoldFont: String = "Roobert-SemiBold"
    override val typography400BoldLineHeight: Long = SizeScaler.fromDouble(36.36)
    override val typography400BoldFontSize: Long = SizeScaler.fromDouble(27.34)
    override val typography400BoldParagraphSpacing: Float = typography400NormalParagraphSpacing

    override val typography400HeavyFont: String = "Roobert-Heavy"
    override val typography400HeavyLineHeight: Long = SizeScaler.fromDouble(36.36)
    override val typography400HeavyFontSize: Long = SizeScaler.fromDouble(27.34)
    override val typography400HeavyParagraphSpacing: Float = typography400BoldParagraphSpacing

    override val typography500NormalFont: String = "Roobert-Regular"
    /**
     * 42.73 here and the 42.72 font size of the 600 group are separate literals. Editing one does
     * not change the other.
     */
    override val typography500NormalLineHeight: Long = SizeScaler.fromDouble(42.73)
    override val typography500NormalFontSize: Long = SizeScaler.fromDouble(34.18)
    override val typography500NormalParagraphSpacing: Float = typography400HeavyParagraphSpacing

    override val typography500BoldFont: String = "Roobert-SemiBold"
    override val typography500BoldLineHeight: Long = SizeScaler.fromDouble(42.73)
    override val typography500BoldFontSize: Long = SizeScaler.fromDouble(34.18)
    override val typography500BoldParagraphSpacing: Float = typography500NormalParagraphSpacing

    override val typography500HeavyFont: String = "Roobert-Heavy"
    override val typography500HeavyLineHeight: Long = SizeScaler.fromDouble(42.73)
    override val typography500HeavyFontSize: Long = SizeScaler.fromDouble(34.18)
    override val typography500HeavyParagraphSpacing: Float = typography500BoldParagraphSpacing

    override val typography600NormalFont: String = "Roobert-Regular"
    override val typography600NormalLineHeight: Long = SizeScaler.fromDouble(53.4)
    override val typography600NormalFontSize: Long = SizeScaler.fromDouble(42.72)
    override val typography600NormalParagraphSpacing: Float = typography500HeavyParagraphSpacing

    override val typography600BoldFont: String = "Roobert-SemiBold"
    override val typography600BoldLineHeight: Long = SizeScaler.fromDouble(53.4)
    override val typography600BoldFontSize: Long = SizeScaler.fromDouble(42.72)
    override val typography600BoldParagraphSpacing: Float = typography600NormalParagraphSpacing

    override val typography600HeavyFont: String = "Roobert-Heavy"
    override val typography600HeavyLineHeight: Long = SizeScaler.fromDouble(53.4)
    override val typography600HeavyFontSize: Long = SizeScaler.fromDouble(42.72)
    override val typography600HeavyParagraphSpacing: Float = typography600BoldParagraphSpacing

    override val typography700NormalFont: String = "Roobert-Regular"
    override val typography700NormalLineHeight: Long = SizeScaler.fromDouble(66.76)
    override val typography700NormalFontSize: Long = SizeScaler.fromDouble(53.41)
    override val typography700NormalParagraphSpacing: Float = typography600HeavyParagraphSpacing

    override val typography700BoldFont: String = "Roobert-SemiBold"
    override val typography700BoldLineHeight: Long = SizeScaler.fromDouble(66.76)
    override val typography700BoldFontSize: Long = SizeScaler.fromDouble(53.41)
    override val typography700BoldParagraphSpacing: Float = typography700NormalParagraphSpacing

    override val typography700HeavyFont: String = "Roobert-Heavy"

    /**
     * Calls SizeScaler with 66.76, the line-height value of the 700 group, and discards the
     * result. Because of its position, the call runs after typography700HeavyFont is set and
     * before typography700HeavyFontSize.
     */
    init {
        SizeScaler.fromDouble(66.76)
    }

    override val typography700HeavyFontSize: Long = SizeScaler.fromDouble(53.41)

    /**
     * The argument 12.29 is the line-height value of the 25 group. This call runs just before the
     * text-tag sizes are set.
     */
    init {
        SizeScaler.fromDouble(12.29)
    }

    /**
     * Repeats the 9.83 literal of typography25 as its own SizeScaler call. The two sizes are not
     * linked, so changing one leaves the other as it is.
     */
    override val textTag25FontSize: Long = SizeScaler.fromDouble(9.83)
    /**
     * Tag padding is 0.25 × the tag font size: 9.83 × 0.25 ≈ 2.46, 11.06 × 0.25 ≈ 2.77, and 14 ×
     * 0.25 = 3.5. The padding is a plain Float and does not pass through SizeScaler.
     */
    override val textTag25Padding: Float = 2.46f

    init {
        // 14.71 is about 11.06 × 1.33, the 1.33 line-height ratio applied to the 50 tag size.
        SizeScaler.fromDouble(14.71)
    }

    override val textTag50FontSize: Long = SizeScaler.fromDouble(11.06)
    override val textTag50Padding: Float = 2.77f

    /**
     * 16.55 and 12.44 repeat the 75 group's line height and font size. 18.62 is about 14 × 1.33.
     */
    init {
        SizeScaler.fromDouble(16.55)
        SizeScaler.fromDouble(12.44)
        SizeScaler.fromDouble(18.62)
    }

    override val textTag100FontSize: Long = SizeScaler.fromInt(14)
    override val textTag100Padding: Float = 3.5f

    /**
     * From here on, each member named with AliasN copies AliasN−1 of the same base. The
     * interleaved order is harmless as long as every alias stays below its source, and renumbering
     * or moving one can silently turn it into 0f.
     */
    override val borderWidth1Alias1: Float = borderWidth1
    override val space3Alias2: Float = space3Alias1
    /**
     * Reads the end of the typography paragraph-spacing chain, not space2 itself. The value is
     * still 7, but every later space2 alias now depends on typography75BoldParagraphSpacing.
     */
    override val space2Alias1: Float = typography75BoldParagraphSpacing
    /**
     * Resolves to 14 through typography700BoldParagraphSpacing → … →
     * typography100NormalParagraphSpacing → space4. All later space4 aliases therefore follow the
     * paragraph-spacing chain.
     */
    override val space4Alias1: Float = typography700BoldParagraphSpacing
    /**
     * Style references are plain strings that name typography groups. Nothing checks them against
     * the properties above, so renaming a group does not update them.
     */
    override val style100BoldRef1: String = "Typography100Bold"
    override val space2Alias2: Float = space2Alias1
    override val space1Alias2: Float = space1Alias1
    override val space6Alias4: Float = space6Alias3
    override val space2Alias3: Float = space2Alias2
    override val space1Alias3: Float = space1Alias2
    override val space1Alias4: Float = space1Alias3
    override val style200HeavyRef1: String = "Typography200Heavy"
    override val style25NormalRef1: String = "Typography25Normal"
    override val space16Alias1: Float = space16
    override val space6Alias5: Float = space6Alias4
    override val space8Alias1: Float = space8
    override val space2Alias4: Float = space2Alias3
    override val space2Alias5: Float = space2Alias4
    override val style200BoldRef1: String = "Typography200Bold"
    override val style100NormalRef1: String = "Typography100Normal"
    override val space4Alias2: Float = space4Alias1
    /**
     * Literal 17.5 = 5 × 3.5, declared in the middle of the aliases. space5Alias1 further down
     * must stay below it.
     */
    override val space5: Float = 17.5f
    override val borderWidth1Alias2: Float = borderWidth1Alias1
    override val space4Alias3: Float = space4Alias2
    override val space3Alias3: Float = space3Alias2
    override val space3Alias4: Float = space3Alias3
    override val space16Alias2: Float = space16Alias1
    override val space2Alias6: Float = space2Alias5
    override val space4Alias4: Float = space4Alias3
    override val style200HeavyRef2: String = "Typography200Heavy"
    override val space2Alias7: Float = space2Alias6
    /**
     * Half of the base unit: 3.5 / 2 = 1.75. It feeds the spaceHalfAlias chain up to
     * spaceHalfAlias7.
     */
    override val spaceHalf: Float = 1.75f
    override val space1Alias5: Float = space1Alias4
    override val space3Alias5: Float = space3Alias4
    override val space8Alias2: Float = space8Alias1
    override val space4Alias5: Float = space4Alias4
    override val space2Alias8: Float = space2Alias7
    override val space2Alias9: Float = space2Alias8
    override val space12Alias1: Float = space12
    override val space6Alias6: Float = space6Alias5
    override val space24Alias1: Float = space24
    override val space2Alias10: Float = space2Alias9
    override val space2Alias11: Float = space2Alias10
    override val space16Alias3: Float = space16Alias2
    override val style25NormalRef2: String = "Typography25Normal"
    override val space6Alias7: Float = space6Alias6
    override val space1Alias6: Float = space1Alias5
    override val space9: Float = 31.5f
    override val space14: Float = 49f
    override val space10Alias1: Float = space10
    override val space56Alias1: Float = space56
    override val space56Alias2: Float = space56Alias1
    override val space4Alias6: Float = space4Alias5
    override val style300BoldRef1: String = "Typography300Bold"
    override val space2Alias12: Float = space2Alias11
    override val style100NormalRef2: String = "Typography100Normal"
    override val space4Alias7: Float = space4Alias6
    /**
     * A literal 16 that is not on the 3.5 grid and is not connected to any chain.
     */
    override val size16: Float = 16f
    override val space6Alias8: Float = space6Alias7
    override val space6Alias9: Float = space6Alias8
    override val space12Alias2: Float = space12Alias1
    override val space1Alias7: Float = space1Alias6
    override val radiusFullAlias1: Float = radiusFull
    override val space4Alias8: Float = space4Alias7
    override val space6Alias10: Float = space6Alias9
    override val space14Alias1: Float = space14
    override val space6Alias11: Float = space6Alias10
    override val space1Alias8: Float = space1Alias7
    override val style25NormalRef3: String = "Typography25Normal"
    override val style25BoldRef1: String = "Typography25Bold"
    override val space8Alias3: Float = space8Alias2
    override val space4Alias9: Float = space4Alias8
    override val spaceHalfAlias1: Float = spaceHalf
    override val spaceHalfAlias2: Float = spaceHalfAlias1
    override val style100BoldRef2: String = "Typography100Bold"
    override val style75NormalRef1: String = "Typography75Normal"
    override val space3Alias6: Float = space3Alias5
    override val space4Alias10: Float = space4Alias9
    override val style50NormalRef1: String = "Typography50Normal"
    /**
     * Fractions are independent literals from 0.1 to 1.0. Their alias versions, such as
     * fraction30Alias1 and fraction50Alias1, are also literals and not copies.
     */
    override val fraction20: Float = 0.2f
    override val space4Alias11: Float = space4Alias10
    override val space8Alias4: Float = space8Alias3
    override val space16Alias4: Float = space16Alias3
    override val space8Alias5: Float = space8Alias4
    override val space10Alias2: Float = space10Alias1
    override val space12Alias3: Float = space12Alias2
    override val fraction30: Float = 0.3f
    override val space80Alias1: Float = space80
    override val space80Alias2: Float = space80Alias1
    override val space6Alias12: Float = space6Alias11
    override val space4Alias12: Float = space4Alias11
    override val style300HeavyRef1: String = "Typography300Heavy"
    override val space1Alias9: Float = space1Alias8
    override val style200BoldRef2: String = "Typography200Bold"
    override val space4Alias13: Float = space4Alias12
    override val space3Alias7: Float = space3Alias6
    override val space16Alias5: Float = space16Alias4
    override val space4Alias14: Float = space4Alias13
    override val style100HeavyRef1: String = "Typography100Heavy"
    override val style75NormalRef2: String = "Typography75Normal"
    override val space6Alias13: Float = space6Alias12
    override val space12Alias4: Float = space12Alias3
    override val radiusFullAlias2: Float = radiusFullAlias1
    override val space6Alias14: Float = space6Alias13
    override val space8Alias6: Float = space8Alias5
    override val space3Alias8: Float = space3Alias7
    override val space4Alias15: Float = space4Alias14
    override val space8Alias7: Float = space8Alias6
    override val style100NormalRef3: String = "Typography100Normal"
    override val style200HeavyRef3: String = "Typography200Heavy"
    override val space1Alias10: Float = space1Alias9
    override val space2Alias13: Float = space2Alias12
    override val space6Alias15: Float = space6Alias14
    override val style700BoldRef1: String = "Typography700Bold"
    override val space20Alias1: Float = space20
    /**
     * Reads space24 directly instead of space24Alias1, so both aliases are 84 and neither depends
     * on the other.
     */
    override val space24Alias2: Float = space24
    override val space2Alias14: Float = space2Alias13
    override val space1Alias11: Float = space1Alias10
    override val space4Alias16: Float = space4Alias15
    /**
     * The aspect ratios are literals. aspectRatioSquareAlias1–3 and aspectRatioWideAlias1–2 repeat
     * the numbers instead of copying the base val, so editing aspectRatioWide or aspectRatioSquare
     * does not change them.
     */
    override val aspectRatioWide: Float = 1.78f
    override val aspectRatioSquare: Float = 1.0f
    override val style200BoldRef3: String = "Typography200Bold"
    override val space1Alias12: Float = space1Alias11
    override val space3Alias9: Float = space3Alias8
    override val aspectRatioSquareAlias1: Float = 1.0f
    override val space6Alias16: Float = space6Alias15
    override val style400HeavyRef1: String = "Typography400Heavy"
    override val space2Alias15: Float = space2Alias14
    override val space6Alias17: Float = space6Alias16
    override val space4Alias17: Float = space4Alias16
    override val style100NormalRef4: String = "Typography100Normal"
    override val space2Alias16: Float = space2Alias15
    override val space3Alias10: Float = space3Alias9
    override val space4Alias18: Float = space4Alias17
    override val space100: Float = 350f
    override val space2Alias17: Float = space2Alias16
    override val space4Alias19: Float = space4Alias18
    override val style200BoldRef4: String = "Typography200Bold"
    override val space3Alias11: Float = space3Alias10
    override val space4Alias20: Float = space4Alias19
    override val space4Alias21: Float = space4Alias20

    /**
     * Each multiplier is a separate Double literal of 1.0, 2.0 or 2.5, and none is linked to
     * another. Changing one value means editing every matching line.
     */
    override val multiplier2: Double = 2.0
    override val multiplier2Alias1: Double = 2.0
    override val multiplier1: Double = 1.0
    override val multiplier1Alias1: Double = 1.0
    override val multiplier1Alias2: Double = 1.0
    override val multiplier2Alias2: Double = 2.0
    override val multiplier2Alias3: Double = 2.0
    override val multiplier1Alias3: Double = 1.0
    override val multiplier2Alias4: Double = 2.0
    override val multiplier2Alias5: Double = 2.0
    override val multiplier1Alias4: Double = 1.0
    override val multiplier1Alias5: Double = 1.0
    override val multiplier1Alias6: Double = 1.0
    override val multiplier2Alias6: Double = 2.0
    override val multiplier2Point5: Double = 2.5
    override val multiplier2Alias7: Double = 2.0
    override val multiplier2Point5Alias1: Double = 2.5

    override val space6Alias18: Float = space6Alias17
    override val space3Alias12: Float = space3Alias11
    override val space3Alias13: Float = space3Alias12
    override val space2Alias18: Float = space2Alias17
    override val radiusFullAlias3: Float = radiusFullAlias2
    override val style100BoldRef3: String = "Typography100Bold"
    override val style100NormalRef5: String = "Typography100Normal"
    override val space6Alias19: Float = space6Alias18
    override val space3Alias14: Float = space3Alias13
    override val spaceHalfAlias3: Float = spaceHalfAlias2
    override val space2Alias19: Float = space2Alias18
    override val style100BoldRef4: String = "Typography100Bold"
    override val space3Alias15: Float = space3Alias14
    override val space1Alias13: Float = space1Alias12
    override val space4Alias22: Float = space4Alias21
    override val space4Alias23: Float = space4Alias22
    override val style200BoldRef5: String = "Typography200Bold"
    override val space1Alias14: Float = space1Alias13
    override val space3Alias16: Float = space3Alias15
    override val space3Alias17: Float = space3Alias16
    override val space2Alias20: Float = space2Alias19
    override val borderWidth1Alias3: Float = borderWidth1Alias2
    override val style300HeavyRef2: String = "Typography300Heavy"
    override val space2Alias21: Float = space2Alias20
    override val style100NormalRef6: String = "Typography100Normal"
    /**
     * Literal zero, not connected to any chain.
     */
    override val sizeZero: Float = 0f
    override val space160: Float = 560f
    override val space4Alias24: Float = space4Alias23
    override val space4Alias25: Float = space4Alias24
    override val space4Alias26: Float = space4Alias25
    override val space4Alias27: Float = space4Alias26
    /**
     * A literal 49f equal to space14, not a copy of space14Alias1. space14Alias3 copies this one,
     * so changing space14 does not reach Alias2 or Alias3.
     */
    override val space14Alias2: Float = 49f
    override val space40Alias1: Float = space40
    override val fraction50: Float = 0.5f
    override val space4Alias28: Float = space4Alias27
    override val space4Alias29: Float = space4Alias28
    override val space4Alias30: Float = space4Alias29
    override val space2Alias22: Float = space2Alias21
    /**
     * Plain literal, not derived from any other value in the class.
     */
    override val goldenRatio: Float = 0.618f
    override val space6Alias20: Float = space6Alias19
    override val space3Alias18: Float = space3Alias17
    override val space4Alias31: Float = space4Alias30
    override val space36: Float = 126f
    override val space12Alias5: Float = space12Alias4
    override val space8Alias8: Float = space8Alias7
    override val space3Alias19: Float = space3Alias18
    override val space12Alias6: Float = space12Alias5
    override val radiusFullAlias4: Float = radiusFullAlias3
    override val borderWidth1Alias4: Float = borderWidth1Alias3
    override val space2Alias23: Float = space2Alias22
    override val space8Alias9: Float = space8Alias8
    override val fraction80: Float = 0.8f
    override val style100HeavyRef2: String = "Typography100Heavy"
    override val style75NormalRef3: String = "Typography75Normal"
    override val space3Alias20: Float = space3Alias19
    override val space2Alias24: Float = space2Alias23
    override val space8Alias10: Float = space8Alias9
    override val space8Alias11: Float = space8Alias10
    override val space8Alias12: Float = space8Alias11
    override val aspectRatioWideAlias1: Float = 1.78f
    override val aspectRatioSquareAlias2: Float = 1.0f
    override val space32Alias1: Float = space32
    override val space20Alias2: Float = space20Alias1
    override val space20Alias3: Float = space20Alias2
    override val space20Alias4: Float = space20Alias3
    override val space4Alias32: Float = space4Alias31
    override val space3Alias21: Float = space3Alias20
    override val space2Alias25: Float = space2Alias24
    override val space3Alias22: Float = space3Alias21
    override val space2Alias26: Float = space2Alias25
    override val space3Alias23: Float = space3Alias22
    override val space4Alias33: Float = space4Alias32
    override val space2Alias27: Float = space2Alias26
    override val space40Alias2: Float = space40Alias1
    override val space1Alias15: Float = space1Alias14
    override val spaceHalfAlias4: Float = spaceHalfAlias3
    override val space3Alias24: Float = space3Alias23
    override val space1Alias16: Float = space1Alias15
    override val space4Alias34: Float = space4Alias33
    override val style100BoldRef5: String = "Typography100Bold"
    override val style75NormalRef4: String = "Typography75Normal"
    override val space20Alias5: Float = space20Alias4
    override val space3Alias25: Float = space3Alias24
    override val borderWidth1Alias5: Float = borderWidth1Alias4
    override val space14Alias3: Float = space14Alias2
    override val space4Alias35: Float = space4Alias34
    override val space4Alias36: Float = space4Alias35
    override val space3Alias26: Float = space3Alias25
    override val textTag50FontRef1: String = "TextTag50Font"
    override val style100NormalRef7: String = "Typography100Normal"
    override val style50NormalRef2: String = "Typography50Normal"
    override val space1Alias17: Float = space1Alias16
    override val space28Alias1: Float = space28
    override val radiusFullAlias5: Float = radiusFullAlias4
    override val space28Alias2: Float = space28Alias1
    override val space28Alias3: Float = space28Alias2
    override val space1Alias18: Float = space1Alias17
    override val space16Alias6: Float = space16Alias5
    override val space12Alias7: Float = space12Alias6
    override val space12Alias8: Float = space12Alias7
    override val spaceHalfAlias5: Float = spaceHalfAlias4
    /**
     * Copies space8Alias7 and skips Alias8–12. The value is still 28, and spacing8 reaches space8
     * through this link.
     */
    override val space8Alias13: Float = space8Alias7
    override val style600BoldRef1: String = "Typography600Bold"
    override val style300NormalRef1: String = "Typography300Normal"
    override val style100NormalRef8: String = "Typography100Normal"
    override val style100BoldRef6: String = "Typography100Bold"
    override val space2Alias28: Float = space2Alias27
    override val style100BoldRef7: String = "Typography100Bold"
    override val style100BoldRef8: String = "Typography100Bold"
    override val style100BoldRef9: String = "Typography100Bold"
    override val style100BoldRef10: String = "Typography100Bold"
    override val style100BoldRef11: String = "Typography100Bold"
    override val style100BoldRef12: String = "Typography100Bold"
    override val style100BoldRef13: String = "Typography100Bold"
    override val style100BoldRef14: String = "Typography100Bold"
    override val style100BoldRef15: String = "Typography100Bold"
    override val style100BoldRef16: String = "Typography100Bold"
    override val style100BoldRef17: String = "Typography100Bold"
    override val style100BoldRef18: String = "Typography100Bold"
    override val fraction30Alias1: Float = 0.3f
    /**
     * Reads space10 directly instead of space10Alias2. Alias4 and Alias5 follow this line, so
     * spacing10 is 35 through it.
     */
    override val space10Alias3: Float = space10
    override val space1Alias19: Float = space1Alias18
    override val spaceHalfAlias6: Float = spaceHalfAlias5
    override val space3Alias27: Float = space3Alias26
    override val space4Alias37: Float = space4Alias36
    override val space2Alias29: Float = space2Alias28
    override val space2Alias30: Float = space2Alias29
    override val space4Alias38: Float = space4Alias37
    override val borderWidth1Alias6: Float = borderWidth1Alias5
    override val style100NormalRef9: String = "Typography100Normal"

    /**
     * 26.25 is 17.5 × 1.5, and 17.5 is the 200 font size. Both calls run after style100NormalRef9
     * and before space10Alias4, and their results are discarded.
     */
    init {
        SizeScaler.fromDouble(26.25)
        SizeScaler.fromDouble(17.5)
    }

    override val space10Alias4: Float = space10Alias3
    override val space2Alias31: Float = space2Alias30
    override val space2Alias32: Float = space2Alias31
    override val space6Alias21: Float = space6Alias20
    override val space2Alias33: Float = space2Alias32
    override val fraction100: Float = 1.0f
    override val fraction10: Float = 0.1f
    override val textTag25FontRef1: String = "TextTag25Font"
    override val textTag100FontRef1: String = "TextTag100Font"
    override val radiusFullAlias6: Float = radiusFullAlias5
    override val space3Alias28: Float = space3Alias27
    override val space4Alias39: Float = space4Alias38
    override val space1Alias20: Float = space1Alias19
    override val space2Alias34: Float = space2Alias33
    override val style75NormalRef5: String = "Typography75Normal"
    override val style75BoldRef1: String = "Typography75Bold"
    override val style75BoldRef2: String = "Typography75Bold"
    override val style75BoldRef3: String = "Typography75Bold"
    override val style75BoldRef4: String = "Typography75Bold"
    override val textTag50FontRef2: String = "TextTag50Font"
    override val space2Alias35: Float = space2Alias34
    override val spaceHalfAlias7: Float = spaceHalfAlias6
    override val space8Alias14: Float = space8Alias13
    override val space2Alias36: Float = space2Alias35
    override val space8Alias15: Float = space8Alias14
    override val style100NormalRef10: String = "Typography100Normal"
    override val fraction50Alias1: Float = 0.5f
    override val space6Alias22: Float = space6Alias21
    override val space2Alias37: Float = space2Alias36
    override val borderWidth1Alias7: Float = borderWidth1Alias6
    override val radiusFullAlias7: Float = radiusFullAlias6
    override val space4Alias40: Float = space4Alias39
    override val space4Alias41: Float = space4Alias40
    override val space2Alias38: Float = space2Alias37
    override val fraction100Alias1: Float = 1.0f
    override val space1Alias21: Float = space1Alias20
    override val radiusFullAlias8: Float = radiusFullAlias7
    override val radiusFullAlias9: Float = radiusFullAlias8
    override val style200BoldRef6: String = "Typography200Bold"
    override val space6Alias23: Float = space6Alias22
    override val space2Alias39: Float = space2Alias38
    override val style200BoldRef7: String = "Typography200Bold"
    override val style100NormalRef11: String = "Typography100Normal"
    override val space8Alias16: Float = space8Alias15
    override val space5Alias1: Float = space5
    override val space2Alias40: Float = space2Alias39
    override val style200HeavyRef4: String = "Typography200Heavy"
    override val space2Alias41: Float = space2Alias40
    override val space4Alias42: Float = space4Alias41
    override val space8Alias17: Float = space8Alias16
    override val space8Alias18: Float = space8Alias17
    override val space6Alias24: Float = space6Alias23
    override val fraction50Alias2: Float = 0.5f
    override val space12Alias9: Float = space12Alias8
    override val space1Alias22: Float = space1Alias21
    override val radiusFullAlias10: Float = radiusFullAlias9
    override val space4Alias43: Float = space4Alias42
    override val space6Alias25: Float = space6Alias24
    override val style300HeavyRef3: String = "Typography300Heavy"
    override val style100NormalRef12: String = "Typography100Normal"
    override val space6Alias26: Float = space6Alias25
    override val space6Alias27: Float = space6Alias26
    override val space6Alias28: Float = space6Alias27
    override val style100NormalRef13: String = "Typography100Normal"
    override val style100BoldRef19: String = "Typography100Bold"
    override val style100NormalRef14: String = "Typography100Normal"
    override val space4Alias44: Float = space4Alias43
    override val space2Alias42: Float = space2Alias41
    override val space6Alias29: Float = space6Alias28
    override val style100NormalRef15: String = "Typography100Normal"
    override val space8Alias19: Float = space8Alias18
    override val style300HeavyRef4: String = "Typography300Heavy"
    override val space10Alias5: Float = space10Alias4
    override val space4Alias45: Float = space4Alias44
    override val space3Alias29: Float = space3Alias28
    override val space6Alias30: Float = space6Alias29
    override val style100BoldRef20: String = "Typography100Bold"
    override val space4Alias46: Float = space4Alias45
    override val space4Alias47: Float = space4Alias46
    override val space2Alias43: Float = space2Alias42
    override val space1Alias23: Float = space1Alias22
    override val space12Alias10: Float = space12Alias9
    override val space32Alias2: Float = space32Alias1
    override val space3Alias30: Float = space3Alias29
    override val aspectRatioWideAlias2: Float = 1.78f
    override val aspectRatioSquareAlias3: Float = 1.0f
    /**
     * Independent ratio literals, not connected to the other aspect-ratio values.
     */
    override val aspectRatioPortrait: Float = 0.71f
    override val aspectRatioUltraWide: Float = 2.33f

    /**
     * Reaches borderWidth1 = 1f through borderWidth1Alias7 → … → borderWidth1Alias1. step2 to
     * step10 are integer literals that are not on the 3.5 grid.
     */
    override val step1: Float = borderWidth1Alias7
    override val step2: Float = 2f
    override val step4: Float = 4f
    override val step6: Float = 6f
    override val step8: Float = 8f
    override val step10: Float = 10f

    /**
     * The final spacing scale. Each spacingN takes the last alias of its chain, so it equals the
     * base value. For example, spacing2 → space2Alias43 → … → space2Alias1 → paragraph chain →
     * space2 = 7, and spacing4 → space4Alias47 → … → space4 = 14. This block sits last, so every
     * source is already set.
     */
    override val spacingHalf: Float = spaceHalfAlias7
    override val spacing1: Float = space1Alias23
    override val spacing2: Float = space2Alias43
    override val spacing3: Float = space3Alias30
    override val spacing4: Float = space4Alias47
    override val spacing5: Float = space5Alias1
    override val spacing6: Float = space6Alias30
    override val spacing8: Float = space8Alias19
    override val spacing10: Float = space10Alias5
    override val spacing12: Float = space12Alias10
    /**
     * A literal 49f equal to space14 but not linked to it. Changing space14 leaves spacing14
     * unchanged.
     */
    override val spacing14: Float = 49f
    override val spacing16: Float = space16Alias6
    override val spacing20: Float = space20Alias5
    /**
     * spacing24 and spacing28 read their base vals directly, giving 84 and 98, without passing
     * through any alias chain.
     */
    override val spacing24: Float = space24
    override val spacing28: Float = space28
}
