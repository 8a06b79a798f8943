package app.settings.model;

import ag.j_2;
import kotlin.jvm.internal.Intrinsics;

import hashing.HashCodes;

import names.EnumNames;

import ordinals.EnumOrdinals;

public final class SettingsItem {

    public final String drawableStartResourceName;
    /**
     * equals compares headerID by its raw int value. hashCode passes it through EnumOrdinals and
     * toString through EnumNames.
     */
    public final int headerID;

    public final String itemTitleResourceName;

    public final SettingsType settingsType;

    /**
     * Only headerID and settingsType are checked. The title and drawable names are stored as
     * given.
     */
    public SettingsItem(String itemTitleResourceName, String drawableStartResourceName, int headerID, SettingsType settingsType) {
        j_2.g(headerID, "headerID");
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
        // All four fields take part. settingsType uses its own equals, so separate SwitchType
        // instances with the same flag match.
        return Intrinsics.areEqual(this.itemTitleResourceName, settingsItem.itemTitleResourceName) && Intrinsics.areEqual(this.drawableStartResourceName, settingsItem.drawableStartResourceName) && this.headerID == settingsItem.headerID && Intrinsics.areEqual(this.settingsType, settingsItem.settingsType);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, folded with multiplier 31, so equal items hash
        // alike.
        return this.settingsType.hashCode() + ((EnumOrdinals.ordinal(this.headerID) + HashCodes.combine(this.drawableStartResourceName, this.itemTitleResourceName.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SettingsItem(itemTitleResourceName=" + this.itemTitleResourceName + ", drawableStartResourceName=" + this.drawableStartResourceName + ", headerID=" + EnumNames.headerIdName(this.headerID) + ", settingsType=" + this.settingsType + ")";
    }
}
