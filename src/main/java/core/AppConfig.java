/*
 * Three public string settings, each null until something assigns it.
 */
package core;

/**
 * Remote settings read by the server screens.
 */
public final class AppConfig {
    public String checkEnglish;
    public String checkAds;
    public String ironSourceAppKey;
}
