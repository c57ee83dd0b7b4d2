/*
 * Subclasses the library's progress view and adds no behaviour. Its three standard view
 * constructors, used by code and by layout inflation, pass straight through.
 */
package com.altebex.progressbar;

import android.content.Context;
import android.util.AttributeSet;

public class CircularProgressView extends com.github.rahatarmanahmed.cpv.CircularProgressView {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
