/* Stand-in for the wearable support library's WearableListView. */
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class WearableListView extends ScrollView {
    private LinearLayout mRows;
    private ClickListener mClickListener;

    /**
     * This stub never calls onTopEmptyRegionClick, which the library list calls for taps on the
     * empty area at its top.
     */
    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        void onTopEmptyRegionClick();
    }

    public interface OnCenterProximityListener {
        void onCenterPosition(boolean animate);

        void onNonCenterPosition(boolean animate);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter {
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        int half = getResources().getDisplayMetrics().heightPixels / 2;
        mRows.setPadding(0, half, 0, half);
        addView(mRows);
    }

    /**
     * Creates and binds every row at once with no recycling; the library list is a RecyclerView
     * that binds rows as they come into view.
     */
    public void setAdapter(Adapter adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final ViewHolder holder = adapter.onCreateViewHolder(mRows, 0);
            adapter.onBindViewHolder(holder, i);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onClick(holder);
                }
            });
            mRows.addView(holder.itemView);
        }
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    public void scrollToPosition(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                View row = mRows.getChildAt(position);
                if (row != null) {
                    scrollTo(0, (row.getTop() + row.getBottom() - getHeight()) / 2);
                }
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int centre = t + getHeight() / 2;
        for (int i = 0; i < mRows.getChildCount(); i++) {
            View row = mRows.getChildAt(i);
            if (row.getTop() <= centre && centre < row.getBottom()) {
                ((OnCenterProximityListener) row).onCenterPosition(false);
            } else {
                ((OnCenterProximityListener) row).onNonCenterPosition(false);
            }
        }
    }
}
