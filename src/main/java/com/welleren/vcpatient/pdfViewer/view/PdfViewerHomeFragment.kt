/*
 * Shows a list of document URLs as pages of a ViewPager2 with swiping turned off, so the left and
 * right arrow buttons are the only way to move between pages. newInstance stores the list and a
 * start position as arguments. onViewCreated reads them, attaches the adapter and registers a page
 * callback that sets the host's title and hides the arrows at either end, then posts a jump to the
 * start page. The host must implement ActionBarListener, because onAttach casts the context to it.
 */
package com.welleren.vcpatient.pdfViewer.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.viewpager2.widget.ViewPager2
import com.welleren.vcpatient.R
import com.welleren.vcpatient.configuration.view.BaseFragment

class PdfViewerHomeFragment : BaseFragment() {
    private lateinit var viewPager: ViewPager2
    private var urlList: List<String> = ArrayList()
    private lateinit var leftNav: ImageButton
    private lateinit var rightNav: ImageButton
    private var currentPosition: Int = 0
    private lateinit var actionBarListener: ActionBarListener

    interface ActionBarListener {
        fun setActionBarTitle(title: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement ActionBarListener.
        actionBarListener = context as ActionBarListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_pdf_view_home, container, false)
        viewPager = view.findViewById(R.id.pager)
        leftNav = view.findViewById(R.id.left_nav)
        rightNav = view.findViewById(R.id.right_nav)
        return view
    }

    private fun setImageArrowClickListeners() {
        leftNav.setOnClickListener {
            val currentItem = viewPager.currentItem
            // Steps back only when not already on the first page.
            if (currentItem > 0) {
                viewPager.setCurrentItem(currentItem - 1)
            } else if (currentItem == 0) {
                viewPager.setCurrentItem(currentItem)
            }
        }
        rightNav.setOnClickListener {
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setImageArrowClickListeners()
        // Turns off swiping, so page changes come only from the arrow listeners and the posted
        // start jump.
        viewPager.isUserInputEnabled = false

        @Suppress("UNCHECKED_CAST")
        urlList = requireArguments().getSerializable(URL_LIST) as ArrayList<String>
        currentPosition = requireArguments().getInt(POSITION, 0)


        // Keeps every page alive off screen; a 5-item list gives a limit of 5, while an empty list
        // gives 0, which ViewPager2 rejects with an exception.
        viewPager.offscreenPageLimit = urlList.size
        // Set up the ViewPager2 adapter
        val adapter = PdfViewerPagerAdapter(this, urlList)
        viewPager.adapter = adapter

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Turns the 0-based position into a 1-based title, so position 2 of 5 shows
                // "Document (3/5)".
                updatePageCount(position + 1)

                // With a single URL both flags are true and both arrows are hidden.
                toggleArrowVisibility(position == 0, position == urlList.size - 1)

            }
        })
        // Posted so the jump runs after this method returns; the page callback then sets the title
        // for the start page.
        viewPager.post {
            viewPager.setCurrentItem(currentPosition, true)
        }
        // Shows page 1 at once, until the page callback replaces it.
        updatePageCount(1)
    }

    private fun updatePageCount(position: Int) {
        actionBarListener.setActionBarTitle("Document ($position/${urlList.size})")
    }


    fun toggleArrowVisibility(isAtZeroIndex: Boolean, isAtLastIndex: Boolean) {
        if (isAtZeroIndex) {
            leftNav.visibility = View.INVISIBLE
        } else {
            leftNav.visibility = View.VISIBLE
        }
        if (isAtLastIndex) {
            rightNav.visibility = View.INVISIBLE
        } else {
            rightNav.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val URL_LIST = "File_urls"
        private const val POSITION = "position"

        fun newInstance(url: ArrayList<String>, position: Int) = PdfViewerHomeFragment().apply {
            arguments = Bundle().apply {
                putSerializable(URL_LIST, url)
                putInt(POSITION, position)
            }
        }
    }
}
