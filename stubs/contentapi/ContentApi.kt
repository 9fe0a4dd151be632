/*
 * A stand-in for the broadcaster's content API, for running and testing the app here: the GraphQL
 * engine (graphql-java) over the schema schema.graphqls and the data set in data/. Fields are
 * read from the data set's objects by name, a field with a "first" argument that gives a
 * connection pages the list under its name; the root fields, search, the guide, the car,
 * the mutations and the fields that the user's state decides are resolved by ContentData.
 */
package stubs.contentapi

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.execution.CoercedVariables
import graphql.language.StringValue
import graphql.language.Value
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLNamedType
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLTypeUtil
import graphql.schema.TypeResolver
import graphql.schema.idl.FieldWiringEnvironment
import graphql.schema.idl.InterfaceWiringEnvironment
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.UnionWiringEnvironment
import graphql.schema.idl.WiringFactory
import java.io.File
import java.time.Clock
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class ContentApi(folder: File, clock: Clock = Clock.systemDefaultZone()) {

    val data = ContentData(File(folder, "data"), clock)

    private val resolvers: Map<String, (DataFetchingEnvironment) -> Any?> = mapOf(
        "Query.page" to { env -> data.page(env.getArgument<Any>("id").toString()) },
        "Query.list" to { env ->
            data.list(env.getArgument<Any>("listId").toString(), (env.getArgument<Map<String, Any?>>("sort"))?.get("order")?.toString())
        },
        "Query.pageSearch" to { env ->
            val input = env.getArgument<Map<String, Any?>>("input").orEmpty()
            data.search(input["q"]?.toString(), (input["facets"] as? List<*>)?.filterIsInstance<Map<String, Any?>>())
        },
        "Query.component" to { env -> data.component(env.getArgument<Any>("id").toString()) },
        "Query.carSearch" to { env ->
            // The schema's carSearch is one CarItem: the first playable match, else the first match.
            val found = data.carSearch(env.getArgument<Any>("query").toString())
            found.firstOrNull { it["contentType"] == "PLAYABLE_ITEM" } ?: found.firstOrNull()
        },
        "Query.car" to { env -> data.car(env.getArgument<Map<String, Any?>>("input")?.get("id")?.toString()) },
        "Query.preferences" to { _ -> data.preferences() },
        "Mutation.setFavoriteActionItem" to { env ->
            val input = input(env)
            data.setFavorite(input["id"].toString(), input["favorite"] == true)
        },
        "Mutation.setReceiveNotificationsActionItem" to { env ->
            val input = input(env)
            data.setReceiveNotifications(input["id"].toString(), input["receiveNotifications"] == true)
        },
        "Mutation.setFinishActionItem" to { env -> data.finish(input(env)["id"].toString()) },
        "Mutation.setListDeleteActionItem" to { env ->
            val input = input(env)
            data.deleteFromList(input["listName"].toString(), input["id"].toString())
        },
        "Mutation.setPreference" to { env ->
            val input = input(env)
            data.setPreference(input["id"].toString(), input["value"] == true)
        },
        "Mutation.interactWithIcon" to { env -> data.interactWithIcon(input(env)["id"].toString()) },
        "StaticTileList.items" to { env -> data.items(source(env)) },
        "FavoriteAction.favorite" to { env -> data.isFavorite(source(env)["id"]) },
        "ReceiveNotificationsAction.receiveNotifications" to { env -> data.receivesNotifications(source(env)["id"]) },
        "ActionItem.active" to { env -> data.isActive(source(env)) },
        "ActionItem.title" to { env -> data.actionItemTitle(source(env)) },
        "Progress.completed" to { env -> data.isCompleted(source(env)) },
        "IconInteraction.selected" to { env -> data.isVoted(source(env)) },
        "Preference.valueLabel" to { env -> data.preferenceLabel(source(env)) },
        "LinkAction.internalTarget" to { env -> data.internalTarget(source(env)) },
        // A page header's id (non-null for the app) is its objectId
        "PageHeader.id" to { env -> source(env)["id"] ?: source(env)["objectId"] },
        // A lazy container's item ("lazy": true) brings no components with the page: its tab asks for them (component(id) { paginatedComponents })
        "ContainerNavigationItem.components" to { env -> source(env).takeUnless { it["lazy"] == true }?.let { data.resolve(it["components"]) } },
    )

    private fun input(env: DataFetchingEnvironment): Map<String, Any?> = env.getArgument<Map<String, Any?>>("input").orEmpty()

    private fun source(env: DataFetchingEnvironment): Map<String, Any?> = env.getSource<Any?>() as? Map<String, Any?> ?: emptyMap()

    private fun fetch(env: DataFetchingEnvironment): Any? {
        val type = (env.parentType as GraphQLNamedType).name
        val name = env.fieldDefinition.name
        resolvers["$type.$name"]?.let { return it(env) }
        val source = env.getSource<Any?>() as? Map<String, Any?> ?: return null
        val connection = (GraphQLTypeUtil.unwrapAll(env.fieldDefinition.type) as GraphQLNamedType).name
        if (env.fieldDefinition.getArgument("first") != null && connection.endsWith("Connection")) {
            // A page of a list: the tiles of a tile list, the components of a page or a container, else the list under the field's name
            val items = when (name) {
                "paginatedItems" -> data.items(source)
                "paginatedComponents" -> data.objects(source["components"])
                else -> data.objects(source[name])
            }
            // An empty cursor asks for the start (as the app's lists do after a sort change)
            val after = env.getArgument<Any>("after")?.toString()?.ifEmpty { null }
            return data.connection(items, env.getArgument<Int>("first"), after, connection.removeSuffix("Connection") + "Edge")
        }
        return data.resolve(source[name])
    }

    /** The concrete type of a union or interface value is the "__typename" of its object. */
    private val byTypename = TypeResolver { env ->
        env.schema.getObjectType((env.getObject<Any?>() as? Map<*, *>)?.get("__typename")?.toString())
    }

    private val date = GraphQLScalarType.newScalar().name("Date").coercing(object : Coercing<Any, Any> {
        override fun serialize(dataFetcherResult: Any, graphQLContext: GraphQLContext, locale: Locale): Any = dataFetcherResult.toString()
        override fun parseValue(input: Any, graphQLContext: GraphQLContext, locale: Locale): Any = input
        override fun parseLiteral(input: Value<*>, variables: CoercedVariables, graphQLContext: GraphQLContext, locale: Locale): Any =
            (input as? StringValue)?.value ?: input.toString()
    }).build()

    private val graphQL: GraphQL = run {
        val registry = SchemaParser().parse(File(folder, "schema.graphqls"))
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(date)
            .wiringFactory(object : WiringFactory {
                override fun providesTypeResolver(environment: InterfaceWiringEnvironment) = true
                override fun getTypeResolver(environment: InterfaceWiringEnvironment) = byTypename
                override fun providesTypeResolver(environment: UnionWiringEnvironment) = true
                override fun getTypeResolver(environment: UnionWiringEnvironment) = byTypename
                override fun getDefaultDataFetcher(environment: FieldWiringEnvironment): DataFetcher<*> = DataFetcher { fetch(it) }
            })
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(registry, wiring)).build()
    }

    /** Runs one request; the result is the GraphQL response body ({data, errors}). */
    @Synchronized
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>?): Map<String, Any?> {
        val input = ExecutionInput.newExecutionInput(query)
            .operationName(operationName)
            .variables(variables ?: emptyMap())
            .root(data.root)
            .build()
        return graphQL.execute(input).toSpecification()
    }
}
