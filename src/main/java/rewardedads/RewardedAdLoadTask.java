/*
 * Wraps one rewarded ad load in a Runnable. run() builds rj0 from the context and ad unit id, then
 * passes request.a() and the loader to its d method.
 */
package rewardedads;

import android.content.Context;

import com.google.android.gms.internal.ads.og0;
import com.google.android.gms.internal.ads.rj0;

import l3.f_2;

public final class RewardedAdLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final f_2 request;
    public final AdLoaderBase loader;

    public RewardedAdLoadTask(
            Context context,
            String adUnitId,
            f_2 request,
            AdLoaderBase loader) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loader = loader;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String s = this.adUnitId;
        f_2 loadAdRequest = this.request;
        AdLoaderBase adLoaderBase = this.loader;

        // Only IllegalStateException is caught and handed to og0 under the label
        // "RewardedAd.load"; any other exception propagates to whatever runs this task.
        try {
            new rj0(context, s).d(loadAdRequest.a(), adLoaderBase);
        } catch (IllegalStateException e) {
            og0.c(context).a(e, "RewardedAd.load");
        }

    }

}
