package resources

// The design system's resource tables under the names its views read them by. Each is the
// generated R table of this package, so the ids are those of src/main/res.

typealias ViewIds = R.id

typealias LayoutIds = R.layout

typealias DimenIds = R.dimen

typealias Dimens = R.dimen

typealias TypographyDimens = R.dimen

typealias StringIds = R.string

typealias StyleableIds = R.styleable

typealias Styleables = R.styleable

typealias StyleAttrs = R.attr

typealias Drawables = R.drawable

typealias DrawableIds = R.drawable
