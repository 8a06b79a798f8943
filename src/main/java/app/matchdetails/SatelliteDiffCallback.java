/*
 * DiffUtil callback for satellite lists. Two entries are the same item when their ids are equal,
 * and the row needs no rebind when the Satellite objects are equal.
 */
package app.matchdetails;

import androidx.recyclerview.widget.DiffUtil;

import com.zendefen.domain.feature.today.Satellite;

import kotlin.jvm.internal.Intrinsics;

public final class SatelliteDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object var1, Object var2) {
      boolean var3 = Intrinsics.areEqual((Satellite) var1, (Satellite) var2);
      return var3;
   }

   @Override
   public final boolean areItemsTheSame(Object var1, Object var2) {
      Satellite oldSatellite = (Satellite) var1;
      Satellite newSatellite = (Satellite) var2;
      // Intrinsics.areEqual treats two null ids as equal.
      boolean var3 = Intrinsics.areEqual(oldSatellite.getId(), newSatellite.getId());
      return var3;
   }
}
