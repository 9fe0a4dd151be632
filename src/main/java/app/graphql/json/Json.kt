package app.graphql.json

import com.apollographql.apollo.api.*
/* The generated code's names for Apollo 4's streaming JSON reader and writer. */
typealias JsonReader = com.apollographql.apollo.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
