/*
 * Binds a fixed list of CartTest rows into payment list items. Each row's type decides which view
 * group is visible: REGISTRATION hides both groups, TOTAL shows only the total group, and every
 * other type shows the item group with name and price.
 */
package com.welleren.vcpatient.diagnostics.view.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.databinding.AdapterPaymentTestListItemBinding
import com.welleren.vcpatient.diagnostics.model.CartTest
import com.welleren.vcpatient.utils.Utility
import java.util.Locale

class TestListAdapter(private val cartTest: List<CartTest>) :
    RecyclerView.Adapter<TestListAdapter.TestsViewHolder>() {

    /**
     * Every branch sets both groups' visibility, because recycled holders would otherwise keep the
     * layout of a previous row type.
     */
    class TestsViewHolder(private val binding: AdapterPaymentTestListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(cartTest: CartTest) {
            when (cartTest.type) {
                CartTest.Type.REGISTRATION -> {
                    // Registration rows still take a position but render nothing visible.
                    binding.totalGroup.visibility = View.GONE
                    binding.itemGroup.visibility = View.GONE
                }
                CartTest.Type.TOTAL -> {
                    binding.totalGroup.visibility = View.VISIBLE
                    binding.itemGroup.visibility = View.GONE
                    // The TOTAL row's testPrice already holds formatted text built by the
                    // fragment, so it is shown without currency conversion.
                    binding.totalAmount.text = cartTest.testPrice
                }
                else -> {
                    binding.totalGroup.visibility = View.GONE
                    binding.itemGroup.visibility = View.VISIBLE
                    // A null price shows "NA" and any other value goes through the currency
                    // formatter.
                    val amount = if (cartTest.testPrice == null) {
                        "NA"
                    } else {
                        Utility.convertNumberToCurrency(cartTest.testPrice)
                    }
                    binding.amount.text = String.format(Locale.ENGLISH, "%s", amount)
                    binding.name.text = cartTest.diagnosticName
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AdapterPaymentTestListItemBinding.inflate(layoutInflater, parent, false)
        return TestsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TestsViewHolder, position: Int) {
        // Positions index the list directly, and getItemCount matches its size, so each entry,
        // including the appended total, gets one row.
        holder.setData(cartTest[position])
    }

    override fun getItemCount(): Int {
        return cartTest.size
    }
}
