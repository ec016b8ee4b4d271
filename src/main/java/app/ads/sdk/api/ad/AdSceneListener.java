package app.ads.sdk.api.ad;

/**
 * What a page hears of the interstitial it asked SceneAdLoader for.
 */
public interface AdSceneListener extends AdListener {
}
