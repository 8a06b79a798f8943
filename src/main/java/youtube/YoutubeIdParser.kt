package youtube

/**
 * Parser of YouTube links match details take; the view model only keeps it.
 */
class YoutubeIdParser
