/*
 * Adapts a single-row grid pager whose columns are fragments in the order they were added, so the
 * column count follows the size of the list.
 */
package com.fenlerio.meter.wear;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.wearable.view.FragmentGridPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MeterPagerAdapter extends FragmentGridPagerAdapter {
    List<Fragment> mFragments = new ArrayList<>();

    public MeterPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getColumnCount(int rowNum) {
        return mFragments.size();
    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public Fragment getFragment(int row, int column) {
        // The row is ignored because there is only one.
        return mFragments.get(column);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
        // Tells the pager to read the counts again after each addition.
        notifyDataSetChanged();
    }
}
