// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeCompat (AndroidAutoSize is not served on Maven Central).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Applies AutoSizeConfig to a Resources' display metrics. The app names no design size, so the
 * density stays the system's; with isExcludeFontScale, text is scaled by the density alone, so
 * the system font scale does not change it.
 */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (AutoSizeConfig.getInstance().isExcludeFontScale()) {
            metrics.scaledDensity = metrics.density;
        }
    }
}
