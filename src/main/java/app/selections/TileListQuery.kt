/*
 * Describes the fields read from a tile list, which may come back as either a StaticTileList or a
 * PaginatedTileList: list id, content and display type, action items, sort and one page of tiles.
 * tileListSelections is the root, and its __typename decides which of its two fragments applies.
 * Each fragment nests its own action item, sort and connection lists, declared above it. Both
 * fragments page through tiles with the endCursor and pageSize variables, so any operation using
 * these selections must declare both.
 */
package app.selections

import app.components.ActionItemDefinition
import app.components.DisplayType
import app.components.IdScalar
import app.components.PaginatedTileListDefinition
import app.components.SortDefinition
import app.components.StaticTileListDefinition
import app.components.StringScalar
import app.components.TileConnectionSpec
import app.components.TileListContentType
import com.apollographql.apollo.api.Optional as m0_2
import app.graphql.compiledArgument as m_2
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u
import com.apollographql.apollo.api.CompiledVariable as v_2

/** Selection sets for static and paginated tile lists. */
object TileListQuery {
  /**
   * These are the action item buttons for the static list, taken from ButtonSelections when
   * __typename is ActionItem.
   */
  val actionItemSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "ActionItem",
      listOf("ActionItem"),
      ButtonSelections.buttonSelections,
    ),

    )

  /**
   * The sort fields are read through OrderedIconSelections and apply only to a Sort object.
   */
  val sortSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "Sort",
      listOf("Sort"),
      OrderedIconSelections.orderSelections,
    ),
  )

  /**
   * This selects a page of tiles; its connection fields come from TileConnectionSelections.
   */
  val tileConnectionSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "TileConnection",
      listOf("TileConnection"),
      TileConnectionSelections.connectionSelections,

    ),
  )

  /**
   * These are the static list fields; listId is the only non-null field, so a list without it
   * cannot be parsed. paginatedItems carries "paginated" in the slot other fields leave null, and
   * it takes after and first from the endCursor and pageSize variables. For example, pageSize 20
   * with the previous page's end cursor asks for the following twenty tiles.
   */
  val staticTileListSelections: List<u> = listOf(
    o_2(
      "listId",
      IdScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "tileContentType",
      TileListContentType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "displayType",
      DisplayType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "actionItems",
      ActionItemDefinition.objectType.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      actionItemSelections,
    ),
    o_2(
      "sort",
      SortDefinition.objectType,
      null,
      emptyList(),
      emptyList(),
      sortSelections,
    ),
    o_2(
      "paginatedItems",
      TileConnectionSpec.definition,
      "paginated",
      emptyList(),
      listOf(
        m_2(
          StaticTileListDefinition.afterArg,
          m0_2.Present(v_2("endCursor")),
        ),
        m_2(
          StaticTileListDefinition.firstArg,
          m0_2.Present(v_2("pageSize")),
        ),
      ),
      tileConnectionSelections,
    ),
  )
  /**
   * It has the same shape as actionItemSelections and is kept separate for the paginated list.
   */
  val actionItemFragmentSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "ActionItem",
      listOf("ActionItem"),
      ButtonSelections.buttonSelections,
    ),
  )
  /**
   * These are the sort selections for the paginated list, in the same shape as sortSelections.
   */
  val sortFragmentSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "Sort",
      listOf("Sort"),
      OrderedIconSelections.orderSelections,

    ),
  )

  /**
   * These are the connection selections for the paginated list, in the same shape as
   * tileConnectionSelections.
   */
  val tileConnectionFragmentSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "TileConnection",
      listOf("TileConnection"),
      TileConnectionSelections.connectionSelections,

    ),
  )

  /**
   * This matches staticTileListSelections field for field, except that the after and first
   * arguments come from PaginatedTileListDefinition, the type this fragment applies to.
   */
  val paginatedTileListFragmentSelections: List<u> = listOf(
    o_2(
      "listId",
      IdScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "tileContentType",
      TileListContentType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "displayType",
      DisplayType.type,
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    o_2(
      "actionItems",
      ActionItemDefinition.objectType.notNull().list(),
      null,
      emptyList(),
      emptyList(),
      actionItemFragmentSelections,
    ),
    o_2(
      "sort",
      SortDefinition.objectType,
      null,
      emptyList(),
      emptyList(),
      sortFragmentSelections,
    ),
    o_2(
      "paginatedItems",
      TileConnectionSpec.definition,
      "paginated",
      emptyList(),
      listOf(
        m_2(
          PaginatedTileListDefinition.afterArg,
          m0_2.Present(v_2("endCursor")),
        ),
        m_2(
          PaginatedTileListDefinition.firstArg,
          m0_2.Present(v_2("pageSize")),
        ),
      ),
      tileConnectionFragmentSelections,

    ),
  )
  /**
   * This is the root list: __typename chooses the StaticTileList or PaginatedTileList fragment,
   * and a list of any other type is read with __typename only.
   */
  val tileListSelections: List<u> = listOf(
    o_2(
      "__typename",
      StringScalar.definition.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "StaticTileList",
      listOf("StaticTileList"),
      staticTileListSelections,

    ),
    p_2(
      "PaginatedTileList",
      listOf("PaginatedTileList"),
      paginatedTileListFragmentSelections,

    ),
  )
}
