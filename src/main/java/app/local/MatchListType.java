/*
 * Gson type token for parsing JSON into a list of LocalMatch objects.
 */
package app.local;

import com.zendefen.data.model.local.LocalMatch;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class MatchListType extends TypeToken<List<? extends LocalMatch>> {
}
