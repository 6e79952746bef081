package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TextSizeBindingBase
import com.dravezo.masajati.R

/**
 * Lets the user pick a text size with the seek bar or the minus and plus buttons; every change is
 * shown on the preview and reported to the listener.
 */
class FontSizeDialog(
    private val listener: OnChangeTextSizeListener,
    private val textSize: Float
) : DialogFragment() {

    interface OnChangeTextSizeListener {
        fun onTextSizeChanged(textSize: Float)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<TextSizeBindingBase>(
            inflater, R.layout.fragment_dialog_change_text_size, container, false
        )
        binding.showText.textSize = textSize
        binding.seekbarTextSize.max = MAX_TEXT_SIZE - MIN_TEXT_SIZE
        binding.seekbarTextSize.progress = textSize.toInt() - MIN_TEXT_SIZE
        binding.seekbarTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val size = (MIN_TEXT_SIZE + progress).toFloat()
                binding.showText.textSize = size
                listener.onTextSizeChanged(size)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Moving the seek bar reports the change, so the buttons only move it.
        binding.btnSizeMinus.setOnClickListener { binding.seekbarTextSize.progress -= 1 }
        binding.btnSizePlus.setOnClickListener { binding.seekbarTextSize.progress += 1 }
        return binding.root
    }

    companion object {
        const val MIN_TEXT_SIZE = 10
        const val MAX_TEXT_SIZE = 40
    }
}
