package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional

/*
 * The generated selections and schema objects build Apollo 4's compiled types in the
 * constructor form that the shrinker left behind (all arguments positional). Apollo 4 keeps
 * those constructors internal and offers builders, so these functions take the same arguments
 * and build the real objects through the builders.
 */

/** A field of a selection set: name, type, alias, conditions, arguments and sub-selections. */
fun compiledField(
    name: String,
    type: CompiledType,
    alias: String? = null,
    condition: List<CompiledCondition> = emptyList(),
    arguments: List<CompiledArgument> = emptyList(),
    selections: List<CompiledSelection> = emptyList(),
): CompiledField =
    CompiledField.Builder(name, type)
        .alias(alias)
        .condition(condition)
        .arguments(arguments)
        .selections(selections)
        .build()

/** An inline fragment or fragment spread on [typeCondition], applying to [possibleTypes]. */
fun compiledFragment(
    typeCondition: String,
    possibleTypes: List<String>,
    selections: List<CompiledSelection> = emptyList(),
): CompiledFragment =
    CompiledFragment.Builder(typeCondition, possibleTypes)
        .selections(selections)
        .build()

/** An argument of a field; an absent [value] leaves the argument unset. */
fun compiledArgument(definition: CompiledArgumentDefinition, value: Optional<Any?>): CompiledArgument =
    CompiledArgument.Builder(definition).apply {
        if (value is Optional.Present) value(value.value)
    }.build()

/** The definition of a field argument, by name. */
fun compiledArgumentDefinition(name: String, isKey: Boolean = false): CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder(name).isKey(isKey).build()

/** A schema object type and the interfaces it implements. */
fun objectType(name: String, implements: List<InterfaceType> = emptyList()): ObjectType =
    ObjectType.Builder(name).interfaces(implements).build()

/** A schema interface type and the interfaces it implements. */
fun interfaceType(name: String, implements: List<InterfaceType> = emptyList()): InterfaceType =
    InterfaceType.Builder(name).interfaces(implements).build()

/** The argument list of a field that takes the single argument [definition] = [value]. */
fun compiledArgumentList(definition: CompiledArgumentDefinition, value: Optional<Any?>): List<CompiledArgument> =
    listOf(compiledArgument(definition, value))
