/*
 * Advances the shared session in SessionManager to this tick's timestamp: it opens a session when
 * none exists, replaces it when the gap since the last end time exceeds the timeout, otherwise may
 * count an interruption, then stores the new end time and saves.
 */
package app.analytics2;

import androidx.activity.s_2;

import com.facebook.c0;

import java.util.HashSet;

import t6.n_2;
import t6.o;

public final class SessionTickRunnable implements Runnable {
	public SessionTickRunnable(String applicationId, long timestamp) {
		this.timestamp = timestamp;
		this.applicationId = applicationId;
	}
	@Override
	public final void run() {
		if (SessionManager.sessionInfo == null) {
			SessionManager.sessionInfo = new SessionInfo(timestamp, null);

			s_2.p(applicationId, SessionManager.sessionEventLogger);
		} else if (SessionManager.sessionInfo.sessionEndTime != null) {
			long interruptionDurationMillis = timestamp - SessionManager.sessionInfo.sessionEndTime;
			HashSet<c0> loggingBehaviors = com.facebook.s_2.a;
			t6.c0.d();
			n_2 appSettings = o.b(com.facebook.s_2.c);
			// With no settings found the timeout is 60 seconds; a 90,000 ms gap exceeds 60 * 1000
			// and starts a new session.
			int sessionTimeoutInSeconds = appSettings == null
						? 60
						: appSettings.b;
			// a pause longer than the session timeout closes the session and starts a new one
			if (interruptionDurationMillis > sessionTimeoutInSeconds * 1000) {
				s_2.r(applicationId, SessionManager.sessionInfo, SessionManager.sessionEventLogger);

				s_2.p(applicationId, SessionManager.sessionEventLogger);
				SessionManager.sessionInfo = new SessionInfo(timestamp, null);
			} else if (interruptionDurationMillis > 1000L) {
				SessionManager.sessionInfo.interruptionCount++;
			}
		}

		SessionManager.sessionInfo.sessionEndTime = timestamp;
		SessionManager.sessionInfo.save();
	}

	public final long timestamp;

	public final String applicationId;

}
