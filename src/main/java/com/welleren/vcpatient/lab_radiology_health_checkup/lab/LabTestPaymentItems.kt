/*
 * Shows each lab test from a fixed list as a payment row with its name and fee. When a test has a
 * positive discounted price, the row also shows that price and strikes through the original fee.
 * The list is only read, never changed, so the row count always equals its size.
 */
package com.welleren.vcpatient.lab_radiology_health_checkup.lab

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welleren.vcpatient.databinding.AdapterPaymentDescriptionBinding
import com.welleren.vcpatient.lab_radiology_health_checkup.appointmentslist.model.TestDetailArr
import com.welleren.vcpatient.utils.Utility

class LabTestPaymentItems(private val bookLabTestList: List<TestDetailArr>) :
    RecyclerView.Adapter<LabTestPaymentItems.MyViewHolder>() {

    inner class MyViewHolder(val binding: AdapterPaymentDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            AdapterPaymentDescriptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return bookLabTestList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = bookLabTestList[position]
        with(holder.binding) {
            testName.text = item.testName
            // The fee shown is hospitalShare converted to Double and formatted by
            // Utility.displayWithCurrency, whether or not a discount applies.
            testfeesTV.text = Utility.displayWithCurrency(item.hospitalShare.toDouble())
            // A zero or negative discountedPrice clears the discount view and leaves the fee
            // unstruck.
            if(item.discountedPrice > 0) {
                discountedTestFeesTV.text = Utility.displayWithCurrency(item.discountedPrice.toDouble())
                // Rows are recycled, so both branches must set the strike flag explicitly. OR-ing
                // adds only the strike bit and leaves the other paint flags as they are.
                testfeesTV.paintFlags =  testfeesTV.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                discountedTestFeesTV.text = ""
                // AND-ing with the inverted flag clears only the strike bit. Without this, a
                // recycled row that last showed a discount would keep the undiscounted fee crossed
                // out.
                testfeesTV.paintFlags = testfeesTV.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }


        }

    }
}
