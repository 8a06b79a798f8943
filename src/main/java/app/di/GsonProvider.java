/*
 * Produces the Gson used for JSON conversion by setting four policies on a GsonBuilder after
 * null-checking the module through getClass().
 */
package app.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import dagger.internal.Factory;
import modules.AppModule;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds Gson through GsonBuilder with identity field naming, no custom adapters or factories,
 * and a new instance on each get().
 */
public final class GsonProvider implements Factory {
    public final AppModule module;

    public GsonProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        this.module.getClass();
        // DEFAULT writes long and Long values as JSON numbers rather than strings.
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;

        // IDENTITY uses each Java field name unchanged as the JSON key, so a field userId maps to
        // the key userId.
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        // DOUBLE applies when the target type is Object, such as values inside a Map<String,
        // Object>, so a JSON 5 becomes the Double 5.0.
        ToNumberPolicy objectToNumberPolicy = ToNumberPolicy.DOUBLE;
        // LAZILY_PARSED_NUMBER applies when the target is declared as Number: it keeps the raw
        // text and parses it only when a numeric value is asked for.
        ToNumberPolicy numberToNumberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        return new GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy).setLongSerializationPolicy(longSerializationPolicy).setObjectToNumberStrategy(objectToNumberPolicy).setNumberToNumberStrategy(numberToNumberPolicy).create();
    }

}
