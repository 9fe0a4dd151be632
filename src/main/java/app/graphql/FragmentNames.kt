package app.graphql

import com.apollographql.apollo.api.*
/*
 * The fragment data classes are declared once (the generated name with a 2 where the decompile
 * gave it one); the tiles and lists that spread a fragment name them both ways.
 */
typealias MetaData2 = MetaData
typealias Action = Action2
typealias ActionItem = ActionItem2
typealias Banner = Banner2
typealias Tag = Tag2
typealias Logo2 = Logo
typealias Button = Button2
typealias NoContent = NoContent2
