/*
 * Declares conversions from TeamItem and from TeamRecord, each returning an untyped Object.
 */
package app.geo.location;

public interface TeamMapper {
	Object toTeam(TeamItem teamItem);

	Object toTeamItem(TeamRecord teamRecord);

}
