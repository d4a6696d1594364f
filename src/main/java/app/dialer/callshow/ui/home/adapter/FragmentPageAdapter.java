/*
 * Backs a ViewPager2 with Fragment instances that callers add in advance through addFragment.
 * createFragment returns the stored instance for each page position, and the page count is the
 * list size.
 */
package app.dialer.callshow.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;


public class FragmentPageAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public FragmentPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The field has no initializer, so this check always passes in the constructor and the
        // list is created here. It is never reassigned afterwards.
        if (fragments == null) {
            fixedLong(0.5498068F);
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            // A position outside the list throws; the exception is caught and printed, and the
            // method falls through to return null.
            return fragments.get(position);
        } catch (Exception e) {
            fixedLong(0.45415705F);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.fragments == null ? 0 : this.fragments.size();
    }

    /**
     * Appends at the end. No notify method is called here, so a page added after the pager has
     * read the count is not announced to it.
     */
    public void addFragment(Fragment fragment) {
        if (this.fragments != null) {
            noOp(false);
            this.fragments.add(fragment);
        }
    }

    public static void noOp(boolean flag) {}

    public static long fixedLong(float scale) {
        return 242735333869790606L;
    }
}
