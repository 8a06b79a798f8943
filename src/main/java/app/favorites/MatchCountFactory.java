/*
 * Builds a new MediatorLiveData of Integer that starts at 0, so the match count reads 0 before any
 * source is attached; every invoke call returns a separate instance.
 */
package app.favorites;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchCountFactory extends Lambda<MediatorLiveData<Integer>> implements Function0<MediatorLiveData<Integer>> {
   public static final MatchCountFactory INSTANCE = new MatchCountFactory();

   public MatchCountFactory() {
      super(0);
   }

   @Override
   public final MediatorLiveData<Integer> invoke() {
      MediatorLiveData<Integer> liveData = new MediatorLiveData<>();
      // setValue requires the main thread, so the first access to the Lazy must happen there.
      liveData.setValue(0);
      return liveData;
   }
}
