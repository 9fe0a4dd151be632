package icon

/** An icon given as a resource id, an icon type, a key string or an image URL (app.brush's). */
typealias IconSource = app.brush.IconSource
