/*
 * Describes a field shown as a row of tabs over a pager, with one tab for each entry of a map of
 * possible values. The Builder collects the map, a fragment manager and a listener. The view turns
 * the map's values into tab titles, in the map's iteration order, and hands them to a
 * FragmentPagerAdapter on the pager. It then links the SmartTabLayout to that pager, so the tabs
 * and the pages move together.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IUpdatedFieldListener;
import com.welrador.denovo.ui.view.views.NonSwipeableViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TabsFieldViewModel extends BaseFieldViewModel {
    /**
     * Keys are the values the tabs stand for, and the map values are the tab titles. Tab position
     * follows iteration order, so with the Builder's default TreeMap the tabs are sorted by key.
     */
    private Map<Object, String> possibleValues;
    private IUpdatedFieldListener<TabsFieldViewModel> updatedFieldListener;
    /**
     * Passed to the pager adapter, which uses it to manage the page fragments. The Builder leaves
     * it null unless fragmentManager is called.
     */
    private FragmentManager fm;

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {

        @Override
        public int resourceLayoutId() {
            return R.layout.field_tabs;
        }
    };

    protected TabsFieldViewModel(Builder builder) {
        super(builder);
        possibleValues = builder.possibleValues;
        updatedFieldListener = builder.updatedFieldListener;
        fm = builder.fm;
    }

    public static class FieldView extends AbstractFieldView<TabsFieldViewModel> {

        @BindView(R.id.stlTabs)
        SmartTabLayout stlTabs;

        @BindView(R.id.vpContent)
        NonSwipeableViewPager viewPager;

        private TabsPageAdapter tabsPageAdapter;

        public FieldView(Context context) {
            super(context);
        }

        public FieldView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void initializeUI(Context context) {
            // Inflates the tab layout into this view. The bind call then fills stlTabs and
            // viewPager, which initializeViewModel needs.
            View inflate = inflate(context, R.layout.view_field_tabs, this);
            ButterKnife.bind(inflate);
        }

        @Override
        protected void initializeViewModel() {
            List<String> titles = new ArrayList<>();
            // A null possibleValues map, set through the Builder, would fail here. An empty map
            // gives zero tabs and zero pages.
            for(Map.Entry<Object, String> data : fieldViewModel.possibleValues.entrySet()) {
                titles.add(data.getValue());
            }
            tabsPageAdapter = new TabsPageAdapter(fieldViewModel.fm, titles);
            viewPager.setAdapter(tabsPageAdapter);
            // This must come after setAdapter, because the tab strip builds its tabs from the
            // titles of the pager's adapter.
            stlTabs.setViewPager(viewPager);
            stlTabs.setOnTabClickListener(position -> {
                int count = 0;
                for(Map.Entry<Object, String> data : fieldViewModel.possibleValues.entrySet()) {
                    if(count == position) {
                        break;
                    }
                    count++;
                }
            });
        }

        @Override
        public void setErrorMessage(String errorMessage) {

        }

        /**
         * Pager adapter whose page count and page titles come from the title list, with pages
         * indexed 0 to size-1 in the list's order.
         */
        class TabsPageAdapter extends FragmentPagerAdapter {

            private List<String> titles;

            public TabsPageAdapter(FragmentManager fm, List<String> titles) {
                super(fm);

                this.titles = titles;
            }

            @Override
            public Fragment getItem(int position) {
                return new Fragment();
            }

            @Override
            public int getCount() {
                // A null list counts as zero pages, although initializeViewModel always passes a
                // list.
                return titles != null ? titles.size() : 0;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        }
    }

    public static class Builder extends BaseFieldViewModel.Builder<TabsFieldViewModel.Builder> {
        /**
         * Defaults to an empty sorted map. possibleValues replaces it with the caller's map as
         * given, so the type of the caller's map then decides the tab order.
         */
        private Map<Object, String> possibleValues = new TreeMap<>();
        private IUpdatedFieldListener<TabsFieldViewModel> updatedFieldListener;
        private FragmentManager fm = null;

        public Builder updatedFieldListener(IUpdatedFieldListener<TabsFieldViewModel> updatedFieldListener) {
            this.updatedFieldListener = updatedFieldListener;
            return this;
        }

        public Builder fragmentManager(FragmentManager fm) {
            this.fm = fm;
            return this;
        }

        public Builder possibleValues(Map<Object, String> possibleValues) {
            this.possibleValues = possibleValues;
            return this;
        }

        @Override
        public TabsFieldViewModel build() {
            return new TabsFieldViewModel(this);
        }
    }
}
