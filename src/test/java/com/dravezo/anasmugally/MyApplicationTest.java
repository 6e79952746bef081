package com.dravezo.anasmugally;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dravezo.masajati.Activities.MainActivity.MainActivity;
import com.dravezo.masajati.AppTestSupport;
import com.dravezo.masajati.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * MyApplication builds its own update manager, so only a check that gets no update (here: no Play Store, the
 * check fails at once) can be reached; an offered update cannot be without a seam.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void keepsTheActivityOnScreenAndAFailedUpdateCheckStartsNothing() {
        AppTestSupport.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.my_progress).getVisibility() == View.GONE); // categories loaded
        MyApplication app = (MyApplication) main.getApplication();
        assertSame(main, app.getCurrentActivity());
        app.checkForUpdate(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
