/*
 * Holds the item list by reference, so later changes to that list show through items.
 */
package loader;

import java.util.ArrayList;

/**
 * The items one load delivered.
 */
public class LoadResult {
    public final ArrayList items;

    public LoadResult(ArrayList items) {
        this.items = items;
    }
}
