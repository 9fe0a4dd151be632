/*
 * Holds a single int resource id as a static final constant.
 */
package ui.resources;

public final class ViewTreeOwnerIds {
  public static final int view_tree_saved_state_registry_owner = 2131362799;
}
