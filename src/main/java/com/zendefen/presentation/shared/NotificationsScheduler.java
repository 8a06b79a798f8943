/*
 * Runs as a WorkManager worker that posts a reminder for one favorite match. doWork reads an
 * integer id from its input data, blocks while FavoriteMatchFinder looks up the match on the IO
 * dispatcher, then builds a high-priority notification that opens BaseActivity with the match as
 * an extra, plus a group summary on API 24 and above. The nested factory builds workers from
 * injected dependencies together with the context and parameters WorkManager supplies.
 */
package com.zendefen.presentation.shared;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Match;
import com.zendefen.presentation.activity.BaseActivity;

import kotlinx.coroutines.future.FutureKt;

import kotlinx.coroutines.Dispatchers;

import domain.common.DispatcherProvider;

import app.favorites.FavoriteMatchFinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat.InboxStyle;

import domain.usecase.CompetitionUseCaseHolder;

public final class NotificationsScheduler extends Worker {

    /**
     * A null second argument is reported under the name getFavoriteMatches; all four are checked
     * before anything is stored.
     */
    public NotificationsScheduler(DispatcherProvider dispatcherProvider, CompetitionUseCaseHolder competitionUseCaseHolder, Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(competitionUseCaseHolder, "getFavoriteMatches");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        this.dispatcherProvider = dispatcherProvider;
        this.getFavoriteMatches = competitionUseCaseHolder;
        this.context = context;
    }

    /**
     * Kept for the lookup: doWork passes this whole worker to FavoriteMatchFinder rather than
     * single fields.
     */
    public final DispatcherProvider dispatcherProvider;
    public final CompetitionUseCaseHolder getFavoriteMatches;
    public final Context context;

    @Override
    public final ListenableWorker.Result doWork() {
        Object idValue;
        // Any value under notification_id_key that is not an Integer, a missing key included,
        // becomes -1 and ends in Failure without a lookup.
        Object storedId = getInputData().getKeyValueMap().get("notification_id_key");
        if (storedId instanceof Integer) {
            idValue = (Integer) storedId;
        } else {
            idValue = null;
        }
        Integer boxedId = (Integer) idValue;
        int notificationId = boxedId != null ? boxedId.intValue() : -1;
        if (notificationId != -1) {
            // Waits until the favorite match with this notification id has been loaded.
            Match match = (Match) FutureKt.future(kotlinx.coroutines.GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new FavoriteMatchFinder(this, notificationId).find(continuation)).join();
            // A missing match still returns Success, so WorkManager does not retry, and nothing is
            // posted.
            if (match != null) {
                String string = this.context.getString(R.string.notification_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.notification_title)");
                // The message format receives team one's name, team two's name and the match time,
                // in that order.
                String message = this.context.getString(R.string.notification_message, new Object[]{match.getTeam1().getText(), match.getTeam2().getText(), match.getTime()});
                Intrinsics.checkNotNullExpressionValue(message, "context.getString(\n     …   time\n                )");
                int sdkInt = Build.VERSION.SDK_INT;
                NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(this.context, "favorite_notification_channel_sport_eventz");
                summaryBuilder.setContentTitle(string);
                summaryBuilder.setSmallIcon(R.drawable.notification_icon);
                summaryBuilder.setContentText(this.context.getString(R.string.notification_group_content));
                summaryBuilder.setStyle(new InboxStyle());
                // GROUP_ALERT_CHILDREN leaves sound and vibration to the individual notifications,
                // so the summary itself stays quiet.
                summaryBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);
                summaryBuilder.setGroupSummary(true);
                summaryBuilder.setAutoCancel(true);
                summaryBuilder.setGroup("favorite_group");
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, "favorite_notification_channel_sport_eventz");
                notificationBuilder.setSmallIcon(R.drawable.notification_icon);
                notificationBuilder.setContentTitle(string);
                notificationBuilder.setContentText(message);
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                // BaseActivity receives the match under the match extra; the request code below is
                // the notification id, so each id keeps its own intent, and FLAG_UPDATE_CURRENT
                // replaces the extra when that id's intent already exists.
                Intent intent = new Intent(this.context, BaseActivity.class);
                intent.putExtra("match", match);
                PendingIntent activity;
                String activityMessage;
                // API 31 and above require an explicit mutability flag. Older versions use
                // FLAG_UPDATE_CURRENT alone.
                if (sdkInt >= 31) {
                    activity = PendingIntent.getActivity(this.context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    activityMessage = "{\n            PendingInt\u2026E\n            )\n        }";
                } else {
                    activity = PendingIntent.getActivity(this.context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    activityMessage = "{\n            PendingInt\u2026T\n            )\n        }";
                }
                // The message string only labels the null check.
                Intrinsics.checkNotNullExpressionValue(activity, activityMessage);
                notificationBuilder.setContentIntent(activity);
                notificationBuilder.setAutoCancel(true);
                NotificationManagerCompat notificationPoster = NotificationManagerCompat.from(this.context);
                // Below API 24 the notification is posted ungrouped with no summary. The summary
                // always uses id 1, so later runs replace it rather than adding another.
                if (sdkInt >= 24) {
                    notificationBuilder.setGroup("favorite_group");
                    notificationPoster.notify(1, summaryBuilder.build());
                }
                // Posting under notificationId replaces an earlier notification with the same id
                // instead of stacking a new one.
                notificationPoster.notify(notificationId, notificationBuilder.build());
            }
            return new ListenableWorker.Result.Success();
        }
        return new ListenableWorker.Result.Failure();
    }

    /**
     * Holds the injected dependencies so a worker can be made per WorkManager request; each create
     * call returns a new NotificationsScheduler.
     */
    public static final class DefaultNotificationsSchedulerFactory implements NotificationsSchedulerFactory {

        public DefaultNotificationsSchedulerFactory(DispatcherProvider dispatcherProvider, CompetitionUseCaseHolder competitionUseCaseHolder) {
            Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
            Intrinsics.checkNotNullParameter(competitionUseCaseHolder, "getFavoriteMatches");
            this.dispatcherProvider = dispatcherProvider;
            this.getFavoriteMatches = competitionUseCaseHolder;
        }

        public final DispatcherProvider dispatcherProvider;
        public final CompetitionUseCaseHolder getFavoriteMatches;

        @Override
        public final NotificationsScheduler create(Context context, WorkerParameters workerParameters) {
            Intrinsics.checkNotNullParameter(context, "appContext");
            Intrinsics.checkNotNullParameter(workerParameters, "params");
            return new NotificationsScheduler(this.dispatcherProvider, this.getFavoriteMatches, context, workerParameters);
        }
    }

    /**
     * Separates the run-time arguments, context and parameters, from the dependencies the
     * implementation holds.
     */
    public interface NotificationsSchedulerFactory {
        NotificationsScheduler create(Context context, WorkerParameters workerParameters);
    }
}
