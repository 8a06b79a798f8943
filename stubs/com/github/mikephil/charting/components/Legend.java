// Small replacement of MPAndroidChart (com.github.PhilJay:MPAndroidChart) Legend, for this app: only its
// enabled flag is kept; no legend is drawn.
package com.github.mikephil.charting.components;

public final class Legend extends ComponentBase {
}
