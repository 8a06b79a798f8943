package state

/**
 * A change of the match-details odds block. The odds feature is not in the tree, so no LiveData
 * emits one.
 */
class StateChange
