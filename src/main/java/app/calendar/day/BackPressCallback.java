package app.calendar.day;

import com.zendefen.presentation.features.calendar.day_fragment.DayFragment;

public final class BackPressCallback extends androidx.activity.j_2 {
    @Override
    public final void a() {
        androidx.fragment.app.o fragment = this.fragment;
        j1.l_2 navController = d2.a_2.f(fragment);
        j1.i_2 previousEntry = navController.k();
        // With an entry present, TRUE is written under "item_bundle_key" before popping, so the
        // entry has the value when it returns to the top.
        if (previousEntry != null) {
            previousEntry.b().b(Boolean.TRUE, "item_bundle_key");
            navController.p();
        } else {
            // Otherwise b(false) runs before the activity handles the back press.
            this.b(false);
            fragment.a0().onBackPressed();
        }
    }

    public BackPressCallback(DayFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    public final DayFragment fragment;
}
