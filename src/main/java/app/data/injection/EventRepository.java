/*
 * Serves a single event or a tournament season's event list. Each request is moved onto the IO
 * dispatcher from the injected DispatcherProvider, where a per-call coroutine object does the
 * work. That coroutine gets this repository so it can reach restApi. Both fields are fixed at
 * construction and shared by every call.
 */
package app.data.injection;

import app.preferences.EventDataSource;
import domain.common.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class EventRepository implements EventDataSource {
    public final DispatcherProvider dispatcherProvider;
    public final RestApi restApi;

    public EventRepository(DispatcherProvider dispatcherProvider, RestApi restApi) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        // A null restApi is reported under the label restApiInterface, not the field name.
        Intrinsics.checkNotNullParameter(restApi, "restApiInterface");
        this.dispatcherProvider = dispatcherProvider;
        this.restApi = restApi;
    }

    @Override
    public final Object getEvent(int eventId, GetEventContinuation continuation) {
        return BuildersKt.withContext(this.dispatcherProvider.getIo(), new GetEventCoroutine(this, eventId, null), continuation);
    }

    @Override
    public final Object getEvents(String tournamentId, String seasonId, GetEventsContinuation continuation) {
        return BuildersKt.withContext(this.dispatcherProvider.getIo(), new GetEventsCoroutine(this, tournamentId, seasonId, null), continuation);
    }
}
