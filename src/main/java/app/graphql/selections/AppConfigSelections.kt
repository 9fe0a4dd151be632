/*
 * Builds the compiled selection tree that the Apollo runtime uses to read the config query's
 * response, from the root field down to scalar leaves. Each list is one level of the tree, and a
 * parent field takes its child list through selections(). Kotlin initializes object properties in
 * declaration order, so a list must be declared before any list that refers to it, or the
 * reference would be read as null.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.selections.ButtonSelections
import app.selections.TriggerSelections
import app.components.ActionItemDefinition
import app.components.BooleanType
import app.components.ComponentType
import app.components.ConfigType
import app.components.DateScalar
import app.components.IdScalar
import app.components.LaunchScreenSpec
import app.components.NotificationDefinition
import app.components.NotificationType
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.ZoneRoutesDefinition

/** Compiled selections of the config query. */
object AppConfigSelections {
	/**
	 * The only field under launchScreen. Both the list and each of its elements are non-null, so
	 * the response may not hold a null at either level.
	 */
	val kidsZoneImageUrlsFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "kidsZoneImageUrls", type = StringScalar.definition.notNull().list().notNull()).build()
	)
	/**
	 * The fragment's fields come from TriggerSelections and apply only when __typename is
	 * PageTrackingData. This list is the child level of startupNotification.trackingData.
	 */
	val pageTrackingFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "PageTrackingData", possibleTypes = listOf("PageTrackingData"))
			.selections(TriggerSelections.perTriggerSelections)
			.build()
	)
	/**
	 * Same pattern as pageTrackingFields: ButtonSelections applies only to an ActionItem. This
	 * list is the child level of each entry in actionItems.
	 */
	val actionItemsFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "ActionItem", possibleTypes = listOf("ActionItem"))
			.selections(ButtonSelections.buttonSelections)
			.build()
	)
	/**
	 * The children of startupNotification. trackingData, expires and title are nullable, and
	 * actionItems is a non-null list of non-null items. Every other field here is notNull.
	 */
	val startupNotificationFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "trackingData",
			type = PageTrackingDataDefinition.objectType,
		).selections(pageTrackingFields).build(),
		CompiledField.Builder(
			name = "actionItems",
			type = ActionItemDefinition.objectType.notNull().list().notNull(),
		).selections(actionItemsFields).build(),
		CompiledField.Builder(name = "componentType", type = ComponentType.type.notNull()).build(),
		CompiledField.Builder(name = "expires", type = DateScalar.definition).build(),
		CompiledField.Builder(name = "notificationType", type = NotificationType.type.notNull()).build(),
		CompiledField.Builder(name = "objectId", type = IdScalar.definition.notNull()).build(),
		CompiledField.Builder(name = "text", type = StringScalar.definition.notNull()).build(),
		CompiledField.Builder(name = "title", type = StringScalar.definition).build()
	)
	/**
	 * Both path patterns are non-null plain strings here. Nothing at this level checks that they
	 * form a valid regex.
	 */
	val zoneRoutesFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "ketnetJuniorZonePathRegex", type = StringScalar.definition.notNull()).build(),
		CompiledField.Builder(name = "ketnetSeniorZonePathRegex", type = StringScalar.definition.notNull()).build()
	)
	/**
	 * The children of config. mustUpdate and startupNotification are nullable, while launchScreen,
	 * disabledFeatures and zoneRoutes are non-null.
	 */
	val configFieldsList: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "mustUpdate", type = BooleanType.type).build(),
		CompiledField.Builder(
			name = "launchScreen",
			type = LaunchScreenSpec.definition.notNull(),
		).selections(kidsZoneImageUrlsFields).build(),
		CompiledField.Builder(
			name = "startupNotification",
			type = NotificationDefinition.definition,
		).selections(startupNotificationFields).build(),
		CompiledField.Builder(name = "disabledFeatures", type = StringScalar.definition.notNull().list().notNull()).build(),
		CompiledField.Builder(
			name = "zoneRoutes",
			type = ZoneRoutesDefinition.objectType.notNull(),
		).selections(zoneRoutesFields).build()
	)
	/**
	 * The root level. config has no arguments, so this tree binds no operation variables, and a
	 * null config is allowed.
	 */
	val configQueryFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "config",
			type = ConfigType.type,
		).selections(configFieldsList).build()
	)
}
