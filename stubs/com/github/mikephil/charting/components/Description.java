// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) Description, for this app: only
// its enabled flag is kept; no description text is drawn.
package com.github.mikephil.charting.components;

public final class Description extends ComponentBase {
}
