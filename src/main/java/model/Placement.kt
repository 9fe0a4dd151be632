package model

/** Where an icon sits beside its text (app.model's). */
typealias Placement = app.model.Placement
