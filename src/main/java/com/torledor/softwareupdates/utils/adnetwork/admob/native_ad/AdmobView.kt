/*
 * A RelativeLayout that shows one native ad from the Google Mobile Ads SDK. Construction reads the
 * styled attributes and inflates either a custom layout or one of four built-in templates. It then
 * looks up the asset views inside the NativeAdView, hides most of them, applies colors, sizes,
 * fonts and backgrounds, and recycles the attributes. A later loadAd call builds an AdLoader. Its
 * native-ad callback fills the asset views through populateNativeAdView, and its AdListener
 * forwards each lifecycle event to the caller's AdEventListener.
 */
package com.torledor.softwareupdates.utils.adnetwork.admob.native_ad

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Only this two-argument constructor exists, so the view is built from XML inflation or from code
 * that supplies an AttributeSet.
 */
class AdmobView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    /**
     * Kept so the style setters can resolve their default colors, dimensions and fonts after the
     * constructor argument is out of scope.
     */
    lateinit var mContext: Context
    lateinit var typedArray: TypedArray

    private var listener: AdEventListener? = null
    private var adLoader: AdLoader? = null
    /**
     * Falls back to MEDIUM_MINI_STYLE when the template attribute is absent. A value outside 1 to
     * 4 leaves nativeAdView null, so every asset field stays null and later ?. calls do nothing.
     */
    private var layoutType : Int = MEDIUM_MINI_STYLE
    /**
     * 0 means no custom layout was given. A positive id overrides layoutType entirely.
     */
    private var layoutResId : Int = 0
    /**
     * The NativeAdView found under the id nativead in the inflated layout; every asset view below
     * is looked up inside it.
     */
    private var nativeAdView: NativeAdView? = null
    private var iconView: ImageView? = null
    private var logoView: ImageView? = null
    private var headlineView: TextView? = null
    private var bodyView: TextView? = null
    private var starRatingView: RatingBar? = null
    private var advertiserView: TextView? = null
    private var priceView: TextView? = null
    private var storeView: TextView? = null
    private var mediaView: MediaView? = null
    private var imageView: ImageView? = null
    private var callToActionView: AppCompatButton? = null
    private var badgeView: TextView? = null

    /**
     * Runs once per loaded ad from the AdLoader callback, so a second ad overwrites the first ad's
     * text, images and registrations in the same views.
     */
    private fun populateNativeAdView(nativeAd: NativeAd) {
        val icon: NativeAd.Image? = nativeAd.icon
        val headline = nativeAd.headline

        // Set the app icon
        if (icon != null) {
            iconView?.visibility = View.VISIBLE
            iconView?.setImageDrawable(icon.drawable)
            // A view is registered with nativeAdView only when its asset is present; an absent
            // asset's view is hidden and unregistered, so a previous ad's content doesn't stay.
            nativeAdView?.iconView = iconView
        } else {
            iconView?.visibility = View.GONE
            nativeAdView?.iconView = null
        }

        // Set the headline
        if (headline != null) {
            headlineView?.visibility = View.VISIBLE
            headlineView?.text = headline
            nativeAdView?.headlineView = headlineView
        } else {
            headlineView?.visibility = View.GONE
            nativeAdView?.headlineView = null
        }

        // Set the body
        bodyView?.text = nativeAd.body
        nativeAdView?.bodyView = bodyView

        // Set the star rating
        val rating = nativeAd.starRating
        // starRating is a Double, so it is narrowed to Float for the RatingBar.
        if (rating != null) {
            starRatingView?.visibility = View.VISIBLE
            starRatingView?.rating = rating.toFloat()
            nativeAdView?.starRatingView = starRatingView
        } else {
            starRatingView?.visibility = View.GONE
            nativeAdView?.starRatingView = null
        }


        // Set advertiser
        if (nativeAd.advertiser != null) {
            advertiserView?.visibility = View.VISIBLE
            advertiserView?.text = nativeAd.advertiser
            nativeAdView?.advertiserView = advertiserView
        } else {
            advertiserView?.visibility = View.GONE
            nativeAdView?.advertiserView = null
        }

        // Set price
        if (nativeAd.price != null) {
            priceView?.visibility = View.VISIBLE
            priceView?.text = nativeAd.price
            nativeAdView?.priceView = priceView
        } else {
            priceView?.visibility = View.GONE
            nativeAdView?.priceView = null
        }

        // Set store
        if (nativeAd.store != null) {
            storeView?.visibility = View.VISIBLE
            storeView?.text = nativeAd.store
            nativeAdView?.storeView = storeView
        } else {
            storeView?.visibility = View.GONE
            nativeAdView?.storeView = null
        }

        Log.e("TEST", "Duration:  ${nativeAd.mediaContent?.duration}")

        // Set the media view. Some ads are video ads.
        if (nativeAd.mediaContent != null && nativeAd.mediaContent!!.hasVideoContent()) {
            // Reached only when mediaContent exists and reports video; the static image view is
            // hidden so only the player shows.
            mediaView?.setMediaContent(nativeAd.mediaContent!!)
            mediaView?.visibility = View.VISIBLE
            imageView?.visibility = View.GONE

        } else {
            mediaView?.visibility = View.GONE
            // Without video, the first entry of images is shown. For example, an ad with three
            // images shows images[0], and an empty list hides imageView as well.
            val images = nativeAd.images

            if (images.isNotEmpty()) {
                val image = images[0]
                imageView?.setImageDrawable(image.drawable)
                imageView?.visibility = View.VISIBLE

            } else imageView?.visibility = View.GONE
        }

        // Set the call to action button.
        if (nativeAd.callToAction == null) {
            callToActionView?.visibility = View.GONE
        } else {
            callToActionView?.visibility = View.VISIBLE
            callToActionView?.text = nativeAd.callToAction
            nativeAdView?.callToActionView = callToActionView
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        nativeAdView?.setNativeAd(nativeAd)

    }

    /**
     * Populates an {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param view          the view to be populated
     */
    private fun onNativeAdLoaded(view: AdmobView, nativeAd: NativeAd) {
        // Show the ad.
        view.populateNativeAdView(nativeAd)

    }

    /**
     * 0 stands for an unset attribute; the button then keeps the colors from its layout. A color
     * whose ARGB value is exactly 0 is treated the same way. This must run before typedArray is
     * recycled.
     */
    fun setButtonStyle() {
        // Set a background color for the button
        val backgroundColor = typedArray.getColor(R.styleable.AdmobLayout_tapButtonColor, 0)
        if (backgroundColor != 0) {
            callToActionView?.setBackgroundColor(backgroundColor)
        }

        // Change the color of the button's text
        val textColor = typedArray.getColor(R.styleable.AdmobLayout_tapButtonTextColor, 0)
        if (textColor != 0) {
            callToActionView?.setTextColor(textColor)
        }
    }

    /**
     * Unlike the button, body text always gets a color and a size: the attribute values when
     * given, otherwise the body color and dimension resources. The font changes only when a font
     * resource is given.
     */
    fun setBodyStyle() {

        //default attribute values
        val defaultAttrColor = ContextCompat.getColor(mContext, R.color.body)
        // getDimension already returns scaled pixels, so both branches below pass COMPLEX_UNIT_PX
        // and the size is not scaled twice.
        val defaultAttrDimen = mContext.resources.getDimension(R.dimen.body)

        // Change the color of the body text
        val textColor = typedArray.getColor(R.styleable.AdmobLayout_bodyColor, 0)
        if (textColor != 0) {
            bodyView?.setTextColor(textColor)
        } else {
            bodyView?.setTextColor(defaultAttrColor)
        }

        // Set the size of the body text
        val textSize = typedArray.getDimensionPixelSize(R.styleable.AdmobLayout_bodySize, 0)
        // getDimensionPixelSize converts units. For example, bodySize of 14sp at a font scale of 2
        // yields 28, applied as 28 px; 0 falls back to the default.
        if (textSize > 0) {
            bodyView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        } else {
            bodyView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAttrDimen.toFloat())
        }

        //change font body
        val fontBody = typedArray.getResourceId(R.styleable.AdmobLayout_bodyFont, 0)
        if (fontBody > 0) {
            bodyView?.typeface = ResourcesCompat.getFont(mContext, fontBody)
        }
    }

    /**
     * Follows the same attribute-or-default pattern as setBodyStyle, using the headline color and
     * headlinetext dimension resources.
     */
    fun setHeadlineStyle() {
        //default attribute values
        val defaultAttrColor = ContextCompat.getColor(mContext, R.color.headline)
        val defaultAttrDimen = mContext.resources.getDimension(R.dimen.headlinetext)

        // Change the color of the headline text
        val textColor = typedArray.getColor(R.styleable.AdmobLayout_headlineColor, 0)

        headlineView?.isSelected = true   //for marquee text to work

        if (textColor != 0) {
            headlineView?.setTextColor(textColor)
        } else {
            headlineView?.setTextColor(defaultAttrColor)
        }

        // Set the size of the headline text
        val textSize = typedArray.getDimensionPixelSize(R.styleable.AdmobLayout_headlineSize, 0)
        if (textSize > 0) {
            headlineView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        } else {
            headlineView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAttrDimen.toFloat())
        }

        //change font headline
        val fontHeadline = typedArray.getResourceId(R.styleable.AdmobLayout_headlineFont, 0)
        if (fontHeadline > 0) {
            headlineView?.typeface = ResourcesCompat.getFont(mContext, fontHeadline)
        }
    }

    fun loadAd(context: Context, adUnitId: String, listener: AdEventListener?) {
        this.listener = listener

        // The context passed here builds the loader and is separate from the context the view was
        // created with.
        adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd: NativeAd? ->
                onNativeAdLoaded(this, nativeAd!!)
            }
            .withAdListener(object : AdListener() {

                // Each override calls super, then forwards the event one-to-one; with a null
                // listener the event is dropped.
                override fun onAdClicked() {
                    super.onAdClicked()
                    this@AdmobView.listener?.onAdClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    this@AdmobView.listener?.onAdClosed()
                }

                // On failure only the error is forwarded. The asset views stay as init left them
                // (mostly hidden) or as the previous ad filled them.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    this@AdmobView.listener?.onAdFailedToLoad(adError)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    this@AdmobView.listener?.onAdImpression()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    this@AdmobView.listener?.onAdLoaded()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    this@AdmobView.listener?.onAdOpened()
                }

            })
            .build()
        // The request is asynchronous; results arrive only through the callbacks registered above.
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    /**
     * Tints the RatingBar's progress drawable with ratingColor, or with the starrating color when
     * that attribute is 0 or absent. Nothing happens if the layout has no rating view or the bar
     * has no progress drawable.
     */
    fun setStarRatingStyle() {

        val defaultColor = ContextCompat.getColor(mContext, R.color.starrating)

        // Change the color of the star rating.
        val color = typedArray.getColor(R.styleable.AdmobLayout_ratingColor, 0)
        if (color != 0) {
            val drawable = starRatingView?.progressDrawable
            if (drawable != null) {
                DrawableCompat.setTint(drawable, color)
            }
        } else {
            val drawable = starRatingView?.progressDrawable
            if (drawable != null) {
                DrawableCompat.setTint(drawable, defaultColor)
            }
        }
    }

    /**
     * Called once from init, after the asset views are found. Badge and body-container backgrounds
     * take the attribute drawable when given, otherwise bg_adbadge or bg_adbody.
     */
    fun setupAttributes(context: Context) {

        val backgroundAdBadge = typedArray.getDrawable(R.styleable.AdmobLayout_templateBadgeBackground)
        if (backgroundAdBadge != null) {
            badgeView?.background = backgroundAdBadge
        } else {
            val backgroundAdBadge = ContextCompat.getDrawable(context, R.drawable.bg_adbadge)
            badgeView?.background = backgroundAdBadge
        }

        val backgroundAdBody = typedArray.getDrawable(R.styleable.AdmobLayout_templateBodyBackground)
        // container_body is looked up only here and not stored; if the layout lacks it, its
        // background is skipped.
        val layoutBody = nativeAdView?.findViewById<LinearLayout>(R.id.container_body)
        if (backgroundAdBody != null) {
            layoutBody?.background = backgroundAdBody
        } else {
            val backgroundAdBody = ContextCompat.getDrawable(context, R.drawable.bg_adbody)
            layoutBody?.background = backgroundAdBody
        }



        // These run here because they read typedArray, which is recycled right after.
        setHeadlineStyle()
        setBodyStyle()
        setStarRatingStyle()
        setButtonStyle()

        // After recycling, typedArray must not be read again; calling the public style setters
        // later would read a recycled TypedArray.
        typedArray.recycle()  // Don't forget to recycle!
    }

    /**
     * The order matters: inflation creates the views, the lookups fill the fields, and
     * setupAttributes styles those fields.
     */
    init {
        // Set first because the style setters called at the end of init resolve resources through
        // mContext.
        mContext = context
        // The styled attributes stay open until setupAttributes recycles them, so every typedArray
        // read in this class has to happen during construction, before that recycle.
        typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AdmobLayout, 0, 0)

        //get defined layout style
        layoutType = typedArray.getInteger(R.styleable.AdmobLayout_template, MEDIUM_MINI_STYLE)

        //get custom layout resId style
        layoutResId = typedArray.getResourceId(R.styleable.AdmobLayout_templateLayout, 0)

        //layout view
        if (layoutResId <= 0) {
            // Maps template values 1 to 4 to the built-in layouts; for example, template 2
            // inflates ad_small_mini, attached to this view. In every case the layout must contain
            // a NativeAdView with the id nativead, or the cast throws during construction.
            nativeAdView = when (layoutType) {
                SMALL_DEFAULT_STYLE -> {
                    View.inflate(context, R.layout.ad_small_default, this).findViewById<View>(R.id.nativead) as NativeAdView
                }
                SMALL_MINI_STYLE -> {
                    View.inflate(context, R.layout.ad_small_mini, this).findViewById<View>(R.id.nativead) as NativeAdView
                }
                MEDIUM_DEFAULT_STYLE -> {
                    View.inflate(context, R.layout.ad_medium_default, this).findViewById<View>(R.id.nativead) as NativeAdView
                }
                MEDIUM_MINI_STYLE -> {
                    View.inflate(context, R.layout.ad_medium_mini, this).findViewById<View>(R.id.nativead) as NativeAdView
                }
                else -> null
            }
        } else {
            //get custom layout

            nativeAdView =
                View.inflate(context, layoutResId, this).findViewById<View>(R.id.nativead) as NativeAdView
        }

        // Each asset is hidden until populateNativeAdView finds its data, so nothing shows before
        // an ad loads. bodyView, callToActionView and badgeView keep the visibility their layout
        // gives them. A missing id leaves its field null.
        iconView = nativeAdView?.findViewById(R.id.ad_app_icon)
        iconView?.visibility = View.GONE

        logoView = nativeAdView?.findViewById(R.id.ad_logo)
        logoView?.visibility = View.GONE

        headlineView = nativeAdView?.findViewById(R.id.ad_headline)
        headlineView?.visibility = View.GONE

        bodyView = nativeAdView?.findViewById(R.id.ad_body)

        starRatingView = nativeAdView?.findViewById(R.id.ad_rating)
        starRatingView?.visibility = View.GONE

        advertiserView = nativeAdView?.findViewById(R.id.ad_advertiser)
        advertiserView?.visibility = View.GONE

        priceView = nativeAdView?.findViewById(R.id.ad_price)
        priceView?.visibility = View.GONE

        storeView = nativeAdView?.findViewById(R.id.ad_store)
        storeView?.visibility = View.GONE

        mediaView = nativeAdView?.findViewById(R.id.ad_media)
        mediaView?.visibility = View.GONE

        imageView = nativeAdView?.findViewById(R.id.ad_image)
        imageView?.visibility = View.GONE

        callToActionView = nativeAdView?.findViewById(R.id.ad_call_to_action)

        badgeView = nativeAdView?.findViewById(R.id.txt_ad_badge)

        // Last step, because it needs the views found above and ends by recycling typedArray.
        setupAttributes(context)
    }

    /**
     * Receives, one-to-one, the six AdListener events forwarded in loadAd.
     */
    interface AdEventListener {
        fun onAdClicked()
        fun onAdOpened()
        fun onAdLoaded()
        fun onAdFailedToLoad(adError: LoadAdError)
        fun onAdImpression()
        fun onAdClosed()
    }

    companion object {
        /**
         * These match the integer values of the template attribute; MEDIUM_MINI_STYLE is also the
         * default when that attribute is unset.
         */
        private const val SMALL_DEFAULT_STYLE = 1
        private const val SMALL_MINI_STYLE = 2
        private const val MEDIUM_DEFAULT_STYLE = 3
        private const val MEDIUM_MINI_STYLE = 4
        private val HEADLINE_TEXT_SIZE_RES = R.dimen.headlinetext
    }
}
