/*
 * Another function object selected by kind. Kind 0 draws content and masks it with a vertical
 * gradient, and 2 maps game page query data into Page.Game. Kind 3 reads an argument binding and
 * returns true, 4 registers a DeepLinkRepository singleton in a Koin module, and other kinds
 * return Unit.
 */
package app.ui.card

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.binding.ArgumentBinding
import app.components.ScreenOrientation
import be.zaltator.vrtnu.data.models.CampaignInfo
import be.zaltator.vrtnu.data.models.Page
import app.queries.GamePageQuery
import app.repository.DeepLinkRepository
import org.koin.core.module.Module

class GameLambda(
    val kind: Int,
) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as ContentDrawScope
            scope.drawContent()
            // Alpha is 0 down to 62.5% of the height and 1 from 87.5% on, so with DstIn the
            // content above 62.5% disappears and fades in between the two stops.
            val brush = Brush.verticalGradient(
                0.625f to Color.Transparent,
                0.875f to Color.Black,
            )
            // Masks the drawn content with the gradient's alpha.
            scope.drawRect(brush = brush, blendMode = BlendMode.DstIn)
            Unit
        }
        1 -> Unit
        // Returns null when the page or its game page variant is missing; isPortrait is true for
        // every orientation other than LANDSCAPE.
        2 -> {
            (p1 as GamePageQuery.Data).page?.onGamePage?.let { gamePage ->
                Page.Game(
                    id = gamePage.id,
                    gameUrl = gamePage.gameUrl,
                    isPortrait = gamePage.orientation != ScreenOrientation.LANDSCAPE,
                    campaignInfo = gamePage.campaign.let { campaignField ->
                        CampaignInfo(
                            campaignField.campaignId,
                            campaignField.gdprTitle
                        )
                    }
                )
            }
        }
        // The argument is read but its value is discarded; this kind returns true whenever the
        // cast succeeds.
        3 -> {
            (p1 as ArgumentBinding).argument
            true
        }
        4 -> {
            (p1 as Module).single { DeepLinkRepository() }
            Unit
        }
        else -> Unit
    }
}
