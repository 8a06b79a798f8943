/*
 * Holds the dispatcher provider and the satellite repository that a satellite lookup needs. The
 * constructor rejects a null for either argument through Kotlin's Intrinsics check, which throws
 * naming the parameter before any field is set.
 */
package app.satellites;

import kotlin.jvm.internal.Intrinsics;

import domain.common.DispatcherProvider;

/**
 * The satellites the backend knows, read through the satellite repository
 * (body: GetSatellitesExecute).
 */
public final class GetSatellitesUseCase {
    public final DispatcherProvider dispatcherProvider;
    public final SatelliteRepository repository;

    public GetSatellitesUseCase(DispatcherProvider dispatcherProvider, SatelliteRepository repository) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.dispatcherProvider = dispatcherProvider;
        this.repository = repository;
    }
}
