/*
 * Builds a new MutableLiveData with no value, typed only as Object, so callers must cast it back
 * before reading or writing.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyEventsFactory extends Lambda<Object> implements Function0<Object> {
   public static final EmptyEventsFactory INSTANCE = new EmptyEventsFactory();

   public EmptyEventsFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new MutableLiveData<>();
   }
}
