/*
 * Restores the last saved session from default shared preferences when SessionManager holds none,
 * and publishes the result through the static SessionManager.sessionInfo field. A session is
 * rebuilt only when start time, end time and id are all stored; the interruption count,
 * calling-app details and a fresh resume time are then filled in, and the id string is parsed as a
 * UUID.
 */
package app.analytics2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.c0;
import com.facebook.s_2;

import java.util.HashSet;
import java.util.UUID;

public final class SessionInfoLoader implements Runnable {
	@Override
	public final void run() {
		// Running again after a session exists leaves it untouched, so this only fills the field
		// on first load.
		if (SessionManager.sessionInfo == null) {
			HashSet<c0> loggingBehaviors = s_2.a;
			t6.c0.d();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(s_2.i);
			long sessionStartTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0);
			long sessionEndTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0);
			String sessionIDStr = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
			SessionInfo temporarySessionInfo = null;

			// A zero time or a missing id means no complete session was saved, and
			// SessionManager.sessionInfo is set to null.
			if ((sessionStartTime != 0) && (sessionEndTime != 0) && (sessionIDStr != null)) {
				temporarySessionInfo = new SessionInfo(sessionStartTime, sessionEndTime);
				temporarySessionInfo.interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);

				t6.c0.d();
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
						s_2.i
				);
				String appPackage = null;
				SourceApplicationInfo sourceApplicationInfo = null;
				// Calling-app info is attached only when its package key exists; otherwise
				// sourceApplicationInfo stays null.
				if (sharedPreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
					appPackage = sharedPreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
					boolean openByAppLink = sharedPreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
					sourceApplicationInfo = new SourceApplicationInfo(appPackage, openByAppLink);
				}

				temporarySessionInfo.sourceApplicationInfo = sourceApplicationInfo;
				temporarySessionInfo.sessionResumeTime = System.currentTimeMillis();
				// UUID.fromString throws IllegalArgumentException for a badly formed id, which
				// leaves run before the field is assigned.
				temporarySessionInfo.sessionId = UUID.fromString(sessionIDStr);
			}
			SessionManager.sessionInfo = temporarySessionInfo;
		}
	}
}
