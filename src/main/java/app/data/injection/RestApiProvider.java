package app.data.injection;

import app.preferences.ApiRepository;
import domain.common.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;

public final class RestApiProvider implements ApiRepository {
    public final RestApi restApi;

    /**
     * dispatcherProvider is null-checked but never stored; only restApi is kept for later calls.
     */
    public RestApiProvider(DispatcherProvider dispatcherProvider, RestApi restApi) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(restApi, "restApiInterface");
        this.restApi = restApi;
    }
}
