/*
 * Single-select category chips. Each row shows a DocumentTypeList description, with a background
 * that reflects isChecked. Tapping a row checks it and unchecks every other item. Construction
 * clears any existing checks on the passed items so the list starts unselected. Callers read the
 * choice either as an id string through getSelectedCategory or as the item through getVendor.
 */
package com.welleren.vcpatient.documents.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.R
import com.welleren.vcpatient.databinding.ItemDocumentCategoryBinding
import com.welleren.vcpatient.documents.model.DocumentTypeList

class DocumentCategoryAdapter(private val context: Context, private val categoryList: ArrayList<DocumentTypeList>) :
    RecyclerView.Adapter<DocumentCategoryAdapter.MyViewHolder>() {

    /**
     * Clears checks on the caller's item objects themselves; the returned id list is discarded.
     */
    init {
        clearSelectedCategory()
    }

    inner class MyViewHolder(val binding : ItemDocumentCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemDocumentCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = categoryList[position]
        holder.binding.checkCategory.text = category.description
        // Both branches set the same text colour; only the background drawable distinguishes
        // checked from unchecked.
        if (category.isChecked) {
            holder.binding.checkCategory.setTextColor(context.getColor(R.color.textColorPrimary))
            holder.binding.checkCategory.background = ContextCompat.getDrawable(context,
                R.drawable.check_category)
        } else {
            holder.binding.checkCategory.setTextColor(context.getColor(R.color.textColorPrimary))
            holder.binding.checkCategory.background = ContextCompat.getDrawable(context, R.drawable.unchecked_category)
        }
        holder.binding.checkCategory.setOnClickListener {
            // An item with a null id throws here when tapped.
            setCheckSelected(category.id!!)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Checks only items whose id equals id. An unmatched id leaves everything unchecked, and
     * duplicate ids would both be checked. notifyDataSetChanged redraws every row.
     */
    fun setCheckSelected(id: Int) {
        for (item in categoryList) {
            item.isChecked = item.id == id
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the last checked item's id as text, for example 7 gives "7", or "" when nothing is
     * checked.
     */
    fun getSelectedCategory(): String {
        var selectedCategory = ""
        for (category in categoryList) {
            if (category.isChecked) {
                selectedCategory = "${category.id}"
            }
        }
        return selectedCategory
    }

    /**
     * Returns the ids it unchecked; a checked item with a null id throws.
     */
    private fun clearSelectedCategory() : ArrayList<Int>{
        val uncheckedCategoryList = ArrayList<Int>()
        for (category in categoryList) {
            if (category.isChecked){
                category.isChecked = false
                uncheckedCategoryList.add(category.id!!)
            }
        }
        return uncheckedCategoryList
    }

    /**
     * Returns the first checked item, or null if none is checked.
     */
    fun getVendor(): DocumentTypeList? {
        return categoryList.firstOrNull { it.isChecked }
    }
}
