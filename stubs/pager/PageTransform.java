// Bridge: androidx.viewpager2.widget.ViewPager2.PageTransformer under a readable name.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public interface PageTransform extends ViewPager2.PageTransformer {
}
