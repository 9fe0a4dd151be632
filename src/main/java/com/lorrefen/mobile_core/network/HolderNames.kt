package com.lorrefen.mobile_core.network

// The merged holders of this package also stand under their short names at their callers.

/** Kind 2 registers a CastRouteController as the cast state listener of a CastContext. */
typealias b_2 = CastStateFunction

/** Kind 4 builds a lazy list item key from a tile. */
typealias e_2 = ActionFunction
