/*
 * Coroutine body that maps a list of Channel objects to DetailsChannel wrappers, one per channel
 * in the same order, each not expanded. create copies the captured list into a fresh instance for
 * every run. invoke builds that instance and runs invokeSuspend on it, and invokeSuspend does the
 * mapping without ever suspending.
 */
package detail;

import com.zendefen.domain.feature.today.Channel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.zendefen.domain.feature.details.DetailChannelMappingUseCase$execute$2", f = "DetailChannelMappingUseCase.kt", l = {}, m = "invokeSuspend")
public final class DetailChannelMappingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Channel> $channels;

    public DetailChannelMappingCoroutine(List<Channel> list, Continuation<? super DetailChannelMappingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$channels = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DetailChannelMappingCoroutine(this.$channels, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DetailChannelMappingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failure; invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        Iterable<Channel> channels = this.$channels;
        // Presizes the list to the input's size, or to 10 when the input is not a Collection.
        ArrayList<DetailsChannel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
        for (Channel channel : channels) {
            arrayList.add(new DetailsChannel(channel));
        }
        // The mapped list itself is the coroutine's result.
        return arrayList;
    }
}
