package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.list as listAdapter
import com.apollographql.apollo.api.nullable as nullableAdapter

/*
 * Apollo's Adapters facade in the call form part of these adapters use (`nullable(x)`,
 * `list(x)`, as Apollo's static Adapters.nullable / Adapters.list read from Java): the same
 * wrappers as Apollo 4's extensions `x.nullable()` / `x.list()`.
 */

/** [wrapped] for a value that may be null. */
fun <T : Any> nullable(wrapped: Adapter<T>): NullableAdapter<T> = wrapped.nullableAdapter()

/** [wrapped] for a list of values. */
fun <T> list(wrapped: Adapter<T>): ListAdapter<T> = wrapped.listAdapter()
