package errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.ActionButtons
import app.carousel.ErrorButton
import be.zaltator.vrtnu.common.model.ErrorInput

/**
 * An error shown in place of a screen's content: the error's illustration, title and
 * description, and its button, which runs [onButtonPressed] (a retry).
 */
@Composable
fun ErrorView(
    input: ErrorInput,
    onButtonPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ActionButtons(
        drawableRes = input.icon,
        titleRes = input.title,
        descriptionRes = input.description,
        buttons = listOf(ErrorButton(text = input.button, action = onButtonPressed)),
        modifier = modifier,
    )
}
