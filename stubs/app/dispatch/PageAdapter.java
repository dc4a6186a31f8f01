// Bridge: androidx.viewpager.widget.PagerAdapter under a readable name.
package app.dispatch;

import androidx.viewpager.widget.PagerAdapter;

public abstract class PageAdapter extends PagerAdapter {
}
