/*
 * Applies start and end handwriting bounds offsets to a SearchBar and sets the top and bottom
 * offsets to zero.
 */
package app.compat;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {
    public static void applyHandwritingOffsets(SearchBar searchBar, float startOffset, float endOffset) {
        searchBar.setHandwritingBoundsOffsets(startOffset, 0.0F, endOffset, 0.0F);
    }
}
