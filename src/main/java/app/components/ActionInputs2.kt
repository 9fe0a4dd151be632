package app.components

import com.apollographql.apollo.api.*
/*
 * The operations and their input adapters name the schema's input types with a trailing 2
 * (the generated names); they are the input classes declared beside this file.
 */
typealias FavoriteActionInput2 = FavoriteActionInput
typealias FinishActionInput2 = FinishActionInput
typealias GenericMutationInput2 = GenericMutationInput
typealias ListDeleteActionInput2 = ListDeleteActionInput
typealias ReceiveNotificationsActionInput2 = ReceiveNotificationsActionInput
typealias SearchFacetInput2 = SearchFacetInput

/* The car item enums, under the names the Android Auto query's classes use. */
typealias CarAudioType2 = CarAudioType
typealias CarItemContentType = CarItemContentType2
