/*
 * Single-method click callback taking an int, and declared Serializable as well.
 */
package app.ui.common;

import java.io.Serializable;

public interface ItemClickListener extends Serializable {
    void onItemClick(int p);
}
