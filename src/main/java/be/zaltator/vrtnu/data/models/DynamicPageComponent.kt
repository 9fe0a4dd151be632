/*
 * Wraps fourteen page models in one sealed hierarchy, with one subclass per model and each holding
 * its model as `data`. Because the hierarchy is sealed, a `when` over a component can cover every
 * case without an else branch.
 */
package be.zaltator.vrtnu.data.models

sealed class DynamicPageComponent {

    /**
     * The base getter always returns null, and only TileList overrides it.
     */
    open val expires: Long? = null

    /**
     * The model types are written fully qualified because each nested class shares its model's
     * simple name and would otherwise shadow it here.
     */
    data class Banner(val data: be.zaltator.vrtnu.data.models.Banner) : DynamicPageComponent()
    data class BannerTV(val data: be.zaltator.vrtnu.data.models.BannerTV) : DynamicPageComponent()
    data class Button(val data: be.zaltator.vrtnu.data.models.Button) : DynamicPageComponent()
    data class Chat(val data: be.zaltator.vrtnu.data.models.Chat) : DynamicPageComponent()
    data class ContainerNavigation(val data: be.zaltator.vrtnu.data.models.ContainerNavigation) : DynamicPageComponent()
    data class ElectronicProgramGuideSchedule(val data: be.zaltator.vrtnu.data.models.ElectronicProgramGuideSchedule) : DynamicPageComponent()
    data class ImageBillboard(val data: be.zaltator.vrtnu.data.models.ImageBillboard) : DynamicPageComponent()
    data class MediaInfo(val data: be.zaltator.vrtnu.data.models.MediaInfo) : DynamicPageComponent()
    data class NoContent(val data: be.zaltator.vrtnu.data.models.NoContent) : DynamicPageComponent()
    data class PageHeader(val data: be.zaltator.vrtnu.data.models.PageHeader) : DynamicPageComponent()
    data class PresentersList(val data: be.zaltator.vrtnu.data.models.PresentersList) : DynamicPageComponent()
    data class TagsList(val data: be.zaltator.vrtnu.data.models.TagsList) : DynamicPageComponent()
    data class Text(val data: be.zaltator.vrtnu.data.models.Text) : DynamicPageComponent()

    /**
     * TileList is the only subclass that takes `expires` in its constructor, so it is the only one
     * whose value can be non-null, and that value also counts in equals and copy.
     */
    data class TileList(
        val data: be.zaltator.vrtnu.data.models.TileList,
        override val expires: Long? = null
    ) : DynamicPageComponent()
}
