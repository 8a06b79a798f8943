/*
 * Two kinds of settings row. DividerType has no state and is used through its shared instance.
 * SwitchType carries a mutable isEnabled flag and compares and hashes by that flag alone. Flipping
 * isEnabled on an item that already sits in a hash-based collection therefore changes its hash.
 */
package app.settings.model;

public abstract class SettingsType {

    public static final class DividerType extends SettingsType {

        public static final DividerType instance = new DividerType();
    }

    public static final class SwitchType extends SettingsType {
        public boolean isEnabled;

        public SwitchType() {
            this(false);
        }

        public SwitchType(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchType)) {
                return false;
            }
            return this.isEnabled == ((SwitchType) obj).isEnabled;
        }

        @Override
        public final int hashCode() {
            // Returns 1 when enabled and 0 otherwise. The second return is reached only with
            // false, so it always yields 0.
            boolean enabled = this.isEnabled;
            if (enabled) {
                return 1;
            }
            return enabled ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "SwitchType(isEnabled=" + this.isEnabled + ")";
        }
    }
}
