/*
 * Builds a one-row horizontal pager with four pages, in this order: meter, ISO action, aperture
 * action and about. Each action page starts ListActivity with the current text of the matching
 * static TextView on MeterFragment and a request code: 0 for ISO, 1 for aperture. onActivityResult
 * writes the chosen string back into that TextView and jumps back to the meter page. A dots
 * indicator is stretched to the screen's height and drawn above the pages.
 */
package com.fenlerio.meter.wear;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.widget.RelativeLayout;

import com.fenlerio.meter.R;
import com.fenlerio.meter.wear.fragments.AboutFragment;
import com.fenlerio.meter.wear.fragments.ActionFragment;
import com.fenlerio.meter.wear.fragments.MeterFragment;

public class MainActivity extends Activity {
    private GridViewPager mPager;
    private DotsPageIndicator mDots;
    private MeterFragment mMeterFragment;
    private ActionFragment mISOAction;
    private ActionFragment mApertureAction;
    private AboutFragment mAboutFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);

        mPager = (GridViewPager) findViewById(R.id.pager);
        final MeterPagerAdapter mpa = new MeterPagerAdapter(getFragmentManager());
        mMeterFragment = new MeterFragment();
        mISOAction = ActionFragment.create(R.drawable.ic_iso, R.string.change_ISO, new ActionFragment.Listener() {
            @Override
            public void onActionPerformed() {
                Intent i = new Intent(MainActivity.this, ListActivity.class);
                i.putExtra("listType", "ISO");
                // The current ISO text is sent along so the list can open scrolled to it.
                i.putExtra("value", MeterFragment.mISOText.getText().toString());
                // Request code 0 is what onActivityResult maps back to the ISO text.
                startActivityForResult(i, 0);
            }
        });
        mApertureAction = ActionFragment.create(R.drawable.ic_aperture, R.string.change_aperture, new ActionFragment.Listener() {
            @Override
            public void onActionPerformed() {
                Intent i = new Intent(MainActivity.this, ListActivity.class);
                i.putExtra("listType", "aperture");
                i.putExtra("value", MeterFragment.mApertureText.getText().toString());
                // Request code 1 routes the result to the aperture text.
                startActivityForResult(i, 1);
            }
        });
        mAboutFragment = new AboutFragment();
        // The order of the addFragment calls sets the column order, and column 0 must be the meter
        // page because onActivityResult returns there.
        mpa.addFragment(mMeterFragment);
        mpa.addFragment(mISOAction);
        mpa.addFragment(mApertureAction);
        mpa.addFragment(mAboutFragment);
        mPager.setAdapter(mpa);

        RelativeLayout dotsView = (RelativeLayout) findViewById(R.id.dots_layout);
        RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) dotsView.getLayoutParams();
        // Sets the dots container to the full display height in pixels so the indicator can sit at
        // the bottom over every page.
        rllp.height = getResources().getDisplayMetrics().heightPixels;
        dotsView.setLayoutParams(rllp);
        mDots = (DotsPageIndicator) findViewById(R.id.page_indicator);
        mDots.setPager(mPager);
        // Keeps the indicator drawn above the pager, which is declared in the same layout.
        mDots.bringToFront();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaving the list without a tap yields RESULT_CANCELED, so only a confirmed choice reads
        // the "result" extra or changes the meter.
        if (resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            // 0 = ISO list, 1 = aperture list
            if (requestCode == 0) {
                MeterFragment.mISOText.setText(result);
            } else if (requestCode == 1) {
                MeterFragment.mApertureText.setText(result);
            }
            // Row 0, column 0 is the meter page, so the user sees the new value right away.
            mPager.setCurrentItem(0, 0);
            // Attaches the indicator to the pager again after the jump so it follows the pager's
            // current position.
            mDots.setPager(mPager);
        }
    }
}
