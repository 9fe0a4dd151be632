// Stand-in for media3-ui's track selection list (its per-row state), as the merged holder
// app.cast.DispatchTask (kind 3) resets it; no served artifact exposes it. Called members only.
package tracks

class TrackListView {
    class RowState {
        /** The row being selected, -1 for none. */
        var pendingIndex: Int = -1
    }
}
