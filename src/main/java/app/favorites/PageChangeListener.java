/*
 * Adapts a ViewPager2 page callback into a Kotlin function that receives the newly selected page
 * index; scroll progress and scroll-state changes are ignored.
 */
package app.favorites;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final Function1<Integer, Unit> onPageChanged;

   public PageChangeListener(Function1<? super Integer, Unit> onPageChanged) {
      // The unchecked cast holds because only Integer positions are ever passed to the function.
      this.onPageChanged = (Function1<Integer, Unit>)onPageChanged;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int position) {
      this.onPageChanged.invoke(position);
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }
}
