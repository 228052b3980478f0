// Stand-in for TitleBar (not served by any registry here): a plain view showing the screen's title.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Only a text view, not the real bar's left, title and right views.
 */
public class TitleBar extends AppCompatTextView {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
