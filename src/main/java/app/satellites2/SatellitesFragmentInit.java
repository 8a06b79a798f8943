/*
 * Kotlin zero-argument function object that, when called, starts the satellite load as a coroutine
 * and returns Unit at once, without waiting for the load to finish.
 */
package app.satellites2;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

import kotlin.Unit;

/**
 * On invoke(), starts LoadSatellitesBlock on the fragment's view model. It holds no state besides the
 * fragment.
 */
public final class SatellitesFragmentInit extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SatellitesFragment fragment;

    public SatellitesFragmentInit(SatellitesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SatellitesViewModel viewModel = fragment.getSatellitesViewModel();
        // The view model is passed as the coroutine scope, and DEFAULT start schedules the load
        // right away with an empty extra context.
        BuildersKt.launch(viewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SatellitesLoadCoroutineKt.loadSatellites(viewModel, continuation));
        return Unit.INSTANCE;
    }
}
