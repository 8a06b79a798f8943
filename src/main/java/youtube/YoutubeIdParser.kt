package youtube

/**
 * Finds the YouTube video id in a stream link; GoToUrlReference does this with its own pattern,
 * so the details view model only holds it.
 */
class YoutubeIdParser
