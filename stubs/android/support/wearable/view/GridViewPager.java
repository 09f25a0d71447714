/* Stand-in for the wearable support library's GridViewPager. */
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class GridViewPager extends HorizontalScrollView {
    LinearLayout mRow;
    DotsPageIndicator mDots;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRow = new LinearLayout(context);
        addView(mRow);
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        adapter.mPager = this;
        adapter.notifyDataSetChanged();
    }

    int addPage() {
        FrameLayout page = new FrameLayout(getContext());
        page.setId(generateViewId());
        mRow.addView(page, getResources().getDisplayMetrics().widthPixels, LayoutParams.MATCH_PARENT);
        return page.getId();
    }

    /**
     * The row argument is ignored here; the library pager also moves to the given row.
     */
    public void setCurrentItem(int row, int column) {
        smoothScrollTo(column * getWidth(), 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        mDots.setPager(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            setCurrentItem(0, Math.round((float) getScrollX() / getWidth()));
        }
        return handled;
    }
}
