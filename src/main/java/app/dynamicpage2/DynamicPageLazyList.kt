package app.dynamicpage2

import app.common.LoadState
import f1.o3_2
import ok.k_2
import s0.z

class DynamicPageLazyList(
    val colors: k_2,
    val pageStateHolder: DynamicPageState,
    val extraItems: List<Function1<z, Unit>>?,
    val headerContent: Function1<z, Unit>,
    val isLoading: o3_2<Boolean>
) : Function1<z, Unit> {

    override fun invoke(scope: z) {
        // colors.c receives true only while the state is Refreshing, never during LoadingMore.
        val isGridPaging = pageStateHolder.loadingState is LoadState.Refreshing
        colors.c(isGridPaging)

        val contentItems = this.extraItems
        val programHeader = pageStateHolder.programHeader

        when {
            // Only a non-null empty list without a program header counts as empty; a null list
            // still renders the header and headerContent.
            contentItems != null && contentItems.isEmpty() && programHeader == null -> {
                z.d(scope, null, DynamicPageComposables.emptyStateLambda, 3)
            }
            else -> {
                if (programHeader != null) {
                    // The program header item is keyed by its objectId.
                    z.d(
                        scope,
                        programHeader.objectId,
                        n1.a_2(
                            -1381632649,
                            true,
                            ProgramHeaderItem(programHeader)
                        ),
                        2
                    )
                }
                headerContent(scope)
                contentItems?.forEach { block -> block.invoke(scope) }
            }
        }

        // The loading row needs both isLoading true and the LoadingMore state, so a Refreshing
        // page never shows it.
        if (isLoading.getValue() && pageStateHolder.loadingState == LoadState.LoadingMore) {
            z.d(scope, null, DynamicPageComposables.loadingStateLambda, 3)
        }

        // The spacer is always appended last, after any loading row.
        z.d(scope, null, DynamicPageComposables.spacerLambda, 3)
    }
}
