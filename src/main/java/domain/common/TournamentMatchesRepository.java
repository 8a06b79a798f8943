/*
 * Suspending lookup that takes an array of tournament ids and yields, wrapped in Result, either a
 * list of TournamentMatchesCount or an Exception.
 */
package domain.common;

import com.zendefen.domain.model.TournamentMatchesCount;
import com.zendefen.domain.shared.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TournamentMatchesRepository {
    Object getTournamentMatchesCount(String[] tournamentIds, Continuation<? super Result<? extends Exception, ? extends List<TournamentMatchesCount>>> continuation);
}
