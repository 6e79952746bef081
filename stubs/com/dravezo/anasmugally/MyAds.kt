// Stand-in for the app's ads wrapper over the Google Mobile Ads SDK, no ad network: a banner is a plain placeholder
// view, an interstitial is a flag that is loaded, and "showing" one records the tag it was shown for.
package com.dravezo.anasmugally

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import java.util.WeakHashMap

class MyAds private constructor() {
    var interstitialLoaded = false
        private set

    /** The tags an interstitial was shown for, in order. */
    val shownInterstitials = ArrayList<String>()
    private val calls = HashMap<String, Int>()

    fun loadInterstitial() {
        interstitialLoaded = true
    }

    fun loadInterstitialIfNeeded() {
        if (!interstitialLoaded) loadInterstitial()
    }

    /** Shows the loaded interstitial on every [every]-th call for [tag]; the next one loads when it is closed. */
    fun showInterstitialFor(tag: String, every: Int) {
        val count = (calls[tag] ?: 0) + 1
        calls[tag] = count
        if (count % every == 0 && interstitialLoaded) shownInterstitials.add(tag)
    }

    fun showBanner(container: ViewGroup) {
        showAdPlaceholder(container, BANNER_TAG, Color.DKGRAY, 30)
    }

    companion object {
        const val BANNER_TAG = "ads_banner"

        private val instances = WeakHashMap<Activity, MyAds>()

        /** One per activity. */
        @JvmStatic
        fun getInstance(activity: Activity): MyAds = instances.getOrPut(activity) { MyAds() }

        /** Puts a plain "إعلان" placeholder, tagged [tag], into [container] in place of what it held. */
        @JvmStatic
        fun showAdPlaceholder(container: ViewGroup, tag: String, color: Int, padding: Int) {
            container.removeAllViews()
            container.addView(TextView(container.context).apply {
                text = "إعلان"
                this.tag = tag
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(color)
                setPadding(0, padding, 0, padding)
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
