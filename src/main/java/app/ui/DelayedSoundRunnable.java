/*
 * Waits delayMillis on whichever thread runs it, then plays the pop sound once through a fresh
 * MediaPlayer that frees itself after playback.
 */
package app.ui;

import android.media.MediaPlayer;

import com.dravezo.masajati.Activities.SplashActivity;
import com.dravezo.masajati.R;

public final class DelayedSoundRunnable implements Runnable {
   public final SplashActivity activity;
   public final long delayMillis;

   public DelayedSoundRunnable(SplashActivity activity, long delayMillis) {
      this.activity = activity;
      this.delayMillis = delayMillis;
   }

   @Override
   public final void run() {
      try {
         // The sleep blocks the running thread for the whole delay.
         Thread.sleep(this.delayMillis);
         MediaPlayer player = MediaPlayer.create(this.activity, R.raw.sound_pop);
         // The player's native resources are released once the sound has played.
         player.setOnCompletionListener(MediaPlayer::release);
         player.start();
      } catch (Throwable e) {
         // Checked exceptions such as InterruptedException from the sleep leave run unchanged, not
         // wrapped.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
