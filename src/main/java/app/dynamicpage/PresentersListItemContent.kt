package app.dynamicpage

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.screens.PresenterData
import app.compose.screens.PresenterList
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import designsystem.LocalSpacing

/**
 * The list item of a presenters component (as createComponent draws it): the heading and the
 * presenters between the screen margins. Other components draw nothing here.
 */
@Composable
fun PresentersListItemContent(component: DynamicPageComponent) {
    if (component !is DynamicPageComponent.PresentersList) return
    PresenterList(
        heading = component.data.title,
        presenters = component.data.presenters.map { presenter ->
            PresenterData(title = presenter.title, type = presenter.type)
        },
        modifier = Modifier.padding(
            start = LocalSpacing.current.horizontalMargin,
            top = LocalSpacing.current.verticalMargin,
            end = LocalSpacing.current.horizontalMargin,
        ),
    )
}
