/*
 * Lets the user fill in a list of text rows and send their non-blank text, joined by commas,
 * together with the match from the navigation arguments through the view model. New rows go in at
 * the top of the container. Each add or remove recolors the send menu title, and analytics events
 * are logged for adding, deleting, focusing and sending. Views are looked up by id and cached
 * until the view is destroyed. The view model's result and loading streams are handed to observer
 * objects built with numeric selectors.
 */
package com.zendefen.presentation.features.match_details.new_channel

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.favorites.BaseDialogFragment
import app.main.LifecycleObserverAdapter
import app.main.SwitchObserver
import app.presentation.channels.NewChannelBackCallback
import app.presentation.channels.NewChannelFragmentArgs
import app.presentation.channels.NewChannelView
import app.presentation.channels.NewChannelViewModel
import app.presentation.channels.sendChannels
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import app.util.KeyboardUtils
import javax.inject.Inject

class NewChannelFragment : BaseDialogFragment() {
    companion object {
        @JvmField
        val initialValue = 0
    }

    ///region Variables
    @Inject
    lateinit var viewModel: NewChannelViewModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var onBackCallback: NewChannelBackCallback

    private var sendMenuItem: MenuItem? = null
    /**
     * Maps view ids to lookups in the current view. getOrPut treats a stored null as missing, so
     * an id that was not found is looked up again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    private val args: NewChannelFragmentArgs by navArgs()
    ///endregion

    ///region Functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.new_channel_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard while the view still exists, because the keyboard helper needs that
        // view.
        view?.let { v -> activity?.let { a -> KeyboardUtils.hideKeyboard(a, v) } }
        (activity as BaseActivity).refreshNavigationChrome()
        // Cached views belong to the view being torn down, so clearing the cache makes the next
        // view look up its own views.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The callback is registered with viewLifecycleOwner, so the dispatcher drops it when this
        // view is destroyed.
        onBackCallback = NewChannelBackCallback(this)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackCallback)

        // Starts the screen with one empty row.
        addChannelView()

        (findChannelView(R.id.addChannelTv) as TextView).setOnClickListener {
            addChannelView()
        }

        (findChannelView(R.id.addChannelPlusIv) as ImageView).setOnClickListener {
            addChannelView()
        }

        // The check counts every child of the container, not only rows. If the menu has not been
        // created yet, sendMenuItem is null and nothing is recolored.
        updateSendButton((findChannelView(R.id.channelContainer) as LinearLayoutCompat).childCount > 1)

        // The result shows the confirmation dialog (or an error toast), loading shows the progress group.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            LifecycleObserverAdapter(4, this).onChanged(it)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            SwitchObserver(5, this).onChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as BaseActivity).hideBottomNavigation(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items other menus put there, so only this screen's menu shows.
        menu.clear()

        inflater.inflate(R.menu.new_channel_fragment_menu, menu)
        // Kept so that updateSendButton can recolor the title later.
        sendMenuItem = menu.findItem(R.id.send_channels)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.send_channels -> {
                view?.let { v -> activity?.let { a -> KeyboardUtils.hideKeyboard(a, v) } }

                // Text is gathered in container order. Rows are inserted at index 0, so the newest
                // row's text comes first.
                var channelsString = ""

                (findChannelView(R.id.channelContainer) as LinearLayoutCompat).children.forEachIndexed { i, currentView ->
                    if (currentView is NewChannelView) {
                        val channelData = currentView.channel.trim()

                        if (channelData.isNotBlank()) {
                            // A comma goes before each row's text after the first, so blank rows
                            // leave none. For example, rows "a", "", "b", "" give "a,b".
                            channelsString += if (channelsString.isNotEmpty()) ",$channelData" else channelData
                        }
                    }
                }

                // When every row is blank, nothing is sent, but the event is still logged and the
                // click still counts as handled.
                if (channelsString.isNotBlank()) {
                    args.match.let { match -> viewModel.sendChannels(channelsString, match) }
                }

                analyticsLogger.logEvent(AnalyticsEvent.AddChannelSend(), null)
                return true
            }
            else -> return false
        }
    }
    ///endregion

    ///region Methods
    /** The confirm of the sent-suggestion dialog: back to match details, as its dismiss does. */
    fun onConfirmClicked() {
        // Popping the back stack returns to the previous destination.
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * A lookup before the view exists returns null, and the cast at each call site then throws.
     */
    fun findChannelView(id: Int): View? = viewCache.getOrPut(id) { view?.findViewById<View>(id) }
    override fun clearViewCache() = viewCache.clear()

    private fun addChannelView() {
        val channelView = NewChannelView(requireContext())

        // The container's child count after removal drives the send color, just as it does after
        // adding.
        channelView.removeChannelListener = {
            (findChannelView(R.id.channelContainer) as LinearLayoutCompat).removeView(channelView)
            updateSendButton((findChannelView(R.id.channelContainer) as LinearLayoutCompat).childCount > 1)

            analyticsLogger.logEvent(AnalyticsEvent.AddChannelDelete(), null)
        }

        (channelView.findCachedView(R.id.inputText) as AppCompatEditText).setOnFocusChangeListener { view, b ->
            activity?.let { a ->
                if (b) {
                    // Logged only when the field gains focus while the fragment is attached to an
                    // activity.
                    analyticsLogger.logEvent(AnalyticsEvent.AddChannelValue(), null)
                }
            }
        }

        (findChannelView(R.id.channelContainer) as LinearLayoutCompat).addView(channelView, 0)
        // The row was just inserted at index 0, so with one earlier row the count becomes 2 and
        // the title turns the accent color.
        updateSendButton((findChannelView(R.id.channelContainer) as LinearLayoutCompat).childCount > 1)

        analyticsLogger.logEvent(AnalyticsEvent.AddChannelPlus(), null)

        // Moves focus to the new row, which fires the focus listener above and logs a value event.
        channelView.requestFocus()
    }

    private fun updateSendButton(enabled: Boolean) {
        sendMenuItem?.apply {
            // Builds a fresh title from the send string on every call, so the old span is replaced
            // rather than stacked.
            val s = SpannableString(getString(R.string.send))

            val foregroundColorSpan = if (enabled) ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)) else ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.super_very_light_gray))

            // The span covers the whole title, from 0 to its length.
            s.setSpan(foregroundColorSpan, 0, s.length, 0)
            title = s
        }
    }
    ///endregion
}
