/*
 * Base view model that is its own coroutine scope: coroutines launched on it run on the main
 * dispatcher under one job that onCleared cancels. It also exposes two lazily built LiveData
 * holders, one for a loading flag and one for a Boolean and Object result pair.
 */
package app.favorites;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import domain.common.DispatcherProvider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.JobImpl;

import kotlin.Lazy;

public abstract class BaseViewModel extends ViewModel implements CoroutineScope {
    public final DispatcherProvider dispatcherProvider;
    /**
     * Built by LoadingLiveDataFactory on the first getLoadingLiveData call; later calls return
     * that same instance.
     */
    public final Lazy loadingLazy;
    public final Lazy resultLazy;
    /**
     * Created without a parent job; cancelling it in onCleared cancels every coroutine launched in
     * this scope.
     */
    public final JobImpl viewModelJob = new JobImpl(null);

    public BaseViewModel(DispatcherProvider dispatcherProvider) {
        // Throws at construction when the provider is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.dispatcherProvider = dispatcherProvider;
        this.loadingLazy = kotlin.LazyKt.lazy(LoadingLiveDataFactory.INSTANCE);
        this.resultLazy = kotlin.LazyKt.lazy(ResultLiveDataFactory.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // The provider is not consulted; the context is always viewModelJob combined with Dispatchers.getMain().
        this.dispatcherProvider.getClass();
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        return this.viewModelJob.plus(mainDispatcher);
    }

    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return (MutableLiveData) this.loadingLazy.getValue();
    }

    public final MutableLiveData<kotlin.Pair<Boolean, Object>> getResultLiveData() {
        return (MutableLiveData) this.resultLazy.getValue();
    }

    @Override // androidx.lifecycle.ViewModel
    protected final void onCleared() {
        // Passes null to cancel on the job that every coroutine launched through getCoroutineContext() shares.
        this.viewModelJob.cancel((java.util.concurrent.CancellationException) null);
    }
}
