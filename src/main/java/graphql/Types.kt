package graphql

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.list as listOf
import com.apollographql.apollo.api.notNull as notNullOf

/*
 * The compiled-selection names used by part of the generated selections: Apollo 4's
 * CompiledSelection / CompiledVariable, and the type wrappers of CompiledGraphQL.kt.
 */
typealias Selection = com.apollographql.apollo.api.CompiledSelection
typealias Variable = com.apollographql.apollo.api.CompiledVariable

object Types {
    fun nonNull(type: CompiledType) = type.notNullOf()
    fun notNull(type: CompiledType) = type.notNullOf()
    fun list(type: CompiledType) = type.listOf()
}
