package app.admanager

import domain.common.DispatcherProvider

/** Builds the MatchAdItem rows of the favourite matches list; the ads stand-in loads none. */
class MatchAdItemCreator(private val dispatcherProvider: DispatcherProvider)
