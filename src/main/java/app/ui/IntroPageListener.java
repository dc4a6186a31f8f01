package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.miretra.findmyphone.R;
import com.miretra.findmyphone.ui.activities.IntroActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.list.IntroPagerAdapter;
import introbinding.IntroBinding;

/**
 * Updates the intro bottom bar, icon and title for each page index i, counting from 0.
 */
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
      h5.h.h("binding");
      throw null;
    }
    ((CircularProgressIndicator) introBinding.progressIndicator).setProgress(i + 1);
    // Page 0 falls through to the end of the method and shows intro_3 with the next icon. Indices
    // above 3 change only the progress.
    if (i != 0) {
      // Page 1 shows intro_2 with the next icon.
      if (i == 1) {
        IntroBinding introBinding2 = introActivity.binding;
        if (introBinding2 == null) {
          h5.h.h("binding");
          throw null;
        }
        ((ConstraintLayout) introBinding2.bottomBar).setVisibility(0);
        IntroBinding introBinding3 = introActivity.binding;
        if (introBinding3 == null) {
          h5.h.h("binding");
          throw null;
        }
        ((ImageView) introBinding3.nextIcon).setImageResource(R.drawable.ic_next);
        IntroBinding introBinding4 = introActivity.binding;
        if (introBinding4 == null) {
          h5.h.h("binding");
          throw null;
        }
        String string = introActivity.getString(R.string.intro_2);
        ((MaterialTextView) introBinding4.titleText).setText(string);
        return;
      } else if (i != 2) {
        // Page 3 is the last page: intro_1 title and a check icon.
        if (i != 3) {
          return;
        }
        IntroBinding introBinding5 = introActivity.binding;
        if (introBinding5 == null) {
          h5.h.h("binding");
          throw null;
        }
        ((ConstraintLayout) introBinding5.bottomBar).setVisibility(0);
        IntroBinding introBinding6 = introActivity.binding;
        if (introBinding6 == null) {
          h5.h.h("binding");
          throw null;
        }
        String title = com.bumptech.glide.c_2.o(introActivity, R.string.intro_1);
        ((MaterialTextView) introBinding6.titleText).setText(title);
        IntroBinding introBinding7 = introActivity.binding;
        if (introBinding7 != null) {
          ((ImageView) introBinding7.nextIcon).setImageResource(R.drawable.ic_check);
          return;
        } else {
          h5.h.h("binding");
          throw null;
        }
      } else {
        IntroBinding introBinding8 = introActivity.binding;
        if (introBinding8 == null) {
          h5.h.h("binding");
          throw null;
        }
        // A null adapter counts as 0 pages, so page 2 then gets the last-page look.
        androidx.viewpager.widget.PagerAdapter adapter = ((ViewPager) introBinding8.viewPager).getAdapter();
        // With exactly 4 pages, page 2 is not the last one: its bottom bar is hidden (GONE). Any
        // other count treats page 2 as the final page.
        if ((adapter != null ? ((IntroPagerAdapter) adapter).pages.size() : 0) == 4) {
          IntroBinding introBinding9 = introActivity.binding;
          if (introBinding9 == null) {
            h5.h.h("binding");
            throw null;
          }
          ((ConstraintLayout) introBinding9.bottomBar).setVisibility(8);
          IntroBinding introBinding10 = introActivity.binding;
          if (introBinding10 == null) {
            h5.h.h("binding");
            throw null;
          }
          ((ImageView) introBinding10.nextIcon).setImageResource(R.drawable.ic_next);
          return;
        }
        IntroBinding introBinding11 = introActivity.binding;
        if (introBinding11 == null) {
          h5.h.h("binding");
          throw null;
        }
        ((ConstraintLayout) introBinding11.bottomBar).setVisibility(0);
        IntroBinding introBinding12 = introActivity.binding;
        if (introBinding12 == null) {
          h5.h.h("binding");
          throw null;
        }
        String string2 = introActivity.getString(R.string.intro_1);
        ((MaterialTextView) introBinding12.titleText).setText(string2);
        IntroBinding introBinding13 = introActivity.binding;
        if (introBinding13 == null) {
          h5.h.h("binding");
          throw null;
        }
        ((ImageView) introBinding13.nextIcon).setImageResource(R.drawable.ic_check);
        return;
      }
    }
    IntroBinding introBinding14 = introActivity.binding;
    if (introBinding14 == null) {
      h5.h.h("binding");
      throw null;
    }
    ((ConstraintLayout) introBinding14.bottomBar).setVisibility(0);
    IntroBinding introBinding15 = introActivity.binding;
    if (introBinding15 == null) {
      h5.h.h("binding");
      throw null;
    }
    ((ImageView) introBinding15.nextIcon).setImageResource(R.drawable.ic_next);
    IntroBinding introBinding16 = introActivity.binding;
    if (introBinding16 == null) {
      h5.h.h("binding");
      throw null;
    }
    String title = com.bumptech.glide.c_2.o(introActivity, R.string.intro_3);
    ((MaterialTextView) introBinding16.titleText).setText(title);
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
  }
}
