/*
 * Holds one native ad's assets, which callers fill through final setters and read back through
 * getters. Subclasses must implement trackView. They may override the empty click, impression and
 * untrack hooks and the media getters, which report zero, null or false by default. The two
 * override flags are plain stored booleans that start as false.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class NativeAdData {
    /**
     * No setter exists for adChoicesView, mediaView, currentTime or videoContent, so they stay
     * null, 0 or false; because getAdChoicesView is final, it always returns null.
     */
    private View adChoicesView;
    private View mediaView;
    private String advertiser;
    private String body;
    private String callToAction;
    private float currentTime;
    /**
     * Created with the object, so getExtras returns this same non-null Bundle every time, and
     * callers add to it directly.
     */
    private Bundle extras = new Bundle();
    private String headline;
    private o3.d_2 icon;
    /**
     * Raw List that getImages returns as List<o3.d_2>; it stays null until setImages is called.
     */
    private List images;
    private Object nativeExtras;
    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;
    private String price;
    /**
     * Null until setStarRating is called, and a null can be set back later.
     */
    private Double starRating;
    private String store;
    private l3.x_2 videoController;
    private boolean videoContent;

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    /**
     * No-op default, unlike trackView, which every concrete subclass must implement.
     */
    public void untrackView(View view) {
    }

    public final View getAdChoicesView() {
        return this.adChoicesView;
    }

    public final l3.x_2 getVideoController() {
        return this.videoController;
    }

    public final Object getNativeExtras() {
        return this.nativeExtras;
    }

    public final void setNativeExtras(Object nativeExtras) {
        this.nativeExtras = nativeExtras;
    }

    public final void setVideoController(l3.x_2 videoController) {
        this.videoController = videoController;
    }

    public View getMediaView() {
        return this.mediaView;
    }

    public final String getAdvertiser() {
        return this.advertiser;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getCallToAction() {
        return this.callToAction;
    }

    /**
     * Reports 0 by default, as getDuration does; a subclass with media content overrides both.
     */
    public float getMediaContentAspectRatio() {
        return 0.0f;
    }

    public float getDuration() {
        return 0.0f;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final o3.d_2 getIcon() {
        return this.icon;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object.
     */
    public final List<o3.d_2> getImages() {
        return this.images;
    }

    public float getCurrentTime() {
        return this.currentTime;
    }

    public final boolean hasOverrideClickHandling() {
        return this.overrideClickHandling;
    }

    public final boolean hasOverrideImpressionRecording() {
        return this.overrideImpressionRecording;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Double getStarRating() {
        return this.starRating;
    }

    public final String getStore() {
        return this.store;
    }

    /**
     * handleClick and recordImpression are both empty defaults that do nothing unless a subclass
     * overrides them.
     */
    public void handleClick(View view) {
    }

    public boolean hasVideoContent() {
        return this.videoContent;
    }

    public void recordImpression() {
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setIcon(o3.d_2 icon) {
        this.icon = icon;
    }

    public final void setImages(List<o3.d_2> images) {
        this.images = images;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    /**
     * The only abstract method: a concrete subclass decides how to track the view together with
     * the two maps of named views.
     */
    public abstract void trackView(View view, Map<String, View> views, Map<String, View> otherViews);
}
