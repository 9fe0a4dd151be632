/*
 * Reading version runs init, building NewsletterSignup as a component and identifiable type.
 */
package app.components

import com.apollographql.apollo.api.*
object NewsletterSignupSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("NewsletterSignup", listOf(IComponentDefinition.type, IIdentifiableType.type))
    }
}
