// Stand-in for Material ExtendedFloatingActionButton: a plain Button (used as a field type only).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

/**
 * A plain Button with only a Context constructor: no icon and no extend or shrink animation,
 * unlike Material's button.
 */
public class ExtendedFloatingActionButton extends Button {
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }
}
