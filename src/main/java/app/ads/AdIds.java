/*
 * Holds process-wide mutable ad settings as static fields: six unit ids, which SplashAdLoader may
 * overwrite with values from splash.remoteConfig, plus flags that other classes read and set.
 */
package app.ads;

public class AdIds {

    static public String bannerUnitId = "ca-app-pub-3940256099942544/6300978111--"; //google

    static public String interstitialUnitId = "/6499/example/interstitial--"; //google

    static public String interSplashUnitId = "/6499/example/interstitial--"; //google

    static public String appOpenUnitId = "ca-app-pub-3940256099942544/1033173712--"; //google
    static public String nativeUnitId = "/6499/example/native--"; //google
    static public String nativeExitUnitId = "/6499/example/native--";

    static public boolean interstitialShowing = false;

    static public boolean adsEnabled = true;
}
