/*
 * Plays the splash entrance animation. The splash text is revealed. Each view in the activity's
 * logoViews gets the move-into-place animation. Finally the text gets the rise-from-bottom
 * animation. All of these start in the same call.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dravezo.masajati.Activities.SplashActivity;
import com.dravezo.masajati.R;

import java.util.Iterator;

public final class SplashAnimationRunnable implements Runnable {
   public final SplashActivity activity;

   public SplashAnimationRunnable(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      TextView splashText = (TextView)this.activity.findCachedView(R.id.text_splash_screen);
      // The text is shown before it animates so the animation can be seen.
      splashText.setVisibility(View.VISIBLE);
      Iterator<View> iterator = this.activity.logoViews.iterator();

      // Loads a separate Animation for each logo view instead of sharing one instance between
      // them.
      while(iterator.hasNext()) {
         View view = iterator.next();
         view.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.anim_move_from_old_place_to_place));
      }

      ((TextView)this.activity.findCachedView(R.id.text_splash_screen)).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.anim_move_from_bottom_to_place_for_fb));
   }
}
