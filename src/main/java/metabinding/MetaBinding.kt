package metabinding

import android.widget.LinearLayout

/**
 * The views of view_molecule_meta: the row that the meta items are added to.
 */
class MetaBinding(val root: LinearLayout)
