/*
 * Base pager adapter whose page objects are plain views. Subclasses build a view for a position;
 * instantiateItem adds it to the container and records it by position, and destroyItem forgets it
 * and detaches it. getViewForPosition returns the live page, or null when that position is not
 * instantiated.
 */
package com.peltador.crossword.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewPagerAdapter extends PagerAdapter {

    /**
     * Holds only the pages that are currently instantiated, keyed by pager position.
     */
    private final Map<Integer, View> pages = new HashMap<Integer, View>();

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned from instantiateItem is the view itself, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View page = getView(container, position);

        container.addView(page);

        pages.put(position, page);

        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);

        container.removeView((View) object);
    }

    public View getViewForPosition(int position) {
        return pages.get(position);
    }

    public abstract View getView(ViewGroup container, int position);
}
