/*
 * Builds a new MutableLiveData of String seeded with an empty string, so a search query is never
 * null unless null is set explicitly.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
   public static final EmptyTextFactory INSTANCE = new EmptyTextFactory();

   public EmptyTextFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<String> invoke() {
      MutableLiveData<String> liveData = new MutableLiveData<>();
      liveData.setValue("");
      return liveData;
   }
}
