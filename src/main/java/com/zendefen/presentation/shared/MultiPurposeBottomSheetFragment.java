/*
 * Bottom sheet that hosts one child screen, chosen by a SheetType argument. Companion.show puts
 * the type under "extra", an optional id under "extra2_id" and a delete listener on the sheet. On
 * first view creation, onViewCreated reads the type and places SortFragment or
 * DeleteConfirmationFragment in the container, passing on the id and listener. A missing type
 * dismisses the dialog. DialogFragment.show commits asynchronously, so the listener assigned after
 * show is in place before onViewCreated copies it.
 */
package com.zendefen.presentation.shared;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.zendefen.presentation.features.today.SortFragment;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import u.i.b.f;

public final class MultiPurposeBottomSheetFragment extends BaseBottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    private static final String EXTRA = "extra";
    private static final String EXTRA2 = "extra2_id";

    /**
     * Its value comes from SheetTypeInitializer and is read once per creation in onViewCreated.
     */
    public final Lazy typeLazy;
    /**
     * A plain field: after the sheet is recreated it is back to the no-op default, and so is the
     * listener of the restored child.
     */
    public Function1<? super Boolean, Unit> deleteListener;

    public MultiPurposeBottomSheetFragment() {
        // Reads the sheet type from the arguments on first use.
        final class SheetTypeInitializer extends Lambda<SheetType> implements Function0<SheetType> {
            public SheetTypeInitializer() {
                super(0);
            }

            @Override
            public SheetType invoke() {
                Bundle arguments = MultiPurposeBottomSheetFragment.this.getArguments();
                Serializable serializable = arguments != null ? arguments.getSerializable(EXTRA) : null;
                // A missing bundle, a missing key or a non-SheetType value all give null, which
                // onViewCreated treats as "dismiss".
                return (SheetType) (serializable instanceof SheetType ? serializable : null);
            }
        }
        typeLazy = x.c.y.a.J(new SheetTypeInitializer());
        deleteListener = NoOpSheetDeleteListener.INSTANCE;
    }

    /**
     * Nothing needs releasing when this sheet's view goes away.
     */
    @Override
    public void onBottomSheetDestroyed() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's return value is discarded. Only the sheet's own layout is used.
        super.onCreateView(inflater, container, savedInstanceState);
        return getLayoutInflater()
                .inflate(com.zendefen.android.sporteventz.R.layout.multi_purpose_bottom_sheet, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Children are placed only on first creation. On restore, the fragment manager brings back
        // the existing child itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            u.n.b.a transaction = new u.n.b.a(fragmentManager);
            SheetType type = (SheetType) typeLazy.getValue();
            // Nothing is placed for a null type, but e is still called on the empty transaction
            // below.
            if (type == null) {
                Dialog dialog = getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else {
                // Branches on ordinal: 0 is SORT and 1 is DELETE_CONFIRMATION, so reordering the
                // enum changes which child appears.
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        Bundle arguments = getArguments();
                        String extraId = arguments != null ? arguments.getString(EXTRA2) : null;
                        DeleteConfirmationFragment fragment = new DeleteConfirmationFragment();
                        // The literal "extra" matches DeleteConfirmationFragment's private key.
                        // With no id, the child's message gets a null argument.
                        fragment.setArguments(f.d(new Pair<>("extra", extraId)));
                        // The listener is copied at this moment, so later changes to this sheet's
                        // field do not reach the child.
                        fragment.deleteListener = this.deleteListener;
                        transaction.h(com.zendefen.android.sporteventz.R.id.multi_purpose_bottom_sheet_container,
                                fragment, DeleteConfirmationFragment.TAG);
                    }
                } else {
                    transaction.h(com.zendefen.android.sporteventz.R.id.multi_purpose_bottom_sheet_container,
                            new SortFragment(), SortFragment.TAG);
                }
            }
            transaction.e();
        }
    }

    public enum SheetType {
        SORT,

        DELETE_CONFIRMATION
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Builds the argument bundle, shows the sheet under its simple class name as tag, and then
         * attaches the listener.
         */
        public final void show(FragmentManager fragmentManager, SheetType type, String extraId,
                Function1<? super Boolean, Unit> deleteClickListener) {
            MultiPurposeBottomSheetFragment bsDialog = new MultiPurposeBottomSheetFragment();
            Bundle bundle = f.d(new Pair<>(EXTRA, type));
            // A null extraId leaves "extra2_id" absent rather than storing null.
            if (extraId != null) {
                bundle.putString(EXTRA2, extraId);
            }
            bsDialog.setArguments(bundle);
            bsDialog.show(fragmentManager, bsDialog.getClass().getSimpleName());
            // A null listener leaves the no-op default from the constructor.
            if (deleteClickListener != null) {
                bsDialog.deleteListener = deleteClickListener;
            }
        }
    }
}
