package app.favorites;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.u_2;

import domain.common.DispatcherProvider;

import jg.a0_2;
import jg.f1_2;
import jg.l0_2;
import jg.m1_2;

import pf.h_2;

/**
 * Base ViewModel that is its own coroutine scope; all its coroutines share viewModelJob.
 */
public abstract class BaseViewModel extends i0_2 implements a0_2 {
    public final DispatcherProvider dispatcherProvider;
    public final h_2 loadingLazy;
    public final h_2 resultLazy;
    public final m1_2 viewModelJob = new m1_2(null);

    public BaseViewModel(DispatcherProvider dispatcherProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        this.dispatcherProvider = dispatcherProvider;
        // Both LiveData objects are created only on first access.
        this.loadingLazy = new h_2<>(LoadingLiveDataFactory.INSTANCE);
        this.resultLazy = new h_2<>(ResultLiveDataFactory.INSTANCE);
    }

    @Override
    public final tf.f_2 g() {
        // The provider is not consulted; the context is always viewModelJob combined with k_2.a.
        this.dispatcherProvider.getClass();
        kotlinx.coroutines.scheduling.c_2 defaultScheduler = l0_2.a;
        f1_2 mainDispatcher = kotlinx.coroutines.internal.k_2.a;
        return this.viewModelJob.p0(mainDispatcher);
    }

    public final u_2<Boolean> getLoadingLiveData() {
        return (u_2) this.loadingLazy.a();
    }

    public final u_2<pf.f_2<Boolean, Object>> getResultLiveData() {
        return (u_2) this.resultLazy.a();
    }

    @Override // androidx.lifecycle.i0_2
    public final void c() {
        // Passes null to t0 on the job that every coroutine launched through g() shares.
        this.viewModelJob.t0(null);
    }
}
