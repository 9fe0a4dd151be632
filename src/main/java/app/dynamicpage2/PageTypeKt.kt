package app.dynamicpage2

import app.compose.lambda.ShimmerBarComposable
import app.compose.lambda.ShimmerRowComposable
import app.compose.lambda.ShimmerSection
import app.model.PageType

/**
 * Shows the loading placeholder for the page type: favorites get a bar, program pages a section,
 * podcast and radio program pages the other section variant, and every other type a row.
 */
fun renderPageType(
    pageType: PageType,
    useGrid: Boolean,
    composer: f1.i_2,
    changed: Int
) {
    val restartComposer = composer.q(1133631670)
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.K(pageType)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (restartComposer.c(useGrid)) 32 else 16
    }
    // Skips the content when no input changed and the composer allows skipping
    if ((dirty and 19) == 18 && restartComposer.t()) {
        restartComposer.x()
    } else {
        when (pageType) {
            PageType.FAVORITES_PAGE -> {
                restartComposer.L(488216692)
                // Shifting dirty right by 3 lines up the useGrid bits for ShimmerBar.
                ShimmerBarComposable.ShimmerBar((dirty shr 3) and 14, 2, null, restartComposer, useGrid)
                restartComposer.U(false)
            }
            PageType.PROGRAM_PAGE -> {
                restartComposer.L(488219260)
                ShimmerSection(false, restartComposer, 0, 1)
                restartComposer.U(false)
            }
            PageType.PODCAST_PROGRAM_PAGE, PageType.RADIO_PROGRAM_PAGE -> {
                restartComposer.L(488222282)
                ShimmerSection(true, restartComposer, 6, 0)
                restartComposer.U(false)
            }
            else -> {
                restartComposer.L(488224040)
                // ShimmerRow gets the inverse of useGrid, while ShimmerBar gets it unchanged.
                ShimmerRowComposable.ShimmerRow(0, 1, null, restartComposer, !useGrid)
                restartComposer.U(false)
            }
        }
    }
    // Registers the block that recomposes this function
    val recomposeScope = restartComposer.Y()
    if (recomposeScope != null) {
        // The restart block keeps the original changed value, not dirty, so both inputs are
        // checked again when it runs.
        recomposeScope.d = PageTypeRestart(pageType, useGrid, changed)
    }
}
