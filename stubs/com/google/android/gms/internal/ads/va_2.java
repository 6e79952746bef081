// Stand-in for the ads SDK's internal class va_2 (event dispatcher) used by app/ads.
package com.google.android.gms.internal.ads;

import app.ads.ClickEmitter;
import app.ads.EventEmitter;
import app.ads.FailureEmitter;
import app.ads.ImpressionEmitter;
import app.ads.MediaCallbackEmitter;
import app.ads.OpenEmitter;
import app.ads.ResumeEmitter;
import app.ads.RewardEmitter;

public class va_2 {
    public va_2(ImpressionEmitter a, ClickEmitter b, EventEmitter c, FailureEmitter d, Object e, RewardEmitter f,
            MediaCallbackEmitter g, OpenEmitter h, ResumeEmitter i) {}
}
