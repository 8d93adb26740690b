// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize is not served on Maven Central).
package me.jessyan.autosize;

/** The app-wide screen-adaptation settings. */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    /** Whether text ignores the system font scale (sp then equals dp). */
    private volatile boolean isExcludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isExcludeFontScale() {
        return isExcludeFontScale;
    }

    public void setExcludeFontScale(boolean excludeFontScale) {
        isExcludeFontScale = excludeFontScale;
    }
}
