package app.satellites2;

import ag.l_2;

import app.coroutines.CoroutineHelpersKt;

import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;

import pf.i_2;

/**
 * On b(), starts LoadSatellitesBlock on the fragment's view model. It holds no state besides the
 * fragment.
 */
public final class SatellitesFragmentInit extends l_2 implements zf.a_2 {
    public final SatellitesFragment fragment;

    public SatellitesFragmentInit(SatellitesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        SatellitesViewModel viewModel = fragment.getSatellitesViewModel();
        // The view model is fetched on each call, not at construction.
        CoroutineHelpersKt.launch(viewModel, new LoadSatellitesBlock(viewModel, null));
        return i_2.a;
    }
}
