/*
 * Pairs a title and icon with an action that can be null, so callers must check it.
 */
package be.zaltator.vrtnu.common.model

class ProgramNavigationItem(val title: String,
                            val icon: String,
                            val action: ProgramNavigationAction?)
