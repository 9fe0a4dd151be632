/*
 * Collects the bottom sheet controller's scope flow into a ModalExpansionCollector for this view
 * model.
 */
package onePlayer

class ModalExpansionCollectorJob(private val viewModel: OnePlayerViewModel) {
    public final suspend fun run() {
        viewModel.bottomSheetController.scope.collect(ModalExpansionCollector(viewModel))
    }
}
