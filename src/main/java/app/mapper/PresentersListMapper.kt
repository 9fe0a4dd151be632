/*
 * Wraps a titled list of presenters in a dynamic page component.
 */
package app.mapper

import app.graphql.PresentersList2
import be.zaltator.vrtnu.data.models.DynamicPageComponent
import be.zaltator.vrtnu.data.models.PresentersList

fun PresentersList2.toPresentersList(): DynamicPageComponent.PresentersList =
    DynamicPageComponent.PresentersList(
        PresentersList(
            title = title,
            presenters =
                presenters?.mapNotNull {
                    // Null entries are dropped, and a missing presenter list yields an empty list
                    // rather than null.
                    it?.let { PresentersList.Presenter(title = it.presenter.title, type = it.presenter.type) }
                }.orEmpty(),
        )
    )
