/*
 * Binds l3.d_2 to LoadedRewardedAd, giving loaders one named type.
 */
package rewardedads;

public abstract class AdLoaderBase extends l3.d_2<LoadedRewardedAd> {
}
