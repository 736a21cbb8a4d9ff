// Stand-in for LitePal's LitePalSupport (org.litepal): base class of the models that
// org.litepal.LitePal maps to SQLite tables.
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.Collections;

public class LitePalSupport {
    /**
     * Id of the row this object was read from or saved to, 0 while it has none. Kept here so that a
     * model without an id field of its own still updates its row; LitePal sets it.
     */
    private long baseObjId;

    /**
     * Inserts a new row, or updates the row this object came from, writing every field.
     */
    public void save() {
        LitePal.saveAll(Collections.singletonList(this));
    }
}
