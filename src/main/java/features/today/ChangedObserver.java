package features.today;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ChangedObserver implements Observer<Object> {
    public final int mode;
    public final Function1 callback;

    public ChangedObserver(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * mode selects the path. Both paths pass obj unchanged to callback, and every mode other than
     * 0 calls it without the check.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                Function1 function1 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                callback.invoke(obj);
        }
    }
}
