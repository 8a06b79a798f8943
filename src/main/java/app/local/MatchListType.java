package app.local;

import com.zendefen.data.model.local.LocalMatch;

import java.util.List;

import reflect.TypeCapture;

/**
 * Carries the generic list-of-LocalMatch type, in the same way ChannelListType does for channels.
 */
public final class MatchListType extends TypeCapture<List<? extends LocalMatch>> {
}
