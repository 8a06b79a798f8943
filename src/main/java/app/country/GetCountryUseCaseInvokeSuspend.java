/*
 * Coroutine body that turns the repository's country map into a list of CountryItem objects. Each
 * call to invoke makes a fresh copy through create and runs invokeSuspend once with Unit. The body
 * never suspends, so the list is returned directly.
 */
package app.country;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/* compiled from: GetCountryUseCase.kt */
@DebugMetadata(c = "com.zendefen.domain.feature.settings.local_country_geolocation.GetCountryUseCase$execute$2", f = "GetCountryUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetCountryUseCaseInvokeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryRepository countryRepository;

    public GetCountryUseCaseInvokeSuspend(CountryRepository countryRepository, kotlin.coroutines.Continuation<? super GetCountryUseCaseInvokeSuspend> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.countryRepository = countryRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per call keeps each run's continuation state separate while sharing the
        // same repository.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new GetCountryUseCaseInvokeSuspend(this.countryRepository, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetCountryUseCaseInvokeSuspend) (Object) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        CountryRepository countryRepository = this.countryRepository;
        ArrayList list = new ArrayList<>();
        // Follows the map's insertion order, so entry (7, "UK") becomes CountryItem("UK", 7) in
        // the eighth slot. An empty map yields an empty list, and each call builds a new list.
        for (Map.Entry entry : (Set<Map.Entry>) countryRepository.countries.entrySet()) {
            int id = ((Number) entry.getKey()).intValue();
            String name = (String) entry.getValue();
            list.add(new CountryItem(name, id));
        }
        return list;
    }
}
