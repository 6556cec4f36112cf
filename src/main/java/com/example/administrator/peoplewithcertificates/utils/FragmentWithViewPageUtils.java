/*
 * Keeps a ViewPager and a RadioGroup in step by position. Checking the child at index i moves the
 * pager to page i without animation, and selecting page i checks child i if it is a RadioButton.
 * After the group is synced, each page selection is passed on to the optional listener set through
 * setViewPageonPageSelectedListen.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * 关联 ViewPager 和 RadioGroup：第 i 页对应 RadioGroup 的第 i 个子控件。
 * 滑到某页时选中对应按钮，点按钮时切到对应页。
 */
public class FragmentWithViewPageUtils {
    private final ViewPager viewPager;
    private final RadioGroup radioGroup;
    private ViewPageonPageSelectedListen viewPageonPageSelectedListen;

    public FragmentWithViewPageUtils(ViewPager viewPager, RadioGroup radioGroup) {
        this.viewPager = viewPager;
        this.radioGroup = radioGroup;
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // indexOfChild gives -1 when the checked id is not a direct child or the check was
            // cleared, and then the pager does not move.
            int index = group.indexOfChild(group.findViewById(checkedId));
            // When a swipe checks the button, the index already equals the current page, so
            // setCurrentItem is not called again.
            if (index >= 0 && index != this.viewPager.getCurrentItem()) {
                this.viewPager.setCurrentItem(index, false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Non-RadioButton children still count as positions. A page whose child is not a
                // RadioButton, or one past the last child, leaves the check as it is.
                if (position < FragmentWithViewPageUtils.this.radioGroup.getChildCount()
                        && FragmentWithViewPageUtils.this.radioGroup.getChildAt(position) instanceof RadioButton) {
                    ((RadioButton) FragmentWithViewPageUtils.this.radioGroup.getChildAt(position)).setChecked(true);
                }
                // Runs after the check is updated, and the listener may be null.
                if (viewPageonPageSelectedListen != null) {
                    viewPageonPageSelectedListen.onPageSelected(position);
                }
            }
        });
    }

    /**
     * 页面切换后回调（滑动和点按钮都会触发）
     */
    public void setViewPageonPageSelectedListen(ViewPageonPageSelectedListen viewPageonPageSelectedListen) {
        this.viewPageonPageSelectedListen = viewPageonPageSelectedListen;
    }

    public interface ViewPageonPageSelectedListen {
        void onPageSelected(int position);
    }
}
