package lists

import domain.common.DispatcherProvider

/** Puts ad rows into the favourites lists; with the ads stand-in there are none to put. */
class InsertItemInList(private val dispatcherProvider: DispatcherProvider)
