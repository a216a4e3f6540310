/*
 * Screen for writing a new script: it checks the title, stores the script through ScriptDaoSP,
 * then goes back to the previous screen.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptDaoSP
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptDatabaseSP
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptEntitySP
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentAddScriptBinding
import kotlinx.coroutines.launch

class AddScriptSP : Fragment() {

    lateinit var binding: FragmentAddScriptBinding
    private lateinit var scriptDaoSP: ScriptDaoSP

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddScriptBinding.inflate(inflater, container, false)
        // The DAO comes from the shared database instance, so this screen and HomeSP work on the
        // same table.
        scriptDaoSP = ScriptDatabaseSP.getDatabase(requireContext()).scriptDao()

        binding.imageView.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.saveScript.setOnClickListener {
            val title = binding.scriptAddTitle.text.toString()
            // Only an empty title is refused; a title made only of spaces passes, and an empty
            // body is allowed.
            if (title == "") {
                Toast.makeText(requireContext(), "Please enter valid title", Toast.LENGTH_SHORT).show()
            } else {
                val body = binding.scriptAddBody.text.toString()
                // Navigation waits inside the coroutine until the insert has finished, so the
                // previous screen's next query can see the new row. lifecycleScope cancels the
                // work if the fragment is destroyed first.
                lifecycleScope.launch {
                    scriptDaoSP.insertScript(ScriptEntitySP(title = title, body = body))
                    findNavController().navigateUp()
                }
            }
        }
        return binding.root
    }
}
