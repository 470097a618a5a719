/*
 * Holds a constant integer resource id for a view tag.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 0x7f0a00f0;
}
