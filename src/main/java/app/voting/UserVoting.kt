/*
 * Wraps the voting repository so a vote lookup or a sent vote comes back as a Result holding
 * UserVotes. Both methods cast the repository value to UserVotes, turn a failed cast into
 * Result.Error with that exception, and replace any repository error with a new Exception that has
 * no message.
 */
package app.voting

import app.preferences.PreferenceStore
import app.preferences.ApiRepository as VotingRepository
import domain.common.DispatcherProvider
import com.zendefen.domain.shared.Result

class UserVoting (
    private val dispatcherProvider: DispatcherProvider,
    private val repository: VotingRepository,
    @JvmField val sharedPrefsService: PreferenceStore
){

    suspend fun getVotingResult(matchId: String): Result<Exception, UserVotes> {

       // matchId.toInt() runs outside the try, so a non-numeric id throws NumberFormatException to
       // the caller rather than returning Result.Error.
       return when (val result = repository.getVotingResult(matchId.toInt())) {
            is Result.Value -> try {
                Result.Value(result.value as UserVotes)
            } catch (e: Exception) {
                Result.Error(e)
            }
            is Result.Error -> Result.Error(Exception())
            else -> Result.Error(Exception())
        }
    }

    suspend fun sendVote(matchId: String, teamWhoWins: String): Result<Exception, UserVotes> {

       return when (val result = repository.sendVote(matchId, teamWhoWins)) {
            is Result.Value -> try {
                Result.Value(result.value as UserVotes)
            } catch (e: Exception) {
                Result.Error(e)
            }
            is Result.Error -> Result.Error(Exception())
            else -> Result.Error(Exception())
        }

    }

}
