package com.welleren.vcpatient.pdfViewer.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.ActivityViewPdfBinding

/**
 * Hosts the pager fragment and shows its title in the toolbar through ActionBarListener.
 */
class PdfViewActivity : AppCompatActivity(), PdfViewerHomeFragment.ActionBarListener {

    private lateinit var binding: ActivityViewPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) 

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_pdf)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }        
        intent?.let {            
            // Every startPdfViewActivity overload writes URL_LIST as an ArrayList, so this cast
            // holds for intents built there.
            val itemList: ArrayList<String> = it.getSerializableExtra(URL_LIST) as ArrayList<String>
            // Only the third starter writes POSITION; the others fall back to 0, the first item.
            val position: Int = it.getIntExtra(POSITION, 0)
            val pdfViewerHomeFragment = PdfViewerHomeFragment.newInstance(itemList, position)
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, pdfViewerHomeFragment, "PDF_HOME_FRAGMENT")
                    .commit()
            }
        }        
    }

    override fun setActionBarTitle(title: String) {
        binding.toolbar.title = title
    }

    companion object {
        const val URL_LIST = "file_urls"
        /**
         * Written by the first two starters only; the position-based starter omits it.
         */
        const val ID_LIST = "file_ids"
        private const val POSITION = "position"

        /**
         * Use this method to open pdf file url link in the viewer
         * @param activity activity that starts the viewer
         * @param url pdf url link
         * @param id optional id of the file
         */
        @JvmStatic
        @JvmOverloads
        fun startPdfViewActivity(activity: Activity, url: String, id: String? = null) {
            val intent = Intent(activity, PdfViewActivity::class.java)
            // A single url is wrapped in a one-element list so the receiver reads the same extra
            // type as the list overloads.
            intent.putExtra(URL_LIST, arrayListOf(url))
            // With a null id, ID_LIST is left out of the intent entirely.
            id?.let {
                intent.putExtra(ID_LIST, arrayListOf(it))
            }
            activity.startActivity(intent)
        }

        /**
         * Use this method to open pdf file url link in the viewer
         * @param activity activity that starts the viewer
         * @param urls url link list of pdf or image
         * @param ids ids of the files
         */
        @JvmStatic
        @JvmOverloads
        fun startPdfViewActivity( activity: Activity, urls: ArrayList<String>, ids: ArrayList<String> = ArrayList() ) {
            val intent = Intent(activity, PdfViewActivity::class.java)
            intent.putExtra( URL_LIST, urls )
            // Because ids defaults to an empty list, this overload always writes ID_LIST, possibly
            // empty.
            intent.putExtra( ID_LIST, ids )
            activity.startActivity(intent)
        }

        /**
         * Use this method to open pdf file url link in the viewer
         * @param activity activity that starts the viewer
         * @param urls url link list of pdf or image
         * @param position will be handle pager for opening position of any item.
         */
        @JvmStatic
        fun startPdfViewActivity( activity: Activity, urls: ArrayList<String>, position: Int ) {
            val intent = Intent(activity, PdfViewActivity::class.java)
            intent.putExtra( URL_LIST, urls )
            intent.putExtra( POSITION, position )
            activity.startActivity(intent)
        }
    }

}
