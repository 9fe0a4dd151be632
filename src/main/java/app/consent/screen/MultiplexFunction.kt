/*
 * Handles a one-argument call by the fixed arity. Arity 2 turns a navigation query result into a
 * Navigation model with a brand, a channel link template and items. Arity 4 registers a
 * StoryRepository singleton and a StoryViewModel factory on the receiver. Arities 0 and 1 pass the
 * argument on to other functions, while 3 and any other value return Unit without doing anything.
 * The arity is set at construction and never changes, so each instance always takes the same
 * branch.
 */
package app.consent.screen

import androidx.media3.session.q7_2
import be.zaltator.vrtnu.data.models.Navigation
import app.mapper.toBrand
import app.mapper.toIcon
import app.mapper.toPageType
import app.model.Brand
import app.queries.NavigationQuery
import app.repository.StoryRepository
import app.compose.StoryViewModel
import app.main2.ViewModelDefinitionP
import app.di.DefinitionOptions
import com.lorrefen.cmplibrary.data.network.converter.b

class MultiplexFunction(private val arity: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (arity) {
            0 -> {
                val receiver = p as x2.a0_2
                x2.w_2.j(receiver)
                return Unit
            }

            1 -> {
                val receiver = p as xw.f_2
                // Hands the argument to b from the converter package and returns its result.
                return b(receiver)
            }

            2 -> {
                val receiver = p as NavigationQuery.Data
                val topLevelNavigation = receiver.navigation
                // Takes the first node whose channels leaf carries a non-null template; if none
                // matches or there are no nodes, the template is null.
                val rawTemplate = topLevelNavigation
                    ?.nodes
                    ?.firstOrNull { it.onChannelsNavigationLeafNode?.channelLinkTemplate != null }
                val channelLinkTemplate =
                    rawTemplate?.onChannelsNavigationLeafNode?.channelLinkTemplate
                // A missing navigation or theme falls back to Brand.DEFAULT.
                val brand =
                    topLevelNavigation?.theme?.let { toBrand(it) } ?: Brand.DEFAULT

                // Builds one item per node, in node order; a null navigation or node list gives an
                // empty list.
                val items: List<Navigation.Item> =
                    topLevelNavigation?.nodes?.map { node ->

                        val subNode = node.onNavigationCompositeNode

                        val channelsLeadNode = node.onChannelsNavigationLeafNode

                        // Primary navigation item source:
                        // 1) channelsLeadNode
                        // 2) root-level leaf node
                        // 3) compositeNode
                        val primaryContent =
                            channelsLeadNode?.content?.navigationActionItemFragment
                                ?: node.onNavigationLeafNode
                                    ?.navigationLeafNode
                                    ?.content
                                    ?.navigationActionItemFragment
                                ?: subNode?.content?.navigationActionItemFragment

                        val target =
                            primaryContent?.action?.linkAction?.link

                        // The page type is null whenever there is no internal target, even when a
                        // link is present.
                        val pageType =
                            primaryContent?.action?.linkAction?.internalTarget?.let { internalTarget ->
                                toPageType(internalTarget)
                            }

                        Navigation.Item(
                            target = target,
                            title = primaryContent?.title,
                            active = primaryContent?.active,
                            objectId = node.objectId,
                            icons = primaryContent?.icons?.map { i -> i.icon.toIcon() },
                            pageType = pageType,
                            subItems = subNode?.let {

                                // Only composite nodes get sub-items, and other nodes get an empty
                                // list. Each child leaf becomes a SubItem, with null fields when
                                // its content is missing.
                                it.nodes.map { leaf ->
                                    val actionItem = leaf.navigationLeafNode
                                        ?.content
                                        ?.navigationActionItemFragment
                                    Navigation.SubItem(
                                        target = actionItem?.action?.linkAction?.link,
                                        title = actionItem?.title,
                                        active = actionItem?.active
                                    )
                                }.let { sublist ->
                                    val list = sublist.toMutableList()

                                    // A header entry goes first, using the composite node's own
                                    // title and its content's link and always marked active, but
                                    // only when the node has children. Two leaves give three
                                    // sub-items, and no leaves give an empty list.
                                    if (list.isNotEmpty()) {
                                        val rootActionItem = it.content?.navigationActionItemFragment
                                        list.add(
                                            0, Navigation.SubItem(
                                                target = rootActionItem?.action?.linkAction?.link,
                                                title = it.title,
                                                active = true
                                            )
                                        )
                                    }
                                    list
                                }

                            } ?: emptyList(),
                        )

                    } ?: emptyList()

                val navigation = Navigation(brand, channelLinkTemplate, items)
                return navigation
            }

            3 -> {
                return Unit
            }

            4 -> {
                val receiver = p as jy.a_2
                val options = DefinitionOptions(2)
                // The singleton definition is built and handed to q7_2.a, and its result is
                // appended to receiver.c only when receiver.a is true.
                val result = q7_2.a(
                    gy.a_2(my.b_2.c, StoryRepository::class, options, gy.b_2.Singleton),
                    receiver
                )
                if (receiver.a) receiver.c.add(result)
                val value = ViewModelDefinitionP()
                // The view model is registered as a factory, unlike the repository singleton, and
                // is passed to receiver.a wrapped by hy.a_2.
                val instanceFactory = gy.a_2(
                    my.b_2.c,
                    StoryViewModel::class,
                    value,
                    gy.b_2.Factory
                )
                receiver.a(hy.a_2(instanceFactory))
                return Unit
            }

            else -> {
                return Unit
            }
        }
    }
}
