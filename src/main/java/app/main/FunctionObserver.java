/*
 * Adapts a Kotlin Function1 to a LiveData Observer by passing every changed value straight to the
 * function.
 */
package app.main;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements androidx.lifecycle.Observer {
    /**
     * The switch value makes no difference: case 0 and the default branch both invoke the function
     * in the same way.
     */
    public final int switchId;
    public final Function1 function;

    public FunctionObserver(int switchId, Function1 function) {
        this.switchId = switchId;
        this.function = function;
    }

    @Override
    public final void onChanged(Object event) {
        int switchId = this.switchId;
        Function1 function = this.function;
        switch (switchId) {
            case 0:
                {
                    // A null function fails this parameter check and throws before invoke is
                    // reached.
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(event);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(event);
                    return;
                }
        }
    }
}
