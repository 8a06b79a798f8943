package app.preferences

import app.voting.UserVotes
import com.zendefen.domain.shared.Result

/**
 * The match-winner vote on the backend: the counts of a match's votes, and sending one vote
 * ("1", "X" or "2") that answers with the new counts.
 */
interface ApiRepository {
    suspend fun getVotingResult(matchId: Int): Result<Exception, UserVotes>

    suspend fun sendVote(matchId: String, teamWhoWins: String): Result<Exception, UserVotes>
}
