/*
 * Shows a bottom sheet whose body is a child fragment chosen by the BottomSheetType stored under
 * the "extra" argument. The type is read from the arguments lazily, on first use. onViewCreated
 * then puts a SortFragment or a ConfirmDeleteFragment into the sheet's container, or dismisses the
 * dialog when no valid type was given. For delete confirmation, the id from "extra2_id" and the
 * current onDeleteClickListener are handed to the child at that moment.
 */
package app.favorites;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.zendefen.android.sporteventz.R;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import features.today.SortFragment;

public final class BottomSheetFragment extends BaseBottomSheetFragment {
   /**
    * Emptied by clearViewCache, which onDestroyView calls, so nothing from a destroyed view
    * outlives it.
    */
   public final LinkedHashMap cache = new LinkedHashMap<>();
   public final kotlin.Lazy extraType;
   /**
    * Must be assigned before onViewCreated runs, because the value is copied into the child
    * fragment there; later assignments do not reach a ConfirmDeleteFragment that already exists.
    */
   public Function1<? super Boolean, Unit> onDeleteClickListener;

   public BottomSheetFragment() {
      final class ExtraTypeFactory extends Lambda<BottomSheetType> implements Function0<BottomSheetType> {
         public ExtraTypeFactory() {
            super(0);
         }

         @Override
         public final BottomSheetType invoke() {
            Bundle arguments = BottomSheetFragment.this.getArguments();
            Serializable extra;
            if (arguments != null) {
               extra = arguments.getSerializable("extra");
            } else {
               extra = null;
            }

            // A missing bundle, a missing key or a value of any other type all yield null.
            return extra instanceof BottomSheetType ? (BottomSheetType)extra : null;
         }
      }

      this.extraType = kotlin.LazyKt.lazy(new ExtraTypeFactory());
      this.onDeleteClickListener = NoopBooleanListener.INSTANCE;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return layoutInflater.inflate(R.layout.multi_purpose_bottom_sheet, container, false);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Skipped on recreation because the child fragment manager restores the child it already
      // holds; adding another would stack a second child.
      if (savedInstanceState == null) {
         FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
         BottomSheetType type = (BottomSheetType)this.extraType.getValue();
         // The transaction below is still committed in this case, with nothing in it.
         if (type == null) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
               dialog.dismiss();
            }
         } else {
            switch (type) {
               case SORT:
                  transaction.replace(R.id.multi_purpose_bottom_sheet_container, new SortFragment(), "d");
                  break;
               case DELETE_CONFIRMATION:
                  Bundle arguments = this.getArguments();
                  // Null when the key is absent; it is forwarded unchanged under the child's
                  // "extra" key.
                  String id = arguments != null ? arguments.getString("extra2_id") : null;
                  ConfirmDeleteFragment fragment = new ConfirmDeleteFragment();
                  fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("extra", id)));
                  Function1<? super Boolean, Unit> listener = this.onDeleteClickListener;
                  fragment.resultListener = listener;
                  transaction.replace(R.id.multi_purpose_bottom_sheet_container, fragment, "g");
                  break;
            }
         }

         transaction.commit();
      }
   }

   @Override
   public final void clearViewCache() {
      this.cache.clear();
   }

   public enum BottomSheetType {
      SORT,
      DELETE_CONFIRMATION;
   }
}
