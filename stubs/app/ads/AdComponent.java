// Stand-in for the ads SDK's internal ad component used by app/ads: its ad is the one its presenter shows.
package app.ads;

import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.va_2;

public abstract class AdComponent {
    public Object getAd() {
        return provideAdPresenter();
    }

    public abstract va_2 createEventDispatcher();

    public abstract EventBundle createEventBundle();

    public abstract l7_2 createRequest();

    public abstract LoadEmitter provideLoadEmitter();

    public abstract EventEmitter provideEventEmitter();

    public abstract ImpressionEmitter provideImpressionEmitter();

    public abstract ClickEmitter provideClickEmitter();

    public abstract VideoEmitter provideVideoEmitter();

    public abstract AdPresenter provideAdPresenter();

    public abstract RewardCoordinator provideRewardCoordinator();
}
