/*
 * Builds a new MutableLiveData for a list of SportRank, left unset; FavoritesViewModel.getSports
 * substitutes an empty list until a list is set.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.privera.SportRank;

public final class EmptySportsFactory extends Lambda<MutableLiveData<List<SportRank>>> implements Function0<MutableLiveData<List<SportRank>>> {
   public static final EmptySportsFactory INSTANCE = new EmptySportsFactory();

   public EmptySportsFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<List<SportRank>> invoke() {
      return new MutableLiveData<>();
   }
}
