package ads

import domain.common.DispatcherProvider

/** Builds the GeneralAdItem rows of the favourites lists; the ads stand-in loads none. */
class CreateGeneralAdItem(private val dispatcherProvider: DispatcherProvider)
