/*
 * A titled list of presenters, each with an optional title and type.
 */
package be.zaltator.vrtnu.data.models

data class PresentersList (
    val title: String?,
    val presenters:List<Presenter>
) {
    data class Presenter(
        val title: String?,
        val type: String?)
}
