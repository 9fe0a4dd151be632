/*
 * Resolves a channel key string to a ChannelColor bundle assembled from themeColors() tokens, or
 * to null when the key is not one of the listed channels. Before the lookup, the keys "radio1" and
 * "radio-1-classics" may be redirected to their "-legacy" entries, depending on
 * DisabledFeatures.list. Each matched branch fills foreground, selected and background colours,
 * plus a light gradient and a darkGradient. Only the background is chosen by the current theme.
 * Both gradients are built in every branch, and this function never picks between them. It reads
 * currentTheme() and carries @Composable, so it can only be called from composition.
 */
package app.brush

import androidx.compose.runtime.Composable
import app.brush.DisabledFeatures
import colors.themeColors
import app.theme.DarkTheme
import ui.currentTheme

/**
 * The result comes from two steps: normalise the key, then match it exactly against string
 * branches. A null key fails both legacy checks, stays null in k, and falls through to the else
 * branch, which returns null. For example, key "radio1" with DisabledFeatures.list =
 * listOf("other") gives useLegacy false, so k stays "radio1" and the Radio1 tokens are used. The
 * same key with a null list gives useLegacy true, so k becomes "radio1-legacy" and the
 * Radio1_Legacy tokens are used.
 */
@Composable
fun stationTheme(key: String?): ChannelColor? {
    // Any theme whose type is not DarkTheme counts as light here. isDark is computed once and only
    // decides the third positional argument, the background, which is darkBackground or
    // background. The gradient and darkGradient arguments are built identically whatever this
    // value is.
    val isDark = currentTheme() is DarkTheme

    // The radio 1 channels keep their legacy colours when the flag list is missing or holds the rebrand flag
    val flags = DisabledFeatures.list
    // The elvis default makes a null list count as "use legacy". A present list uses legacy only
    // if it contains this exact, case-sensitive string. An empty list therefore selects the
    // rebranded colours, while a null list selects the legacy ones. Changing the default from true
    // to false would flip what users see whenever the list has not been provided.
    val useLegacy = flags?.contains("vrtmax-radio1-rebrand") ?: true

    // Only these two keys are remapped; every other key, null included, passes through unchanged.
    // Because the remapping happens before the match, the plain "radio1" and "radio-1-classics"
    // branches below are reached only when useLegacy is false. A caller passing "radio1-legacy" or
    // "radio-1-classics-legacy" directly reaches those branches regardless of the flag list. Any
    // new channel that needs a legacy variant needs its own condition added to this chain.
    val k = if (key == "radio1" && useLegacy) {
        "radio1-legacy"
    } else if (key == "radio-1-classics" && useLegacy) {
        "radio-1-classics-legacy"
    } else { key }

    // Branches compare the normalised key exactly, so case or spelling differences return null
    // rather than a fallback colour. Every branch has the same shape: foreground, selected and
    // background passed positionally, then gradient and darkGradient passed by name, each with a
    // rotation and a list of offset/colour stops. The stubru light gradient has three stops
    // (start, middle, end). Its dark gradient and every other channel's gradients have two stops.
    // The selected-colour token suffix varies between channels (_selected, _foreground_selected,
    // _selected_foreground), so a new branch must use the exact token names its channel defines in
    // themeColors().
    return when (k) {
        "stubru" ->
            ChannelColor(
                themeColors().StuBru_Shoe_foreground,
                themeColors().StuBru_Shoe_selected,
                if (isDark) themeColors().StuBru_Shoe_darkBackground else themeColors().StuBru_Shoe_background,
                gradient = ChannelGradient(
                    themeColors().StuBru_Shoe_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Shoe_Gradient_start_offset, themeColors().StuBru_Shoe_Gradient_start),
                        GradientStop(themeColors().StuBru_Shoe_Gradient_middle_offset, themeColors().StuBru_Shoe_Gradient_middle),
                        GradientStop(themeColors().StuBru_Shoe_Gradient_end_offset, themeColors().StuBru_Shoe_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().StuBru_Shoe_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Shoe_darkGradient_start_offset, themeColors().StuBru_Shoe_darkGradient_start),
                        GradientStop(themeColors().StuBru_Shoe_darkGradient_end_offset, themeColors().StuBru_Shoe_darkGradient_end),
                    ),
                ),
            )
        "stubru-bruut" ->
            ChannelColor(
                themeColors().StuBru_Bruut_foreground,
                themeColors().StuBru_Bruut_selected,
                if (isDark) themeColors().StuBru_Bruut_darkBackground else themeColors().StuBru_Bruut_background,
                gradient = ChannelGradient(
                    themeColors().StuBru_Bruut_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Bruut_Gradient_start_offset, themeColors().StuBru_Bruut_Gradient_start),
                        GradientStop(themeColors().StuBru_Bruut_Gradient_end_offset, themeColors().StuBru_Bruut_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().StuBru_Bruut_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Bruut_darkGradient_start_offset, themeColors().StuBru_Bruut_darkGradient_start),
                        GradientStop(themeColors().StuBru_Bruut_darkGradient_end_offset, themeColors().StuBru_Bruut_darkGradient_end),
                    ),
                ),
            )
        "stubru-untz" ->
            ChannelColor(
                themeColors().StuBru_Untz_foreground,
                themeColors().StuBru_Untz_selected,
                if (isDark) themeColors().StuBru_Untz_darkBackground else themeColors().StuBru_Untz_background,
                gradient = ChannelGradient(
                    themeColors().StuBru_Untz_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Untz_Gradient_start_offset, themeColors().StuBru_Untz_Gradient_start),
                        GradientStop(themeColors().StuBru_Untz_Gradient_end_offset, themeColors().StuBru_Untz_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().StuBru_Untz_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Untz_darkGradient_start_offset, themeColors().StuBru_Untz_darkGradient_start),
                        GradientStop(themeColors().StuBru_Untz_darkGradient_end_offset, themeColors().StuBru_Untz_darkGradient_end),
                    ),
                ),
            )
        "stubru-vuurland" ->
            ChannelColor(
                themeColors().StuBru_Vuurland_foreground,
                themeColors().StuBru_Vuurland_selected,
                if (isDark) themeColors().StuBru_Vuurland_darkBackground else themeColors().StuBru_Vuurland_background,
                gradient = ChannelGradient(
                    themeColors().StuBru_Vuurland_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Vuurland_Gradient_start_offset, themeColors().StuBru_Vuurland_Gradient_start),
                        GradientStop(themeColors().StuBru_Vuurland_Gradient_end_offset, themeColors().StuBru_Vuurland_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().StuBru_Vuurland_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Vuurland_darkGradient_start_offset, themeColors().StuBru_Vuurland_darkGradient_start),
                        GradientStop(themeColors().StuBru_Vuurland_darkGradient_end_offset, themeColors().StuBru_Vuurland_darkGradient_end),
                    ),
                ),
            )
        "stubru-hooray" ->
            ChannelColor(
                themeColors().StuBru_Hooray_foreground,
                themeColors().StuBru_Hooray_selected,
                if (isDark) themeColors().StuBru_Hooray_darkBackground else themeColors().StuBru_Hooray_background,
                gradient = ChannelGradient(
                    themeColors().StuBru_Hooray_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Hooray_Gradient_start_offset, themeColors().StuBru_Hooray_Gradient_start),
                        GradientStop(themeColors().StuBru_Hooray_Gradient_end_offset, themeColors().StuBru_Hooray_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().StuBru_Hooray_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().StuBru_Hooray_darkGradient_start_offset, themeColors().StuBru_Hooray_darkGradient_start),
                        GradientStop(themeColors().StuBru_Hooray_darkGradient_end_offset, themeColors().StuBru_Hooray_darkGradient_end),
                    ),
                ),
            )
        "radio1" ->
            ChannelColor(
                themeColors().Radio1_foreground,
                themeColors().Radio1_foreground_selected,
                if (isDark) themeColors().Radio1_darkBackground else themeColors().Radio1_background,
                gradient = ChannelGradient(
                    themeColors().Radio1_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Gradient_start_offset, themeColors().Radio1_Gradient_start),
                        GradientStop(themeColors().Radio1_Gradient_end_offset, themeColors().Radio1_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Radio1_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_darkGradient_start_offset, themeColors().Radio1_darkGradient_start),
                        GradientStop(themeColors().Radio1_darkGradient_end_offset, themeColors().Radio1_darkGradient_end),
                    ),
                ),
            )
        "radio1-legacy" ->
            ChannelColor(
                themeColors().Radio1_Legacy_foreground,
                themeColors().Radio1_Legacy_foreground_selected,
                if (isDark) themeColors().Radio1_Legacy_darkBackground else themeColors().Radio1_Legacy_background,
                gradient = ChannelGradient(
                    themeColors().Radio1_Legacy_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Legacy_Gradient_start_offset, themeColors().Radio1_Legacy_Gradient_start),
                        GradientStop(themeColors().Radio1_Legacy_Gradient_end_offset, themeColors().Radio1_Legacy_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Radio1_Legacy_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Legacy_darkGradient_start_offset, themeColors().Radio1_Legacy_darkGradient_start),
                        GradientStop(themeColors().Radio1_Legacy_darkGradient_end_offset, themeColors().Radio1_Legacy_darkGradient_end),
                    ),
                ),
            )
        "radio-1-classics" ->
            ChannelColor(
                themeColors().Radio1_Classics_foreground,
                themeColors().Radio1_Classics_selected,
                if (isDark) themeColors().Radio1_Classics_darkBackground else themeColors().Radio1_Classics_background,
                gradient = ChannelGradient(
                    themeColors().Radio1_Classics_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Classics_Gradient_start_offset, themeColors().Radio1_Classics_Gradient_start),
                        GradientStop(themeColors().Radio1_Classics_Gradient_end_offset, themeColors().Radio1_Classics_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Radio1_Classics_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Classics_darkGradient_start_offset, themeColors().Radio1_Classics_darkGradient_start),
                        GradientStop(themeColors().Radio1_Classics_darkGradient_end_offset, themeColors().Radio1_Classics_darkGradient_end),
                    ),
                ),
            )
        "radio-1-classics-legacy" ->
            ChannelColor(
                themeColors().Radio1_Classics_Legacy_foreground,
                themeColors().Radio1_Classics_Legacy_selected,
                if (isDark) themeColors().Radio1_Classics_Legacy_darkBackground else themeColors().Radio1_Classics_Legacy_background,
                gradient = ChannelGradient(
                    themeColors().Radio1_Classics_Legacy_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Classics_Legacy_Gradient_start_offset, themeColors().Radio1_Classics_Legacy_Gradient_start),
                        GradientStop(themeColors().Radio1_Classics_Legacy_Gradient_end_offset, themeColors().Radio1_Classics_Legacy_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Radio1_Classics_Legacy_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Classics_Legacy_darkGradient_start_offset, themeColors().Radio1_Classics_Legacy_darkGradient_start),
                        GradientStop(themeColors().Radio1_Classics_Legacy_darkGradient_end_offset, themeColors().Radio1_Classics_Legacy_darkGradient_end),
                    ),
                ),
            )
        "radio-1-lage-landen-lijst" ->
            ChannelColor(
                themeColors().Radio1_Lage_Landen_foreground,
                themeColors().Radio1_Lage_Landen_selected,
                if (isDark) themeColors().Radio1_Lage_Landen_darkBackground else themeColors().Radio1_Lage_Landen_background,
                gradient = ChannelGradient(
                    themeColors().Radio1_Lage_Landen_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Lage_Landen_Gradient_start_offset, themeColors().Radio1_Lage_Landen_Gradient_start),
                        GradientStop(themeColors().Radio1_Lage_Landen_Gradient_end_offset, themeColors().Radio1_Lage_Landen_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Radio1_Lage_Landen_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio1_Lage_Landen_darkGradient_start_offset, themeColors().Radio1_Lage_Landen_darkGradient_start),
                        GradientStop(themeColors().Radio1_Lage_Landen_darkGradient_end_offset, themeColors().Radio1_Lage_Landen_darkGradient_end),
                    ),
                ),
            )
        "radio2" ->
            ChannelColor(
                themeColors().Radio2_foreground,
                themeColors().Radio2_foreground_selected,
                if (isDark) themeColors().Radio2_darkBackground else themeColors().Radio2_background,
                gradient = ChannelGradient(
                    themeColors().Radio2_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio2_Gradient_start_offset, themeColors().Radio2_Gradient_start),
                        GradientStop(themeColors().Radio2_Gradient_end_offset, themeColors().Radio2_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Radio2_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio2_darkGradient_start_offset, themeColors().Radio2_darkGradient_start),
                        GradientStop(themeColors().Radio2_darkGradient_end_offset, themeColors().Radio2_darkGradient_end),
                    ),
                ),
            )
        "radio-2-bene-bene" ->
            ChannelColor(
                themeColors().Radio2_Bene_Bene_foreground,
                themeColors().Radio2_Bene_Bene_selected,
                if (isDark) themeColors().Radio2_Bene_Bene_darkBackground else themeColors().Radio2_Bene_Bene_background,
                gradient = ChannelGradient(
                    themeColors().Radio2_Bene_Bene_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio2_Bene_Bene_Gradient_start_offset, themeColors().Radio2_Bene_Bene_Gradient_start),
                        GradientStop(themeColors().Radio2_Bene_Bene_Gradient_end_offset, themeColors().Radio2_Bene_Bene_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Radio2_Bene_Bene_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio2_Bene_Bene_darkGradient_start_offset, themeColors().Radio2_Bene_Bene_darkGradient_start),
                        GradientStop(themeColors().Radio2_Bene_Bene_darkGradient_end_offset, themeColors().Radio2_Bene_Bene_darkGradient_end),
                    ),
                ),
            )
        "radio-2-unwind" ->
            ChannelColor(
                themeColors().Radio2_Unwind_foreground,
                themeColors().Radio2_Unwind_selected_foreground,
                if (isDark) themeColors().Radio2_Unwind_darkBackground else themeColors().Radio2_Unwind_background,
                gradient = ChannelGradient(
                    themeColors().Radio2_Unwind_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio2_Unwind_Gradient_start_offset, themeColors().Radio2_Unwind_Gradient_start),
                        GradientStop(themeColors().Radio2_Unwind_Gradient_end_offset, themeColors().Radio2_Unwind_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Radio2_Unwind_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Radio2_Unwind_darkGradient_start_offset, themeColors().Radio2_Unwind_darkGradient_start),
                        GradientStop(themeColors().Radio2_Unwind_darkGradient_end_offset, themeColors().Radio2_Unwind_darkGradient_end),
                    ),
                ),
            )
        "klara" ->
            ChannelColor(
                themeColors().Klara_foreground,
                themeColors().Klara_foreground_selected,
                if (isDark) themeColors().Klara_darkBackground else themeColors().Klara_background,
                gradient = ChannelGradient(
                    themeColors().Klara_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Klara_Gradient_start_offset, themeColors().Klara_Gradient_start),
                        GradientStop(themeColors().Klara_Gradient_end_offset, themeColors().Klara_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Klara_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Klara_darkGradient_start_offset, themeColors().Klara_darkGradient_start),
                        GradientStop(themeColors().Klara_darkGradient_end_offset, themeColors().Klara_darkGradient_end),
                    ),
                ),
            )
        "klara-continuo" ->
            ChannelColor(
                themeColors().KlaraContinuo_foreground,
                themeColors().KlaraContinuo_foreground_selected,
                if (isDark) themeColors().KlaraContinuo_darkBackground else themeColors().KlaraContinuo_background,
                gradient = ChannelGradient(
                    themeColors().KlaraContinuo_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().KlaraContinuo_Gradient_start_offset, themeColors().KlaraContinuo_Gradient_start),
                        GradientStop(themeColors().KlaraContinuo_Gradient_end_offset, themeColors().KlaraContinuo_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().KlaraContinuo_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().KlaraContinuo_darkGradient_start_offset, themeColors().KlaraContinuo_darkGradient_start),
                        GradientStop(themeColors().KlaraContinuo_darkGradient_end_offset, themeColors().KlaraContinuo_darkGradient_end),
                    ),
                ),
            )
        "mnm" ->
            ChannelColor(
                themeColors().Mnm_foreground,
                themeColors().Mnm_selected_foreground,
                if (isDark) themeColors().Mnm_darkBackground else themeColors().Mnm_background,
                gradient = ChannelGradient(
                    themeColors().Mnm_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Mnm_Gradient_start_offset, themeColors().Mnm_Gradient_start),
                        GradientStop(themeColors().Mnm_Gradient_end_offset, themeColors().Mnm_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Mnm_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Mnm_darkGradient_start_offset, themeColors().Mnm_darkGradient_start),
                        GradientStop(themeColors().Mnm_darkGradient_end_offset, themeColors().Mnm_darkGradient_end),
                    ),
                ),
            )
        "mnm-rbeats" ->
            ChannelColor(
                themeColors().Mnm_Rbeats_foreground,
                themeColors().Mnm_Rbeats_selected_foreground,
                if (isDark) themeColors().Mnm_Rbeats_darkBackground else themeColors().Mnm_Rbeats_background,
                gradient = ChannelGradient(
                    themeColors().Mnm_Rbeats_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Mnm_Rbeats_Gradient_start_offset, themeColors().Mnm_Rbeats_Gradient_start),
                        GradientStop(themeColors().Mnm_Rbeats_Gradient_end_offset, themeColors().Mnm_Rbeats_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Mnm_Rbeats_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Mnm_Rbeats_darkGradient_start_offset, themeColors().Mnm_Rbeats_darkGradient_start),
                        GradientStop(themeColors().Mnm_Rbeats_darkGradient_end_offset, themeColors().Mnm_Rbeats_darkGradient_end),
                    ),
                ),
            )
        "mnm-throwback" ->
            ChannelColor(
                themeColors().Mnm_Throwback_foreground,
                themeColors().Mnm_Throwback_selected_foreground,
                if (isDark) themeColors().Mnm_Throwback_darkBackground else themeColors().Mnm_Throwback_background,
                gradient = ChannelGradient(
                    themeColors().Mnm_Throwback_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Mnm_Throwback_Gradient_start_offset, themeColors().Mnm_Throwback_Gradient_start),
                        GradientStop(themeColors().Mnm_Throwback_Gradient_end_offset, themeColors().Mnm_Throwback_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Mnm_Throwback_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Mnm_Throwback_darkGradient_start_offset, themeColors().Mnm_Throwback_darkGradient_start),
                        GradientStop(themeColors().Mnm_Throwback_darkGradient_end_offset, themeColors().Mnm_Throwback_darkGradient_end),
                    ),
                ),
            )
        "mnm-hits" ->
            ChannelColor(
                themeColors().Mnm_Hits_foreground,
                themeColors().Mnm_Hits_selected_foreground,
                if (isDark) themeColors().Mnm_Hits_darkBackground else themeColors().Mnm_Hits_background,
                gradient = ChannelGradient(
                    themeColors().Mnm_Hits_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Mnm_Hits_Gradient_start_offset, themeColors().Mnm_Hits_Gradient_start),
                        GradientStop(themeColors().Mnm_Hits_Gradient_end_offset, themeColors().Mnm_Hits_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Mnm_Hits_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Mnm_Hits_darkGradient_start_offset, themeColors().Mnm_Hits_darkGradient_start),
                        GradientStop(themeColors().Mnm_Hits_darkGradient_end_offset, themeColors().Mnm_Hits_darkGradient_end),
                    ),
                ),
            )
        "ketnet" ->
            ChannelColor(
                themeColors().Ketnet_foreground,
                themeColors().Ketnet_selected,
                if (isDark) themeColors().Ketnet_darkBackground else themeColors().Ketnet_background,
                gradient = ChannelGradient(
                    themeColors().Ketnet_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Ketnet_Gradient_start_offset, themeColors().Ketnet_Gradient_start),
                        GradientStop(themeColors().Ketnet_Gradient_end_offset, themeColors().Ketnet_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Ketnet_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Ketnet_darkGradient_start_offset, themeColors().Ketnet_darkGradient_start),
                        GradientStop(themeColors().Ketnet_darkGradient_end_offset, themeColors().Ketnet_darkGradient_end),
                    ),
                ),
            )
        "ketnet-hits" ->
            ChannelColor(
                themeColors().Ketnet_Hits_foreground,
                themeColors().Ketnet_Hits_selected,
                if (isDark) themeColors().Ketnet_Hits_darkBackground else themeColors().Ketnet_Hits_background,
                gradient = ChannelGradient(
                    themeColors().Ketnet_Hits_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Ketnet_Hits_Gradient_start_offset, themeColors().Ketnet_Hits_Gradient_start),
                        GradientStop(themeColors().Ketnet_Hits_Gradient_end_offset, themeColors().Ketnet_Hits_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Ketnet_Hits_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Ketnet_Hits_darkGradient_start_offset, themeColors().Ketnet_Hits_darkGradient_start),
                        GradientStop(themeColors().Ketnet_Hits_darkGradient_end_offset, themeColors().Ketnet_Hits_darkGradient_end),
                    ),
                ),
            )
        "ketnet-jr" ->
            ChannelColor(
                themeColors().Ketnet_Jr_foreground,
                themeColors().Ketnet_Jr_selected,
                if (isDark) themeColors().Ketnet_Jr_darkBackground else themeColors().Ketnet_Jr_background,
                gradient = ChannelGradient(
                    themeColors().Ketnet_Jr_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Ketnet_Jr_Gradient_start_offset, themeColors().Ketnet_Jr_Gradient_start),
                        GradientStop(themeColors().Ketnet_Jr_Gradient_end_offset, themeColors().Ketnet_Jr_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Ketnet_Jr_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Ketnet_Jr_darkGradient_start_offset, themeColors().Ketnet_Jr_darkGradient_start),
                        GradientStop(themeColors().Ketnet_Jr_darkGradient_end_offset, themeColors().Ketnet_Jr_darkGradient_end),
                    ),
                ),
            )
        "de-tijdloze" ->
            ChannelColor(
                themeColors().De_Tijdloze_foreground,
                themeColors().De_Tijdloze_selected,
                if (isDark) themeColors().De_Tijdloze_darkBackground else themeColors().De_Tijdloze_background,
                gradient = ChannelGradient(
                    themeColors().De_Tijdloze_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().De_Tijdloze_Gradient_start_offset, themeColors().De_Tijdloze_Gradient_start),
                        GradientStop(themeColors().De_Tijdloze_Gradient_end_offset, themeColors().De_Tijdloze_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().De_Tijdloze_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().De_Tijdloze_darkGradient_start_offset, themeColors().De_Tijdloze_darkGradient_start),
                        GradientStop(themeColors().De_Tijdloze_darkGradient_end_offset, themeColors().De_Tijdloze_darkGradient_end),
                    ),
                ),
            )
        "sporza" ->
            ChannelColor(
                themeColors().Sporza_foreground,
                themeColors().Sporza_foreground_selected,
                if (isDark) themeColors().Sporza_darkBackground else themeColors().Sporza_background,
                gradient = ChannelGradient(
                    themeColors().Sporza_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Sporza_Gradient_start_offset, themeColors().Sporza_Gradient_start),
                        GradientStop(themeColors().Sporza_Gradient_end_offset, themeColors().Sporza_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Sporza_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Sporza_darkGradient_start_offset, themeColors().Sporza_darkGradient_start),
                        GradientStop(themeColors().Sporza_darkGradient_end_offset, themeColors().Sporza_darkGradient_end),
                    ),
                ),
            )
        "canvas" ->
            ChannelColor(
                themeColors().Canvas_foreground,
                themeColors().Canvas_foreground_selected,
                if (isDark) themeColors().Canvas_darkBackground else themeColors().Canvas_background,
                gradient = ChannelGradient(
                    themeColors().Canvas_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Canvas_Gradient_start_offset, themeColors().Canvas_Gradient_start),
                        GradientStop(themeColors().Canvas_Gradient_end_offset, themeColors().Canvas_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Canvas_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Canvas_darkGradient_start_offset, themeColors().Canvas_darkGradient_start),
                        GradientStop(themeColors().Canvas_darkGradient_end_offset, themeColors().Canvas_darkGradient_end),
                    ),
                ),
            )
        "studio-brussel-de-jaren-nul" ->
            ChannelColor(
                themeColors().Studio_Brussel_De_Jaren_Nul_foreground,
                themeColors().Studio_Brussel_De_Jaren_Nul_foreground_selected,
                if (isDark) themeColors().Studio_Brussel_De_Jaren_Nul_darkBackground else themeColors().Studio_Brussel_De_Jaren_Nul_background,
                gradient = ChannelGradient(
                    themeColors().Studio_Brussel_De_Jaren_Nul_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Studio_Brussel_De_Jaren_Nul_Gradient_start_offset, themeColors().Studio_Brussel_De_Jaren_Nul_Gradient_start),
                        GradientStop(themeColors().Studio_Brussel_De_Jaren_Nul_Gradient_end_offset, themeColors().Studio_Brussel_De_Jaren_Nul_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Studio_Brussel_De_Jaren_Nul_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Studio_Brussel_De_Jaren_Nul_darkGradient_start_offset, themeColors().Studio_Brussel_De_Jaren_Nul_darkGradient_start),
                        GradientStop(themeColors().Studio_Brussel_De_Jaren_Nul_darkGradient_end_offset, themeColors().Studio_Brussel_De_Jaren_Nul_darkGradient_end),
                    ),
                ),
            )
        "een" ->
            ChannelColor(
                themeColors().Een_foreground,
                themeColors().Een_selected,
                if (isDark) themeColors().Een_darkBackground else themeColors().Een_background,
                gradient = ChannelGradient(
                    themeColors().Een_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Een_Gradient_start_offset, themeColors().Een_Gradient_start),
                        GradientStop(themeColors().Een_Gradient_end_offset, themeColors().Een_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Een_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Een_darkGradient_start_offset, themeColors().Een_darkGradient_start),
                        GradientStop(themeColors().Een_darkGradient_end_offset, themeColors().Een_darkGradient_end),
                    ),
                ),
            )
        "vrtnws" ->
            ChannelColor(
                themeColors().Vrtnws_foreground,
                themeColors().Vrtnws_foreground_selected,
                if (isDark) themeColors().Vrtnws_darkBackground else themeColors().Vrtnws_background,
                gradient = ChannelGradient(
                    themeColors().Vrtnws_Gradient_rotation,
                    listOf(
                        GradientStop(themeColors().Vrtnws_Gradient_start_offset, themeColors().Vrtnws_Gradient_start),
                        GradientStop(themeColors().Vrtnws_Gradient_end_offset, themeColors().Vrtnws_Gradient_end),
                    ),
                ),
                darkGradient = ChannelGradient(
                    themeColors().Vrtnws_darkGradient_rotation,
                    listOf(
                        GradientStop(themeColors().Vrtnws_darkGradient_start_offset, themeColors().Vrtnws_darkGradient_start),
                        GradientStop(themeColors().Vrtnws_darkGradient_end_offset, themeColors().Vrtnws_darkGradient_end),
                    ),
                ),
            )
        else -> null
    }
}
