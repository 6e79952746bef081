/*
 * Inflates the rating dialog and wires its three buttons. Every button dismisses the dialog, and
 * only the rate button writes a preference or starts another activity.
 */
package rating

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.dravezo.masajati.R

/**
 * Asks the user to rate the app: rating records "is_rate" and opens the store page, exit closes
 * the screen, later only closes the dialog.
 */
class RateAppDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_rate_app, container, false)
        view.findViewById<View>(R.id.btn_rate).setOnClickListener {
            val activity = requireActivity()
            // The flag is written before the store is opened, so it is kept even when no app can
            // take the link.
            activity.getSharedPreferences("SHARED_NAME", Context.MODE_PRIVATE).edit()
                .putBoolean("is_rate", true).apply()
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                )
            } catch (e: Exception) {
                // Reached when no installed app handles the market URI, since startActivity then
                // throws.
                Toast.makeText(activity, getString(R.string.check_application_found), Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
        view.findViewById<View>(R.id.btn_later).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_exit).setOnClickListener {
            dismiss()
            requireActivity().finish()
        }
        return view
    }
}
