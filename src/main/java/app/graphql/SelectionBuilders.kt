package app.graphql

import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/*
 * The named-argument form of the inline fragments in part of the generated selections
 * (app.selections): `InlineFragment(typeCondition = ..., selections = ..., includedSubTypes = ...)`,
 * where includedSubTypes is the fragment's list of possible types.
 */

/** An inline fragment on [typeCondition] that applies to the concrete types [includedSubTypes]. */
@JvmName("compiledFragmentOnSubTypes")
fun compiledFragment(
    typeCondition: String,
    selections: List<CompiledSelection>,
    includedSubTypes: List<String>,
): CompiledFragment = compiledFragment(typeCondition, includedSubTypes, selections)

/**
 * The five-argument form that part of the selections call (the shrunk builder's shape): the name
 * "selections" that the builder checked against null, the type condition, the selections, the
 * possible types, and the selections again. Builds the same fragment as the three-argument form.
 */
fun compiledFragment(
    parameterName: String,
    typeCondition: String,
    selections: List<CompiledSelection>,
    possibleTypes: List<String>,
    checkedSelections: List<CompiledSelection>,
): CompiledFragment = compiledFragment(typeCondition, possibleTypes, checkedSelections)
