/*
 * Multi-select checkbox list over a DocumentTypeResponse's data. A checkbox click writes isChecked
 * straight onto the item, so the selection lives in the model objects rather than in the adapter.
 * setData swaps in a whole new response and redraws. getItemCount, getSelectedCategory and
 * getSelectedCategories use data!! and throw when data is null.
 */
package com.welleren.vcpatient.documents.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.documents.model.DocumentTypeList
import com.welleren.vcpatient.documents.model.DocumentTypeResponse

class DocumentFilterAdapter(private var categoryList: DocumentTypeResponse) : RecyclerView.Adapter<DocumentFilterAdapter.ViewHolder>(){

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var checkBox: CheckBox = itemView.findViewById<View>(R.id.checkBox) as CheckBox
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_document_filter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categoryList.data?.get(position)

        category?.let {
            holder.checkBox.text = it.description
        }
        // A null isChecked leaves the checkbox state as it was.
        category?.isChecked?.let {
            holder.checkBox.isChecked = it
        }

        holder.checkBox.setOnClickListener {
            // Reads the checkbox state after the click has toggled it, so the model follows the
            // view.
            category!!.isChecked = holder.checkBox.isChecked
        }

    }

    override fun getItemCount(): Int {
        return categoryList.data!!.size
    }

    fun setData(filterList: DocumentTypeResponse) {
        categoryList = filterList
        notifyDataSetChanged()
    }

    fun getSelectedCategory(): DocumentTypeList? {
        return categoryList.data!!.firstOrNull { it.isChecked == true }
    }

    /**
     * Collects the ids of checked items as strings, in list order. For example, [1 checked, 2
     * unchecked, 3 checked] gives ["1","3"].
     */
    fun getSelectedCategories(): ArrayList<String>{
        val selectedCategoryList = java.util.ArrayList<String>()
        categoryList.data!!.forEach {
            if (it.isChecked == true){
               selectedCategoryList.add("${it.id}")
            }
            else if (it.isChecked == false){
                // This removal only affects an entry added earlier for the same id, which happens
                // only when ids repeat.
                selectedCategoryList.remove("${it.id}")
            }
        }
        return selectedCategoryList
    }
}
