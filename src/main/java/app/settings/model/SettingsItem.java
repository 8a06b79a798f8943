/*
 * Value object holding a title resource name, a start-drawable resource name, a section number and
 * a SettingsType. equals compares all four fields and treats two null names as equal. hashCode
 * folds the same four fields, so equal items hash alike. toString lists the fields in constructor
 * order.
 */
package app.settings.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class SettingsItem {

    public final String drawableStartResourceName;
    /**
     * The section, 1 to 4. equals compares it by its raw int value, hashCode uses its ordinal
     * (headerID - 1).
     */
    public final int headerID;

    public final String itemTitleResourceName;

    public final SettingsType settingsType;

    /**
     * Only settingsType is checked. The title and drawable names are stored as
     * given.
     */
    public SettingsItem(String itemTitleResourceName, String drawableStartResourceName, int headerID, SettingsType settingsType) {
        Intrinsics.checkNotNullParameter(settingsType, "settingsType");
        this.itemTitleResourceName = itemTitleResourceName;
        this.drawableStartResourceName = drawableStartResourceName;
        this.headerID = headerID;
        this.settingsType = settingsType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsItem)) {
            return false;
        }
        SettingsItem settingsItem = (SettingsItem) obj;
        // settingsType is compared with equals. Two SwitchType values therefore match whenever
        // their isEnabled flags match, while DividerType keeps Object equality and matches only
        // the same object, normally the shared DividerType.instance.
        return Intrinsics.areEqual(this.itemTitleResourceName, settingsItem.itemTitleResourceName) && Intrinsics.areEqual(this.drawableStartResourceName, settingsItem.drawableStartResourceName) && this.headerID == settingsItem.headerID && Intrinsics.areEqual(this.settingsType, settingsItem.settingsType);
    }

    @Override
    public final int hashCode() {
        return this.settingsType.hashCode() + ((this.headerID - 1 + HashCombiner.combine(this.drawableStartResourceName, this.itemTitleResourceName.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SettingsItem(itemTitleResourceName=" + this.itemTitleResourceName + ", drawableStartResourceName=" + this.drawableStartResourceName + ", headerID=" + this.headerID + ", settingsType=" + this.settingsType + ")";
    }
}
