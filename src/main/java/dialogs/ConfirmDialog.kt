/*
 * Shows the message from its arguments with confirm and cancel buttons. newInstance keeps the
 * message in the arguments bundle and the click listener in a plain field.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dravezo.masajati.R

/**
 * Asks to confirm an action; the confirm button (btn_sign_out) is passed on to the listener.
 */
class ConfirmDialog : DialogFragment() {
    private var listener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_confirm, container, false)
        view.findViewById<TextView>(R.id.text_message).text = arguments?.getString(EXTRA_MESSAGE)
        view.findViewById<View>(R.id.btn_sign_out).setOnClickListener {
            // The listener runs before the dialog closes; with no listener set, the button only
            // closes it.
            listener?.onClick(it)
            dismiss()
        }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        private const val EXTRA_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String, listener: View.OnClickListener) = ConfirmDialog().apply {
            arguments = Bundle().apply { putString(EXTRA_MESSAGE, message) }
            // Unlike the message, the listener is not stored in the arguments bundle.
            this.listener = listener
        }
    }
}
