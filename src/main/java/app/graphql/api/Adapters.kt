package app.graphql.api

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.list as listOf
import com.apollographql.apollo.api.nullable as nullableOf
import com.apollographql.apollo.api.obj as objOf
import com.apollographql.apollo.api.present as presentOf

/*
 * Apollo 4 declares its built-in adapters and the wrapping functions at the top level of
 * Adapters.kt, which Java sees as the class `Adapters`. Part of the generated code reads them
 * through that class name (Adapters.StringAdapter, Adapters.nullable(...)); this object gives
 * Kotlin the same view of Apollo 4's real adapters.
 */
typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>
typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
typealias ObjectAdapter<T> = com.apollographql.apollo.api.ObjectAdapter<T>

object Adapters {
    @JvmField val StringAdapter = com.apollographql.apollo.api.StringAdapter
    @JvmField val IntAdapter = com.apollographql.apollo.api.IntAdapter
    @JvmField val DoubleAdapter = com.apollographql.apollo.api.DoubleAdapter
    @JvmField val BooleanAdapter = com.apollographql.apollo.api.BooleanAdapter
    @JvmField val AnyAdapter = com.apollographql.apollo.api.AnyAdapter
    @JvmField val NullableStringAdapter = com.apollographql.apollo.api.NullableStringAdapter
    @JvmField val NullableIntAdapter = com.apollographql.apollo.api.NullableIntAdapter
    @JvmField val NullableBooleanAdapter = com.apollographql.apollo.api.NullableBooleanAdapter
    @JvmField val NullableAnyAdapter = com.apollographql.apollo.api.NullableAnyAdapter

    fun <T : Any> nullable(adapter: Adapter<T>) = adapter.nullableOf()
    fun <T> list(adapter: Adapter<T>) = adapter.listOf()
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false) = adapter.objOf(buffered)
    fun <T> present(adapter: Adapter<T>) = adapter.presentOf()
}
