package app.graphql

import app.components.IconPosition
import com.apollographql.apollo.api.Fragment

/**
 * The icon fragment (position, activeValue, value) as the icon adapters and the action item,
 * action button and player menu classes read it. activeValue may be null while value is always
 * present; each holder pairs the __typename with the fields of whichever value type matched.
 * value uses the "Alt" types, so the two holders never interchange.
 */
data class IconValue(
    val position: IconPosition,
    val activeValue: ActiveValue?,
    val value: Value,
) : Fragment.Data {
    data class ActiveValue(
        val typename: String,
        val onDesignSystemIconValue: OnDesignSystemIconValue?,
        val onImageIconValue: OnImageIconValue?,
    )

    data class Value(
        val typename: String,
        val onDesignSystemIconValue: OnDesignSystemIconValueAlt?,
        val onImageIconValue: OnImageIconValueAlt?,
    )

    /** A design-system icon, by name (activeValue). */
    data class OnDesignSystemIconValue(
        val name: String,
    )

    /** A design-system icon, by name (value). */
    data class OnDesignSystemIconValueAlt(
        val name: String,
    )

    /** An image icon with its sources (activeValue). */
    data class OnImageIconValue(
        val srcSet: List<SrcSet>,
    )

    /** An image icon with its sources (value). */
    data class OnImageIconValueAlt(
        val srcSet: List<SrcSetAlt>,
    )

    data class SrcSet(
        val src: String,
    )

    data class SrcSetAlt(
        val src: String,
    )
}
