/*
 * Home screen that lists every stored script, with swipe buttons to edit or delete a row and a
 * button to add one. loadScripts fetches all rows on a coroutine, keeps them in scriptsSP and
 * installs a new ScriptAdapterSP. The swipe buttons index into that same list, so it has to match
 * the rows on screen. A chosen script's title and body reach the next screen through ConsSP.
 */
package com.raldabex.recorder.tele.video.speakprompterapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldabex.recorder.tele.video.speakprompterapp.Adapters.ScriptAdapterSP
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptDaoSP
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptDatabaseSP
import com.raldabex.recorder.tele.video.speakprompterapp.Database.ScriptEntitySP
import com.raldabex.recorder.tele.video.speakprompterapp.HomeSwipeHelperSP
import com.raldabex.recorder.tele.video.speakprompterapp.ObjectClass.ConsSP
import com.raldabex.recorder.tele.video.speakprompterapp.R
import com.raldabex.recorder.tele.video.speakprompterapp.databinding.FragmentHomeBinding
import kotlinx.coroutines.launch

class HomeSP : Fragment() {

    lateinit var binding: FragmentHomeBinding
    private lateinit var scriptDaoSP: ScriptDaoSP
    /**
     * Starts empty and is replaced whole by each load; the swipe buttons read it by adapter
     * position.
     */
    private var scriptsSP: List<ScriptEntitySP> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        scriptDaoSP = ScriptDatabaseSP.getDatabase(requireContext()).scriptDao()
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())

        binding.addScript.setOnClickListener {
            findNavController().navigate(R.id.action_home2_to_addScript)
        }

        val swipeHelperSP = object : HomeSwipeHelperSP(binding.recyclerview) {
            override fun instantiateUnderlayButton(position: Int): List<HomeSwipeHelperSP.UnderlayButton> {
                // Buttons are cached per position, so the script is looked up when tapped.
                return listOf(HomeSwipeHelperSP.UnderlayButton(
                    requireContext(), "", R.drawable.edit_icon, R.drawable.delete_icon_white,
                    14f, R.color.blue_primary,
                    object : HomeSwipeHelperSP.UnderlayButtonClickListener {
                        override fun onClick() {
                            val script = scriptsSP[position]
                            // Title and body travel through ConsSP because the navigate call
                            // passes no arguments.
                            ConsSP.titleText = script.title
                            ConsSP.bodyText = script.body
                            ConsSP.edit = true
                            findNavController().navigate(R.id.action_home2_to_updateScript)
                        }

                        override fun onClick2() {
                            val script = scriptsSP[position]
                            // The delete and the reload run in order inside one coroutine, so the
                            // list is fetched only after the row is gone.
                            lifecycleScope.launch {
                                scriptDaoSP.deleteScript(script)
                                // loadScripts starts its own coroutine, so this returns at once
                                // and the list refreshes when that query ends.
                                loadScripts()
                            }
                        }
                    }
                ))
            }
        }
        ItemTouchHelper(swipeHelperSP).attachToRecyclerView(binding.recyclerview)

        // Runs on every view creation, so coming back to this screen shows changes made on other
        // screens.
        loadScripts()
        return binding.root
    }

    private fun loadScripts() {
        lifecycleScope.launch {
            scriptsSP = scriptDaoSP.getAllScripts()
            // A new adapter is set for each load instead of a change notice, so the RecyclerView
            // rebinds every row from the fresh list.
            binding.recyclerview.adapter = ScriptAdapterSP(scriptsSP) { script ->
                ConsSP.titleText = script.title
                ConsSP.bodyText = script.body
                // The script screen reads the title and body just stored in ConsSP.
                findNavController().navigate(R.id.action_home2_to_script)
            }
        }
    }
}
