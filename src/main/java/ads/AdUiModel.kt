package ads

/**
 * A native ad row in a list (GeneralAdItem, MatchAdItem). The ads SDK is a stand-in that loads
 * nothing, so no screen puts one in its list.
 */
abstract class AdUiModel
