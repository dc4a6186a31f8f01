/*
 * Feeds a ViewPager with one ImageView per entry of pages. instantiateItem returns the page view
 * itself as its key, isViewFromObject compares that key by identity, and destroyItem removes that
 * view from the container. Every page shares this adapter's listener.
 */
package app.list;

import android.content.Context;
import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import app.ui.IntroActionTask;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerAdapter extends PagerAdapter {

    /**
     * Drawable resource ids, one per page. Each element must be an Integer, because
     * instantiateItem casts it.
     */
    public final List pages;
    public final int pageCount;
    /**
     * Public and not final, so it can be set after construction. If it is still null, tapping a
     * page does nothing.
     */
    public IntroActionTask listener;
    public final Context context;

    public IntroPagerAdapter(Context mContext, List pages) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // result is not kept
        new DataSetObservable();
        this.pageCount = 2;
        this.context = mContext;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Each page is its picture; tapping it runs listener (ActionClickListener case 0). */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setImageResource((Integer) pages.get(position));
        page.setOnClickListener(new ActionClickListener(0, this));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
