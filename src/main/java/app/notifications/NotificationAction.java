/*
 * Closed family of notification action values, each wrapping a single string, plus a companion
 * test for the five action-type keys. The constructor is private, so only the nested classes can
 * extend it, and code that branches on the subtype sees exactly five cases. Each subclass compares
 * by its one field with a null-tolerant check, and hashes and prints that same field.
 */
package app.notifications;

import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationAction {
    public static final NotificationActionCompanion Companion = new NotificationActionCompanion();

    /**
     * Private, so only the classes nested here can subclass it.
     */
    private NotificationAction() {
    }

    public static final class NotificationActionCompanion {
        /**
         * Exact, case-sensitive match against five keys. Null or "ACTION_START" returns false,
         * while "action" on its own returns true.
         */
        public static boolean isActionType(String str) {
            if (Intrinsics.areEqual(str, "action_start") || Intrinsics.areEqual(str, "action_upcoming") || Intrinsics.areEqual(str, "action_team") || Intrinsics.areEqual(str, "action_league") || Intrinsics.areEqual(str, "action")) {
                return true;
            }
            return false;
        }
    }

    public static final class ActionStart extends NotificationAction {
        public final String notificationValue;

        public ActionStart(String str) {
            super();
            this.notificationValue = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test means values of different subclasses never match, so
            // ActionStart("1") is not equal to ActionUpcoming("1").
            if (!(obj instanceof ActionStart)) {
                return false;
            }
            // areEqual treats two nulls as equal, so ActionStart(null) equals ActionStart(null).
            if (!Intrinsics.areEqual(this.notificationValue, ((ActionStart) obj).notificationValue)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on the field directly, so a null value throws NullPointerException
            // here even though equals accepts null.
            return this.notificationValue.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ActionStart(notificationValue=");
            // Example: value "42" prints as ActionStart(notificationValue=42).
            return sb.append(this.notificationValue).append(')').toString();
        }
    }

    public static final class ActionUpcoming extends NotificationAction {
        public final String notificationValue;

        public ActionUpcoming(String str) {
            super();
            this.notificationValue = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionUpcoming)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationValue, ((ActionUpcoming) obj).notificationValue)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The same null rule applies: equals accepts a null value, but hashCode throws on it.
            return this.notificationValue.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ActionUpcoming(notificationValue=");
            return sb.append(this.notificationValue).append(')').toString();
        }
    }

    public static final class ActionTeam extends NotificationAction {
        public final String teamId;

        public ActionTeam(String str) {
            super();
            this.teamId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionTeam)) {
                return false;
            }
            // Compares team ids only, with null-tolerant equality.
            if (!Intrinsics.areEqual(this.teamId, ((ActionTeam) obj).teamId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when teamId is null.
            return this.teamId.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ActionTeam(teamId=");
            return sb.append(this.teamId).append(')').toString();
        }
    }

    public static final class ActionLeague extends NotificationAction {
        public final String competitionId;

        public ActionLeague(String str) {
            super();
            this.competitionId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionLeague)) {
                return false;
            }
            // Two leagues are equal when their competition ids match, including when both are
            // null.
            if (!Intrinsics.areEqual(this.competitionId, ((ActionLeague) obj).competitionId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when competitionId is null.
            return this.competitionId.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ActionLeague(competitionId=");
            return sb.append(this.competitionId).append(')').toString();
        }
    }

    public static final class Action extends NotificationAction {
        public final String type;

        public Action(String str) {
            super();
            this.type = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            // The generic action compares only its type string.
            if (!Intrinsics.areEqual(this.type, ((Action) obj).type)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when type is null.
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Action(type=");
            // Example: type "x" prints as Action(type=x).
            return sb.append(this.type).append(')').toString();
        }
    }
}
