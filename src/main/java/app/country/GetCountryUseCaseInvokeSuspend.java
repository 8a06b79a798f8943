package app.country;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import jg.a0_2;

import pf.i_2;

import vf.e_2;
import vf.g_2;

import zf.p_2;

/* compiled from: GetCountryUseCase.kt */
@e_2(c = "com.zendefen.domain.feature.settings.local_country_geolocation.GetCountryUseCase$execute$2", f = "GetCountryUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetCountryUseCaseInvokeSuspend extends g_2 implements p_2 {
    public final CountryRepository countryRepository;

    public GetCountryUseCaseInvokeSuspend(CountryRepository countryRepository, tf.d_2<? super GetCountryUseCaseInvokeSuspend> continuation) {
        super(2, (tf.d_2) continuation);
        this.countryRepository = countryRepository;
    }

    @Override
    public final tf.d_2<i_2> create(Object value, tf.d_2<?> continuation) {
        return (tf.d_2<i_2>) (tf.d_2) new GetCountryUseCaseInvokeSuspend(this.countryRepository, (tf.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is built for the given continuation, and its body runs right away.
        return ((GetCountryUseCaseInvokeSuspend) (Object) this.create((a0_2) scope, (tf.d_2) continuation)).invokeSuspend(i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v8.a_2.I(result);
        CountryRepository countryRepository = this.countryRepository;
        ArrayList list = new ArrayList<>();
        // The map is a LinkedHashMap, so the list keeps the repository's insertion order; an empty
        // map yields an empty list.
        for (Map.Entry entry : (Set<Map.Entry>) countryRepository.countries.entrySet()) {
            // Keys are read through Number, so any numeric key type becomes an int id.
            int id = ((Number) entry.getKey()).intValue();
            String name = (String) entry.getValue();
            list.add(new CountryItem(name, id));
        }
        return list;
    }
}
