package app.selections

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import graphql.Types

/*
 * The named-argument form of the type wrappers in part of the selections:
 * `Types.list(of = ...)` and `Types.nonNull(ofNullable = ...)`.
 */

/** A list of [of]. */
fun Types.list(of: CompiledType): CompiledType = of.list()

/** The non-null form of [ofNullable]. */
fun Types.nonNull(ofNullable: CompiledType): CompiledType = ofNullable.notNull()
