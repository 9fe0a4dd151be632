package app.graphql.runtime

import com.apollographql.apollo.api.*
/* The generated code's runtime names for Apollo 4's adapter types. */
typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>
typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
typealias ObjectAdapter<T> = com.apollographql.apollo.api.ObjectAdapter<T>
