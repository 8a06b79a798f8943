/*
 * Builds a new MutableLiveData of Boolean with no value set, for use as a lazy initializer; every
 * invoke call returns a separate instance.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
   public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();

   public BooleanLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<Boolean> invoke() {
      // Left unset, so getValue returns null until a Boolean is set or posted.
      return new MutableLiveData<>();
   }
}
