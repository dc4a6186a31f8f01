package app.list;

import android.content.Context;
import android.database.DataSetObservable;

import app.dispatch.PageAdapter;
import app.runtime.Checks;
import app.ui.IntroActionTask;

import java.util.List;

/**
 * Pager adapter for the intro. pages sets the last index used by the Next/Finish click.
 */
public final class IntroPagerAdapter extends PageAdapter {

    public final List pages;
    public final int pageCount;
    public IntroActionTask listener;
    public final Context context;

    public IntroPagerAdapter(Context mContext, List pages) {
        Checks.checkParameter(mContext, "mContext");
        // result is not kept
        new DataSetObservable();
        // pageCount is always 2, independent of pages.size().
        this.pageCount = 2;
        this.context = mContext;
        this.pages = pages;
    }
}
