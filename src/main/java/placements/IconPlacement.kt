package placements

/**
 * The design system's placement (app.model.item.Placement, the one its icons carry) of the data
 * placement of the same name.
 */
fun app.model.Placement.toIconPlacement(): app.model.item.Placement =
    app.model.item.Placement.valueOf(name)
