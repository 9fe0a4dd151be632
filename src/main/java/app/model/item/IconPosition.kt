package app.model.item

/** Where an icon sits beside its text, under the name the tag list uses: [Placement]. */
typealias IconPosition = Placement
