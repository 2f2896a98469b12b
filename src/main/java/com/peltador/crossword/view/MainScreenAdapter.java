/*
 * Builds one pager page per MainScreenTabs constant by inflating that tab's layout, and relies on
 * the base adapter to add, track and remove the pages. When a page object implements Destroyable,
 * it is destroyed before the base class removes it.
 */
package com.peltador.crossword.view;

import com.peltador.games.base.Destroyable;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MainScreenAdapter extends ViewPagerAdapter {

    private final LayoutInflater inflater;

    public MainScreenAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // The position indexes the enum's declaration order, so page 0 is the first constant;
        // positions must stay below getCount.
        final MainScreenTabs currentTab = MainScreenTabs.values()[position];

        // attachToRoot is false because the base instantiateItem adds the page to the container
        // itself.
        final View view =
                inflater.inflate(
                        currentTab.getLayoutRes(),
                        container,
                        false
                );

        return view;
    }

    @Override
    public int getCount() {
        return MainScreenTabs.values().length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Destroying runs first, and super then drops the page from the position map and detaches
        // it.
        if (object instanceof Destroyable) {
            ((Destroyable) object).destroy();
        }
        super.destroyItem(container, position, object);
    }

}
