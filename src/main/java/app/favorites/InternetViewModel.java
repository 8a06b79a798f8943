/*
 * View model that holds an InternetCheck and a lazily built Boolean state LiveData, inheriting the
 * main-dispatcher coroutine scope and its cleanup from BaseViewModel.
 */
package app.favorites;

import domain.common.DispatcherProvider;
import domain.common.InternetCheck;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;

public final class InternetViewModel extends BaseViewModel {
    public final InternetCheck internetCheck;
    /**
     * Built by StateLiveDataFactory on the first getValue; ErrorFragment observes this same
     * instance.
     */
    public final Lazy<MutableLiveData<Boolean>> stateLazy = kotlin.LazyKt.lazy(StateLiveDataFactory.INSTANCE);

    public InternetViewModel(DispatcherProvider dispatcherProvider, InternetCheck internetCheck) {
        super(dispatcherProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internetCheck, "internetCheck");
        this.internetCheck = internetCheck;
    }
}
