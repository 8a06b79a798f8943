package ads

import domain.common.DispatcherProvider

/**
 * Ad list-item maker the favourites view models take (AppComponent builds it from the
 * dispatchers); none of them calls it yet.
 */
class CreateGeneralAdItem(private val dispatcherProvider: DispatcherProvider)
