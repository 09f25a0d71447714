/*
 * Shows a scrollable picker of either aperture or ISO stop strings, chosen by the "listType"
 * extra, and tints the background to match. It opens scrolled to the entry equal to the "value"
 * extra. Tapping a row sends that row's text back as the "result" extra with RESULT_OK and closes
 * the screen.
 */
package com.fenlerio.meter.wear;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WearableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlerio.meter.R;
import com.fenlerio.meter.library.MeterHelper;

import java.util.Arrays;

public class ListActivity extends Activity implements WearableListView.ClickListener {
    private WearableListView mList;

    private String[] listData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.list_layout);

        String listType = getIntent().getStringExtra("listType");
        String value = getIntent().getStringExtra("value");
        // The match is exact and case-sensitive: "aperture" is lower case and "ISO" is upper case,
        // which are the strings MainActivity sends.
        if (listType.equals("aperture")) {
            listData = MeterHelper.apertureStops;
            rl.setBackgroundColor(getResources().getColor(R.color.aperture));
        } else if (listType.equals("ISO")) {
            listData = MeterHelper.ISOStops;
            rl.setBackgroundColor(getResources().getColor(R.color.iso));
        }

        mList = (WearableListView) findViewById(R.id.list);
        mList.setAdapter(new MeterListViewAdapter(this, listData));
        mList.setClickListener(this);
        // indexOf compares whole strings and returns the first equal entry, so the list opens on
        // the stop currently shown on the meter.
        mList.scrollToPosition(Arrays.asList(listData).indexOf(value));
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        Intent i = new Intent();
        // The result is read back from the row's TextView, so it is exactly the string the adapter
        // bound to that position.
        i.putExtra("result", ((TextView) viewHolder.itemView.findViewById(R.id.list_item_text)).getText().toString());
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onTopEmptyRegionClick() {
    }
}
