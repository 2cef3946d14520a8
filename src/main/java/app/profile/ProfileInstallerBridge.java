package app.profile;

/**
 * The module of the splash screen's injector (DefaultSmsActivityBuilder) and a consent callback of
 * the settings screen; the library callbacks that the minifier merged in are in
 * ProfileInstallerBridgeMerged.
 */
public final class ProfileInstallerBridge {
    public final int mode;

    public ProfileInstallerBridge(int i) {
        this.mode = i;
    }
}
