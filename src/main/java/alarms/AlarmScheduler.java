/*
 * Schedules and cancels exact AlarmManager alarms for a work spec, keyed by an integer system id
 * stored in the work database. scheduleAlarm reuses the id already recorded for the work spec and
 * cancels its old alarm first. Otherwise it takes the next id from the next_alarm_manager_id
 * preference, saves the pairing as a SystemIdInfo row, and only then sets the alarm. cancelAlarm
 * and setAlarm both build their PendingIntent from the same call, with alarmId as the request code
 * and the same workSpecId, so a cancel can find the alarm that an earlier set created.
 */
package alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import work.Logger;

import workimpl.WorkManagerImpl;

import workmodel.Preference;
import workmodel.PreferenceDao;
import workmodel.PreferenceDao_Impl;
import workmodel.SystemIdInfo;
import workmodel.SystemIdInfoDao_Impl;

import roomdb.RoomDatabase;

import workutils.IdLock;

public final class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void cancelAlarm(int alarmId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), Build.VERSION.SDK_INT >= 23 ? 603979776 : 536870912);
        // If either value is null there is nothing to cancel, and the method returns without
        // logging.
        if (pendingIntent == null || alarmManager == null) {
            return;
        }
        Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, Integer.valueOf(alarmId)), new Throwable[0]);
        alarmManager.cancel(pendingIntent);
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManagerImpl, String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        SystemIdInfoDao_Impl systemIdInfoDao = (SystemIdInfoDao_Impl) workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // An existing id is kept, so the work spec keeps one alarm slot and rescheduling replaces
        // its alarm rather than adding another.
        if (systemIdInfo != null) {
            cancelAlarm(systemIdInfo.systemId, context, workSpecId);
            setAlarm(context, workSpecId, systemIdInfo.systemId, triggerAt);
            return;
        }
        int intValue;
        // The class lock and the transaction together make the read and the increment of the
        // counter one step within this process, so two calls cannot hand out the same id.
        synchronized (IdLock.class) {
            workDatabase.beginTransaction();
            try {
                PreferenceDao preferenceDao = workDatabase.preferenceDao();
                Long value = ((PreferenceDao_Impl) preferenceDao).getLongValue("next_alarm_manager_id");
                // The stored value is the id used now, and the preference then advances by one.
                // Example: stored 5 gives alarm id 5 and stores 6; no stored value gives 0 and
                // stores 1; Integer.MAX_VALUE wraps the stored value to 0 instead of overflowing.
                intValue = value != null ? value.intValue() : 0;
                int nextAlarmId = intValue != Integer.MAX_VALUE ? intValue + 1 : 0;
                PreferenceDao_Impl preferenceDao_Impl = (PreferenceDao_Impl) workDatabase.preferenceDao();
                preferenceDao_Impl.insertPreference(new Preference("next_alarm_manager_id", nextAlarmId));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
        // The mapping is saved before the alarm is set, so a later cancelAlarm or scheduleAlarm
        // for this work spec finds the same id.
        SystemIdInfo systemIdInfo2 = new SystemIdInfo(workSpecId, intValue);
        RoomDatabase roomDatabase = systemIdInfoDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            systemIdInfoDao.insertionAdapter.insert(systemIdInfo2);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        setAlarm(context, workSpecId, intValue, triggerAt);
    }

    public static void setAlarm(Context context, String workSpecId, int alarmId, long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, alarmId, androidx.work.impl.background.systemalarm.a_2.a(context, workSpecId), Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728);
        // Without an AlarmManager the call does nothing and gives the caller no signal.
        if (alarmManager != null) {
            alarmManager.setExact(0, triggerAt, service);
        }
    }
}
