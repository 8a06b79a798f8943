package odds

/**
 * Main-odds use case match details take. The backend has no odds call and the view model never
 * calls it, so it has no members.
 */
class GetMainOddUseCase
