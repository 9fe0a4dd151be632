/*
 * Builds adapters for the bannerTile fragment's nested selections from the shared factories,
 * binding each to a ComponentModel constructor and the getters toJson reads back. Image, Action,
 * ActionItem and TrackingData read __typename, then their fragment from the same object.
 * LabelMeta, TitleArt and BrandLogo read plain fields.
 */
package app.graphql

import app.adapters.ImageFragmentAdapter
import com.apollographql.apollo.api.Adapter

/**
 * The bannerTile fragment's nested selections (ComponentModel, also named BannerTile), as
 * TileAdapter13 reads them.
 */
object TileBannerAdapters {
    /** image { __typename ...image } */
    val Image: Adapter<ComponentModel.Image2> =
        TypenameSpreadAdapter(ImageFragmentAdapter::fromJson, ImageFragmentAdapter::toJson, ComponentModel::Image2, { it.__typename }, { it.image })
    val Action: Adapter<ComponentModel.Action2> =
        actionSelectionAdapter(ComponentModel::Action2, { it.__typename }, { it.action })
    val ActionItem: Adapter<ComponentModel.ActionItem2> =
        actionItemSelectionAdapter(ComponentModel::ActionItem2, { it.__typename }, { it.actionItem })
    /**
     * The getter copies the four fields into LabelMetaParts, the only form LabelMetaAdapter writes
     * from.
     */
    val LabelMeta: Adapter<ComponentModel.LabelMeta> =
        LabelMetaAdapter(ComponentModel::LabelMeta) { LabelMetaParts(it.longValue, it.shortValue, it.type, it.value) }
    val TitleArt: Adapter<ComponentModel.TitleArt> =
        TemplateUrlImageAdapter(ComponentModel::TitleArt) { it.templateUrl }
    /**
     * mono is required; an object without it throws while reading.
     */
    val BrandLogo: Adapter<ComponentModel.BrandLogo2> =
        MonoLogoAdapter(ComponentModel::BrandLogo2) { it.mono }
    val TrackingData: Adapter<ComponentModel.TrackingData> =
        trackingDataSelectionAdapter(ComponentModel::TrackingData, { it.__typename }, { it.ebaTrackingData })
}
