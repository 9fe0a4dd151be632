/*
 * Holds an icon fragment: a position, an optional active value and a required value. Each value is
 * a typename plus one nullable field per concrete kind, either a design-system icon by name or an
 * image given as a list of sources.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.IconPosition
import com.apollographql.apollo.api.Fragment.Data

data class Icon(
    val position: IconPosition,
    val activeValue: ActiveValue?,
    val value: Value,
) : Data {
    data class ActiveValue(
        val __typename: String,
        val onDesignSystemIconValue: OnDesignSystemIconValue?,
        val onImageIconValue: OnImageIconValue?,
    )

    /**
     * The numbered variants belong to Value and the unnumbered ones to ActiveValue, with identical
     * shapes.
     */
    data class OnDesignSystemIconValue1(
        val name: String,
    )

    data class OnDesignSystemIconValue(
        val name: String,
    )

    data class OnImageIconValue1(
        val srcSet: List<SrcSet1>,
    )

    data class OnImageIconValue(
        val srcSet: List<SrcSet>,
    )

    data class SrcSet1(
        val src: String,
    )

    data class SrcSet(
        val src: String,
    )

    data class Value(
        val __typename: String,
        val onDesignSystemIconValue: OnDesignSystemIconValue1?,
        val onImageIconValue: OnImageIconValue1?,
    )

}
