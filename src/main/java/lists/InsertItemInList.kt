package lists

import domain.common.DispatcherProvider

/**
 * Use case the favourites view models take (built by TeamsRepositoryFactory from the dispatchers);
 * none of them calls it yet.
 */
class InsertItemInList(private val dispatcherProvider: DispatcherProvider)
