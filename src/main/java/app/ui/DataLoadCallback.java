/*
 * Observes load results for MasajsActivity and always hides its progress indicator first. A server
 * result that is null or empty shows a non-cancelable error dialog, with exit and retry buttons
 * recoloured on show, and leaves the list unchanged. A non-empty server result first records the
 * category as loaded in preferences. The activity's list is then replaced with the result and the
 * adapter is refreshed.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import adapters.MasajsAdapter;
import androidx.lifecycle.Observer;
import app.jalvotia.viewmodel.JalvotiaViewModel;

import com.dravezo.masajati.Activities.MasajsActivity;
import com.dravezo.masajati.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DataLoadCallback implements Observer {
   public final MasajsActivity activity;

   public DataLoadCallback(MasajsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      JalvotiaViewModel.Result data = (JalvotiaViewModel.Result) value;
      // Progress is hidden for both outcomes.
      MasajsActivity.setProgressVisibility(activity, View.GONE);
      // Only server results are checked for emptiness; other results go straight to the list
      // update below.
      if (data.isFromServer) {
         Collection loaded = data.result;
         if (loaded == null || loaded.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String title = activity.getString(R.string.error);
            builder.setTitle(title);
            String message = activity.getString(R.string.error_get_data);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setNegativeButton(activity.getString(R.string.exit), new FinishOnClickListener(activity));
            builder.setPositiveButton(activity.getString(R.string.try_again), new RetryOnClickListener(activity));
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogButtonColorListener(dialog));
            dialog.show();
            return;
         }

         // Stores true under the category id as the key, marking that this category's data has
         // been fetched from the server.
         activity.getPrefsEditor().putBoolean(String.valueOf(activity.getCategoryId()), true).apply();
      }

      // Clearing before addAll replaces the list contents instead of appending to earlier data.
      activity.masajs.clear();
      ArrayList masajs = activity.masajs;
      List items = data.result;
      masajs.addAll(items);
      MasajsAdapter adapter = activity.getAdapter();
      adapter.setMasajs(activity.masajs);
      // tells the adapter's observers that the whole list changed
      adapter.notifyDataSetChanged();
   }
}
