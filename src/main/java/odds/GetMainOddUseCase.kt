package odds

/**
 * The match's main odds for the details screen. The backend has no odds call and the odds
 * models are not in the tree, so nothing is read through it.
 */
class GetMainOddUseCase
