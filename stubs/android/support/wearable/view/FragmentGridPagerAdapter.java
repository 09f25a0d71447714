/* Stand-in for the wearable support library's FragmentGridPagerAdapter. */
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

public abstract class FragmentGridPagerAdapter {
    private FragmentManager mFragmentManager;
    GridViewPager mPager;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public abstract Fragment getFragment(int row, int column);

    public void notifyDataSetChanged() {
        // Builds only row 0, unlike the library's pager, which shows every row.
        for (int i = mPager == null ? getColumnCount(0) : mPager.mRow.getChildCount(); i < getColumnCount(0); i++) {
            mFragmentManager.beginTransaction().add(mPager.addPage(), getFragment(0, i)).commit();
        }
    }
}
