package detail;

import com.zendefen.domain.feature.today.Channel;

import java.util.ArrayList;
import java.util.List;

import jg.a0_2;

import pf.i_2;

import tf.d_2;

import v8.CoroutineHelpersKt;

import vf.e_2;
import vf.g_2;

import zf.p_2;

/**
 * Coroutine body that wraps each Channel in a DetailsChannel, keeping list order.
 */
@e_2(c = "com.zendefen.domain.feature.details.DetailChannelMappingUseCase$execute$2", f = "DetailChannelMappingUseCase.kt", l = {}, m = "invokeSuspend")
public final class DetailChannelMappingCoroutine extends g_2 implements p_2 {
    public final List<Channel> $channels;

    public DetailChannelMappingCoroutine(List<Channel> list, d_2<? super DetailChannelMappingCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.$channels = list;
    }

    @Override
    public final d_2<i_2> create(Object obj, d_2<?> continuation) {
        // Each create gets a fresh instance over the same channel list, so every run starts from
        // the initial state.
        return (d_2<i_2>) (d_2) new DetailChannelMappingCoroutine(this.$channels, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DetailChannelMappingCoroutine) (Object) create((a0_2) obj, (d_2) continuation)).invokeSuspend(i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any mapping.
        CoroutineHelpersKt.throwOnFailure(obj);
        Iterable<Channel> channels = this.$channels;
        ArrayList<DetailsChannel> arrayList = new ArrayList<>(qf.i_2.B(channels, 10));
        for (Channel channel : channels) {
            // Every wrapper starts collapsed.
            arrayList.add(new DetailsChannel(channel));
        }
        return arrayList;
    }
}
