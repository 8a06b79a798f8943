/*
 * Gson type token for parsing stored channel JSON into a list of channels.
 */
package app.local;

import com.zendefen.data.model.local.LocalChannel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ChannelListType extends TypeToken<List<? extends LocalChannel>> {
}
