/*
 * Shows the configured document types as a checkbox list and hands the user's choice back to the
 * caller as a FilterRequestModel under "is_from_edit", with result code 190. The list is read from
 * the application configuration's document types, and the adapter toggles isChecked on that list's
 * items. Reset and up-navigation first uncheck every item, write the cleared list back to
 * configuration and reload it before leaving. Apply needs at least one checked category. A back
 * press returns whatever is checked, plus the caller's "extra_info" list.
 */
package com.welleren.vcpatient.documents.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.ActivityDocumentFilterBinding
import com.welleren.vcpatient.diagnostics.model.FilterRequestModel
import com.welleren.vcpatient.documents.model.DocumentTypeResponse
import com.welleren.vcpatient.documents.view.adapter.DocumentFilterAdapter
import java.io.Serializable
import java.util.Objects

class DocumentFilterActivity : AppCompatActivity() {

    private lateinit var documentFilterAdapter : DocumentFilterAdapter
    /**
     * Starts as an empty response and is replaced by fetchFilterList; setClearCheck needs its data
     * to be non-null.
     */
    private var documentsCategoryList = DocumentTypeResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDocumentFilterBinding>(this, R.layout.activity_document_filter)
        setSupportActionBar(binding.toolbar)
        Objects.requireNonNull(supportActionBar)?.setDisplayHomeAsUpEnabled(true)
        // The adapter starts with an empty response, and fetchFilterList below swaps in the
        // configured list.
        documentFilterAdapter = DocumentFilterAdapter(DocumentTypeResponse())
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = documentFilterAdapter

        fetchFilterList()
        // This finish() sets no result, so the caller receives no category selection from
        // up-navigation.
        binding.toolbar.setNavigationOnClickListener {
            setClearCheck()
            fetchFilterList()
            finish()
        }
        binding.applyFilterBtn.setOnClickListener {
            // getSelectedCategory returns the first checked item or null. For example, A checked
            // and B unchecked gives category_id ["<A's id>"]; with nothing checked only the toast
            // shows.
            if (documentFilterAdapter.getSelectedCategory() !== null) {
                val intent = Intent()
                val model = FilterRequestModel()
                model.category_id = documentFilterAdapter.getSelectedCategories()
                intent.putExtra("is_from_edit", model)
                setResult(190, intent)
                finish()
            } else {
                Toast.makeText(this, "Select Filter Category", Toast.LENGTH_SHORT).show()
            }
        }
        // onBackPressed then builds its result from the list just reloaded from configuration
        // after clearing.
        binding.resetFilterBtn.setOnClickListener {
            setClearCheck()
            fetchFilterList()
            onBackPressed()
        }
    }

    private fun setClearCheck() {
        // Walks the list by index with data!!, so a response with null data throws here.
        for(i in documentsCategoryList.data!!.indices){
            documentsCategoryList.data!![i].isChecked = false
        }
        SelviLinApplication.getInstance().getConfiguration().setDocument_types(documentsCategoryList)
    }

    private fun fetchFilterList() {
        documentsCategoryList =
            SelviLinApplication.getInstance().getConfiguration().getDocument_types()
        documentFilterAdapter.setData(documentsCategoryList)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val intent = Intent()
        val model = FilterRequestModel()
        model.category_id = documentFilterAdapter.getSelectedCategories()
        intent.putExtra("is_from_edit", model)
        // getParcelableArrayListExtra returns an ArrayList, which is Serializable; if the extra is
        // absent, the safe cast yields null and null is stored.
        intent.putExtra("extra_info", this.intent.getParcelableArrayListExtra<Parcelable>("extra_info") as? Serializable)
        setResult(190, intent)
        finish()
    }

}
