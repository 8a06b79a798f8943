/*
 * Declares a suspend-style lookup that takes an array of strings and completes with a Result
 * holding either an Exception or a list of TeamMatchesCount.
 */
package app.domain;

import com.zendefen.domain.model.TeamMatchesCount;
import com.zendefen.domain.shared.Result;

import coroutines.Continuation;

import java.util.List;

public interface TeamMatchesCountRepository {
    Object getTeamMatchesCounts(String[] strArr, Continuation<? super Result<? extends Exception, ? extends List<TeamMatchesCount>>> continuation);
}
