package app.teammatches

/** The name the team-matches steps give the screen's view model. */
typealias TeamMatchesViewModel = MatchesViewModel
