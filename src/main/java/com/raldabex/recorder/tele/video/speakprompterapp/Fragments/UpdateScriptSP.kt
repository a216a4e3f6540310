/*
 * Lets the user edit a saved script's body, by typing or by holding a microphone button for speech
 * recognition, and writes the change back through the script DAO. The title and body to edit come
 * from the shared ConsSP fields, which must be set before this screen opens. The loaded body is
 * also the baseline for deciding whether leaving needs a confirmation. The back arrow, the system
 * back button and the save button all lead to showConfirmationDialogSP, whose save button calls
 * updateScriptSP. The mic on/off choice is read from and written to SharedPrefrencesSP, and a
 * recognizer lives from onCreateView to onDestroyView.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.SpeechRecognizer.createSpeechRecognizer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptDaoSP
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptDatabaseSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import com.raldabex.recorder.tele.video.speakprompterapp.R
import com.raldabex.recorder.tele.video.speakprompterapp.SharedPRefrences.SharedPrefrencesSP
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentUpdateScriptBinding
import java.util.Locale
import kotlinx.coroutines.launch

class UpdateScriptSP : Fragment() {
    var isRec=false
    private lateinit var scriptDaoSP: ScriptDaoSP
    private lateinit var speechRecognizerSP: SpeechRecognizer
    lateinit var binding: FragmentUpdateScriptBinding
    lateinit var sharedPrefrencesSP: SharedPrefrencesSP
    /**
     * Mirrors the mic toggle and is persisted on every toggle; whether recognition can start
     * depends on the speech button's visibility, which is set alongside it.
     */
    var micEnabledSP = false

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = FragmentUpdateScriptBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener {
            // Only the body is compared with the text loaded on entry, so edits to the title field
            // alone navigate up without a dialog.
            if (binding.scriptUpdateBody.text.toString() != ConsSP.bodyText) {
                // Ask for confirmation
                showConfirmationDialogSP(binding.scriptUpdateBody.text.toString())
            } else {
                findNavController().navigateUp()
            }
        }
        sharedPrefrencesSP = SharedPrefrencesSP(requireContext())
        // Two visual states: the selected option gets layout_bg and white text, the other gets
        // light_layout_bg and primary text. The speech button and its label are shown only in the
        // mic state.
        if (sharedPrefrencesSP.getMicStatus()){
            binding.enableMic.setBackgroundResource(R.drawable.layout_bg)
            binding.speech.setTextColor(resources.getColor(R.color.white__night_white))
            binding.disableMic.setBackgroundResource(R.drawable.light_layout_bg)
            binding.enterText.setTextColor(resources.getColor(R.color.text_color_primary))
            binding.micText.visibility=VISIBLE
            binding.updateMicrophone.visibility= VISIBLE
            micEnabledSP=true
        }else{
            binding.enableMic.setBackgroundResource(R.drawable.light_layout_bg)
            binding.speech.setTextColor(resources.getColor(R.color.text_color_primary))
            binding.disableMic.setBackgroundResource(R.drawable.layout_bg)
            binding.enterText.setTextColor(resources.getColor(R.color.white__night_white))
            binding.micText.visibility= GONE
            binding.updateMicrophone.visibility= GONE
            micEnabledSP=false
            // Only the off branch writes the status back, storing false even though that value was
            // just read.
            sharedPrefrencesSP.saveMicStatus(micEnabledSP)
        }
        // Applies the same styling as the stored-on branch above and persists true, so the next
        // visit opens with the mic shown.
        binding.enableMic.setOnClickListener {
            binding.enableMic.setBackgroundResource(R.drawable.layout_bg)
            binding.speech.setTextColor(resources.getColor(R.color.white__night_white))
            binding.disableMic.setBackgroundResource(R.drawable.light_layout_bg)
            binding.enterText.setTextColor(resources.getColor(R.color.text_color_primary))
            binding.micText.visibility=VISIBLE
            binding.updateMicrophone.visibility= VISIBLE
            micEnabledSP=true
            sharedPrefrencesSP.saveMicStatus(micEnabledSP)
        }

        binding.disableMic.setOnClickListener {
            binding.enableMic.setBackgroundResource(R.drawable.light_layout_bg)
            binding.speech.setTextColor(resources.getColor(R.color.text_color_primary))
            binding.disableMic.setBackgroundResource(R.drawable.layout_bg)
            binding.enterText.setTextColor(resources.getColor(R.color.white__night_white))
            binding.micText.visibility= GONE
            binding.updateMicrophone.visibility= GONE
            micEnabledSP=false
            sharedPrefrencesSP.saveMicStatus(micEnabledSP)
        }

        scriptDaoSP = ScriptDatabaseSP.getDatabase(requireContext()).scriptDao()
        val updateMicrophone= binding.updateMicrophone
        val editText= binding.scriptUpdateBody
        // Loads the script passed through ConsSP. The same body value is later compared against
        // edits, and the same title selects which row is updated.
        binding.scriptUpdateBody.setText(ConsSP.bodyText)
        binding.scriptTitle.setText(ConsSP.titleText)
        speechRecognizerSP = createSpeechRecognizer(requireContext())

        // Asks for free-form dictation in the device's default locale, sent as a language tag such
        // as "en-US".
        val speechRecognizerIntentSP = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntentSP.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntentSP.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())

        speechRecognizerSP.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle) {}
            // The body is cleared when speech begins, so a recognition result replaces the whole
            // script body rather than adding to it.
            override fun onBeginningOfSpeech() {
                binding.audioGif.visibility= VISIBLE
                editText.setText("")
                editText.hint = "Listening..."

            }
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray) {}
            override fun onEndOfSpeech() {}
            override fun onError(error: Int) {}

            override fun onResults(results: Bundle) {
                // The first entry of RESULTS_RECOGNITION is the top-ranked hypothesis, and only
                // that one is written into the body.
                val data = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                binding.audioGif.visibility= GONE
                editText.setText(data!![0])
            }
            override fun onPartialResults(partialResults: Bundle) {}
            override fun onEvent(eventType: Int, params: Bundle) {}
        })

        // Press-and-hold control: ACTION_DOWN starts listening and shows the animation, and
        // ACTION_UP stops listening so the recognizer can deliver onResults. Returning false
        // leaves the event to the view's own touch handling as well.
        updateMicrophone.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    speechRecognizerSP.stopListening()
                    binding.audioGif.visibility= GONE
                }
            }
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    speechRecognizerSP.startListening(speechRecognizerIntentSP)
                    binding.audioGif.visibility= VISIBLE
                }
            }
            false
        }


        // The dialog opens here even when the body is unchanged, unlike the back paths, which skip
        // it in that case.
        binding.saveUpdatedScript.setOnClickListener {
            showConfirmationDialogSP(editText.text.toString())
        }



    return binding.root
    }

    /**
     * Builds a dialog from a custom layout. Save writes newBody and closes it, while Dismiss only
     * closes it and leaves the user on this screen with the edits intact.
     */
    private fun showConfirmationDialogSP(newBody: String) {
        // Create a custom view
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_save_script, null)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)

        val dialog = builder.create()
        // A transparent window background lets the custom layout's own background and shape show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Set up the custom buttons
        val saveButton = dialogView.findViewById<Button>(R.id.saveScriptDialog)
        val dismissButton = dialogView.findViewById<Button>(R.id.dismissDialog)

        saveButton.setOnClickListener {
            // ConsSP.titleText is passed as both the lookup title and the new title, so the row
            // matched by that title keeps its name and only its body becomes newBody.
            updateScriptSP(ConsSP.titleText, ConsSP.titleText, newBody)
            dialog.dismiss()
        }

        dismissButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

        private fun updateScriptSP(title: String, newTitle: String, newBody: String) {
        // The DAO call runs in a coroutine tied to the fragment's lifecycle. The toast, navigation
        // and flag reset happen only after that call returns.
        lifecycleScope.launch {
            scriptDaoSP.updateScript(title, newTitle, newBody)
            Toast.makeText(requireContext(), "Script Updated!", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
            // ConsSP.edit is reset after navigating up, once the update has completed.
            ConsSP.edit=false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each view creates its own recognizer, so this one is let go with its view.
        speechRecognizerSP.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Bound to viewLifecycleOwner, so the callback is removed with the view. It applies the
        // same body comparison as the back arrow before leaving.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.scriptUpdateBody.text.toString() != ConsSP.bodyText) {
                // Ask for confirmation
                showConfirmationDialogSP(binding.scriptUpdateBody.text.toString())
            } else {
                findNavController().navigateUp()
            }
        }
    }

}
