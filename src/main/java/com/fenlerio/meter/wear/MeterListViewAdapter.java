/*
 * Supplies WearableListView with rows that each show one string from a copy of the given array.
 * Each row is a MeterListItem that drops to half alpha and half scale when it is off center and
 * returns to full size and opacity when the list reports it at the center, so the chosen value
 * stands out. onBindViewHolder sets a row's text and tags the row with its position.
 */
package com.fenlerio.meter.wear;

import android.content.Context;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenlerio.meter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MeterListViewAdapter extends WearableListView.Adapter {
    private Context mContext;
    private List<String> mItems;

    public MeterListViewAdapter(Context context, String[] items) {
        mContext = context;
        // Arrays.asList is only a view of the caller's array, so wrapping it in a new ArrayList
        // makes the adapter keep its own copy.
        mItems = new ArrayList<String>(Arrays.asList(items));
    }

    public final class MeterListItem extends FrameLayout implements WearableListView.OnCenterProximityListener {
        final TextView mText;

        public MeterListItem() {
            // The row is an inner class and borrows the enclosing adapter's context, so it can
            // only be created through an adapter instance.
            super(MeterListViewAdapter.this.mContext);
            // Inflating with this as the root attaches list_item as a child of this FrameLayout,
            // which is what lets findViewById below locate the text view.
            View.inflate(MeterListViewAdapter.this.mContext, R.layout.list_item, this);
            mText = (TextView) findViewById(R.id.list_item_text);
        }

        @Override
        public void onCenterPosition(boolean animate) {
            mText.setAlpha(1f);
            mText.setScaleX(1.0f);
            mText.setScaleY(1.0f);
        }

        @Override
        public void onNonCenterPosition(boolean animate) {
            // Half alpha and half scale set off rows away from the center, and onCenterPosition
            // restores both to 1.
            mText.setAlpha(0.5f);
            mText.setScaleX(0.5f);
            mText.setScaleY(0.5f);
        }
    }

    @Override
    public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same MeterListItem type, and viewType is not consulted.
        return new WearableListView.ViewHolder(new MeterListItem());
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView.findViewById(R.id.list_item_text);
        tv.setText(mItems.get(position));
        // The tag holds the position as a boxed Integer.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
