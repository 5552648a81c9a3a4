/*
 * Shows a paged list of tests, one checkbox per test, with each box checked when the test's id is
 * in cartList. The owner replaces that list through setCartData, which rebinds every row. A tap
 * sends the test, the checkbox and the position to the listener, and TestComparator lets Paging
 * diff pages by id and by equality.
 */
package com.welleren.vcpatient.book_test.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welleren.vcpatient.R
import com.welleren.vcpatient.callbacks.OnItemClickListener
import com.welleren.vcpatient.databinding.TestItemBinding
import com.welleren.vcpatient.diagnostics.model.Test
import com.welleren.vcpatient.utils.RecyclerViewHolder

class LabTestPagingAdapter(val onItemClickListener: OnItemClickListener<Test?>) :
    PagingDataAdapter<Test, RecyclerView.ViewHolder>(TestComparator) {

    /**
     * Holds test ids as strings; setCartData replaces the whole list each time.
     */
    private var cartList: MutableList<String> = mutableListOf()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val test = getItem(position)
        ((holder as RecyclerViewHolder<*>).binding as TestItemBinding).apply {
            test?.let {
                val testName = it.name.trim()
                diagnosisTestListCb.text = testName
                // The checked state is worked out again on every bind, because a recycled holder
                // would otherwise keep the previous test's state.
                diagnosisTestListCb.isChecked = isAddedToCart(it)
                // A tap does not change cartList; the box only stays in step with the cart once
                // setCartData is called with the new ids.
                diagnosisTestListCb.setOnClickListener {
                    onItemClickListener.onItemClick(
                        test,
                        diagnosisTestListCb,
                        position
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecyclerViewHolder<ViewDataBinding>(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.test_item,
                parent,
                false
            )
        )

    private fun isAddedToCart(test: Test): Boolean {
        // Ids are compared as strings. With cartList ["12", "7"], a test with id 7 matches "7" and
        // returns true, while id 9 finds nothing and returns false.
        return cartList.firstOrNull { it == test.id.toString() }.isNullOrEmpty().not()
    }

    /**
     * The entries are copied into this adapter's own list, so later changes to the caller's list
     * have no effect until the next call.
     */
    fun setCartData(cartData: List<String>) {
        cartList.clear()
        cartList.addAll(cartData)
        notifyDataSetChanged()
    }

    object TestComparator : DiffUtil.ItemCallback<Test>() {
        override fun areItemsTheSame(oldItem: Test, newItem: Test): Boolean {
            // Id is unique.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Test, newItem: Test): Boolean =
            oldItem == newItem
    }
}
