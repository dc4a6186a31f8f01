/*
 * Updates the intro screen's progress, bottom bar, next icon and title whenever the pager selects
 * a page. Each call first sets the circular progress to position plus one, then branches on
 * position: 0 and 1 show the bottom bar with the next icon and a title, 3 shows it with the check
 * icon, and 2 depends on how many pages the adapter holds. Every binding access reads
 * activity.binding again and throws if it is unset. The scroll callbacks are left empty.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.ui.activities.IntroActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.list.IntroPagerAdapter;
import introbinding.IntroBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPageListener implements ViewPager.OnPageChangeListener {
  public final IntroActivity activity;

  public IntroPageListener(IntroActivity introActivity) {
    this.activity = introActivity;
  }

  @Override
  public final void onPageSelected(int i) {
    IntroActivity introActivity = this.activity;
    IntroBinding introBinding = introActivity.binding;
    if (introBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((CircularProgressIndicator) introBinding.progressIndicator).setProgress(i + 1);
    // Position 0 skips the whole chain below and lands in the block at the end of the method.
    if (i != 0) {
      if (i == 1) {
        IntroBinding introBinding2 = introActivity.binding;
        if (introBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        introBinding2.bottomBar.setVisibility(View.VISIBLE);
        IntroBinding introBinding3 = introActivity.binding;
        if (introBinding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((ImageView) introBinding3.nextIcon).setImageResource(R.drawable.ic_next);
        IntroBinding introBinding4 = introActivity.binding;
        if (introBinding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        String string = introActivity.getString(R.string.intro_2);
        ((MaterialTextView) introBinding4.titleText).setText(string);
        return;
      } else if (i != 2) {
        if (i != 3) {
          return;
        }
        IntroBinding introBinding5 = introActivity.binding;
        if (introBinding5 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        introBinding5.bottomBar.setVisibility(View.VISIBLE);
        IntroBinding introBinding6 = introActivity.binding;
        if (introBinding6 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Position 3 gets the intro_1 title and the check icon.
        String title = introActivity.getResources().getString(R.string.intro_1);
        ((MaterialTextView) introBinding6.titleText).setText(title);
        IntroBinding introBinding7 = introActivity.binding;
        if (introBinding7 != null) {
          ((ImageView) introBinding7.nextIcon).setImageResource(R.drawable.ic_check);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        IntroBinding introBinding8 = introActivity.binding;
        if (introBinding8 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        androidx.viewpager.widget.PagerAdapter adapter = ((ViewPager) introBinding8.viewPager).getAdapter();
        // A missing adapter counts as 0 pages. With exactly 4 pages, page 2 is not the last, so
        // the bottom bar is hidden and the next icon kept; with any other count, page 2 gets the
        // same title and check icon as position 3.
        if ((adapter != null ? ((IntroPagerAdapter) adapter).pages.size() : 0) == 4) {
          IntroBinding introBinding9 = introActivity.binding;
          if (introBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          introBinding9.bottomBar.setVisibility(View.GONE);
          IntroBinding introBinding10 = introActivity.binding;
          if (introBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          ((ImageView) introBinding10.nextIcon).setImageResource(R.drawable.ic_next);
          return;
        }
        IntroBinding introBinding11 = introActivity.binding;
        if (introBinding11 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        introBinding11.bottomBar.setVisibility(View.VISIBLE);
        IntroBinding introBinding12 = introActivity.binding;
        if (introBinding12 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        String string2 = introActivity.getString(R.string.intro_1);
        ((MaterialTextView) introBinding12.titleText).setText(string2);
        IntroBinding introBinding13 = introActivity.binding;
        if (introBinding13 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((ImageView) introBinding13.nextIcon).setImageResource(R.drawable.ic_check);
        return;
      }
    }
    // Reached only for position 0: bottom bar shown, next icon, and the intro_3 title.
    IntroBinding introBinding14 = introActivity.binding;
    if (introBinding14 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    introBinding14.bottomBar.setVisibility(View.VISIBLE);
    IntroBinding introBinding15 = introActivity.binding;
    if (introBinding15 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ((ImageView) introBinding15.nextIcon).setImageResource(R.drawable.ic_next);
    IntroBinding introBinding16 = introActivity.binding;
    if (introBinding16 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    String title = introActivity.getResources().getString(R.string.intro_3);
    ((MaterialTextView) introBinding16.titleText).setText(title);
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }
}
