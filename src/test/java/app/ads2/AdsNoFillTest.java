package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torledor.softwareupdates.utils.adnetwork.admob.native_ad.AdmobView;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no ad server (the stand-in answers "no fill"), each caller's own code goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void noFillInterstitialStillRunsTheAction() {
        InterstitialAdManager.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ran = new ArrayList<>();
        InterstitialAdManager.showAd(activity, () -> { ran.add("action"); return Unit.INSTANCE; });
        assertEquals(List.of("action"), ran);
    }

    @Test
    public void failedBannerTakesItsFailurePath() {
        FrameLayout slot = new FrameLayout(activity);
        List<String> calls = new ArrayList<>();
        BannerAds.loadBannerAd(activity, slot,
                () -> { calls.add("loaded"); return Unit.INSTANCE; },
                msg -> { calls.add("failed " + msg); return Unit.INSTANCE; },
                () -> { calls.add("onAdload"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, slot.getChildCount());
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("failed ") && calls.get(0).contains("\"Code\": 3"));
    }

    @Test
    public void failedNativeAdReachesTheListener() {
        // template 2 = the small mini layout: no logo, no media view
        AdmobView view = new AdmobView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.template, "2").build());
        assertNotNull((NativeAdView) view.findViewById(R.id.nativead));
        assertNull(view.findViewById(R.id.ad_logo));
        assertNull(view.findViewById(R.id.ad_media));
        List<LoadAdError> failed = new ArrayList<>();
        view.loadAd(activity, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", new AdmobView.AdEventListener() {
            @Override public void onAdClicked() { }
            @Override public void onAdOpened() { }
            @Override public void onAdLoaded() { throw new AssertionError("no ad can load"); }
            @Override public void onAdFailedToLoad(LoadAdError adError) { failed.add(adError); }
            @Override public void onAdImpression() { }
            @Override public void onAdClosed() { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failed.size());
        assertEquals(3, failed.get(0).getCode());
    }
}
