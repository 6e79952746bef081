// Stand-in for the app's native-ad helper over the Google Mobile Ads SDK, no ad network: the ad is a plain
// placeholder view.
package ads.nativeview

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.dravezo.anasmugally.MyAds

class AdsHelper private constructor() {

    /** Puts the native-ad placeholder into [container] in place of what it held. */
    fun showAd(container: ViewGroup) {
        MyAds.showAdPlaceholder(container, NATIVE_AD_TAG, Color.GRAY, 80)
    }

    companion object {
        const val NATIVE_AD_TAG = "ads_native"

        @JvmStatic
        fun getInstance(context: Context) = AdsHelper()
    }
}
