/* Stand-in for the wearable support library's DotsPageIndicator. */
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Dots are text characters here; the library's indicator paints them.
 */
public class DotsPageIndicator extends TextView {
    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPager(GridViewPager pager) {
        pager.mDots = this;
        String dots = "";
        for (int i = 0; i < pager.mRow.getChildCount(); i++) {
            dots += i == Math.round((float) pager.getScrollX() / pager.getWidth()) ? "\u25CF" : "\u25CB";
        }
        setText(dots);
    }
}
