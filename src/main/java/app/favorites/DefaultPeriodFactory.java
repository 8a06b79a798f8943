/*
 * Builds a new MutableLiveData of SortMode seeded with SortMode.TIME, the same value
 * FavoritesViewModel.getPeriod falls back to when the value is null.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;

import app.domain.SortMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultPeriodFactory extends Lambda<MutableLiveData<SortMode>> implements Function0<MutableLiveData<SortMode>> {
   public static final DefaultPeriodFactory INSTANCE = new DefaultPeriodFactory();

   public DefaultPeriodFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<SortMode> invoke() {
      MutableLiveData<SortMode> liveData = new MutableLiveData<>();
      // setValue requires the main thread, so the first access to the Lazy must happen there.
      liveData.setValue(SortMode.TIME);
      return liveData;
   }
}
