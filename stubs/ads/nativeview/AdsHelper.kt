// Stand-in for the app's native-ad helper over the Google Mobile Ads SDK, no ad network: the ad is a plain
// placeholder view.
package ads.nativeview

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

class AdsHelper private constructor(private val context: Context) {

    /** Puts the native-ad placeholder into [container] in place of what it held. */
    fun showAd(container: ViewGroup) {
        container.removeAllViews()
        container.addView(TextView(context).apply {
            text = "إعلان"
            tag = NATIVE_AD_TAG
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.GRAY)
            setPadding(0, 80, 0, 80)
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val NATIVE_AD_TAG = "ads_native"

        @JvmStatic
        fun getInstance(context: Context) = AdsHelper(context)
    }
}
