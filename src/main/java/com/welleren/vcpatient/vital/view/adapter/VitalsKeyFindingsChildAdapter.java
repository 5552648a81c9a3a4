/*
 * Turns each selected vital sign into a row with its name, a display value and an input field, and
 * checks typed values against the item's min and max. Each holder owns one
 * MyCustomEditTextListener, attached once in the holder's constructor and pointed at the current
 * item on every bind through updatePosition. Every keystroke that parses writes the error flag,
 * and when in range also the text, into the VitalSignItem. It then reports the item through
 * onKeyFindingsData, so getDatavalue returns the same list carrying those edits.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.databinding.LayoutKeyfindingVitalSignBinding;
import com.welleren.vcpatient.vital.model.requestModel.VitalSignItem;

import java.util.List;

public class VitalsKeyFindingsChildAdapter extends RecyclerView.Adapter<VitalsKeyFindingsChildAdapter.MyViewHolder> {

    private List<VitalSignItem> vitalSign;

    /**
     * The watchers read this field whenever they fire, so replacing it also redirects reports from
     * rows already on screen.
     */
    public void setCallback(onKeyFindingsData keyFindingsData) {
        this.onKeyFindingsData = keyFindingsData;
    }

    private onKeyFindingsData onKeyFindingsData;

    public VitalsKeyFindingsChildAdapter(List<VitalSignItem> vitalSign, onKeyFindingsData onKeyFindingsData) {
        this.vitalSign = vitalSign;
        this.onKeyFindingsData = onKeyFindingsData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_keyfinding_vital_sign, viewGroup, false);
        // One watcher is created per holder, not per bind, and the same instance is reused as the
        // row is recycled.
        return new MyViewHolder(view, new MyCustomEditTextListener());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        VitalSignItem vsItem = vitalSign.get(position);
        holder.binding.txtVitlName.setText(vsItem.getDisplayName());

        holder.binding.vitalSign.setText(vsItem.getDisplayValue());

        // Clears text typed for the previous item without reporting it as an edit.
        holder.binding.etVitals.removeTextChangedListener(holder.myCustomEditTextListener);
        holder.binding.etVitals.setText("");
        holder.binding.etVitals.addTextChangedListener(holder.myCustomEditTextListener);

        // This must run on every bind; otherwise the watcher would keep writing into the item the
        // row showed before.
        holder.myCustomEditTextListener.updatePosition(vsItem, holder);

        // Rows whose status is false collapse to nothing but still take a position in the list.
        if (vsItem.status) {
            holder.binding.llMain.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llMain.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return vitalSign.size();
    }

    /**
     * Returns the adapter's live list, including any dataValue and error set while typing.
     */
    public List<VitalSignItem> getDatavalue() {
        return vitalSign;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    public static void clearEditText() {

    }

    /**
     * Replaces every input filter on the field with a single length limit.
     */
    private void setEditTextMaxLength(EditText et, int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        et.setFilters(FilterArray);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutKeyfindingVitalSignBinding binding;

        public MyCustomEditTextListener myCustomEditTextListener;

        public MyViewHolder(@NonNull View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.myCustomEditTextListener = myCustomEditTextListener;
            if (binding != null) {
                binding.etVitals.addTextChangedListener(myCustomEditTextListener);
            }
        }
    }

    private class MyCustomEditTextListener implements TextWatcher {
        private VitalSignItem item;
        private MyViewHolder holders;

        /**
         * Both references are replaced together, and the watcher acts on whichever item and holder
         * were passed last.
         */
        public void updatePosition(VitalSignItem item, MyViewHolder viewHolder) {
            this.item = item;
            this.holders = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // keep focus on the field being edited
            holders.binding.etVitals.requestFocus();
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            try {
                // Text that does not parse, such as an empty field, a lone "-" or ".", throws and
                // is caught below. The item, the error text and the callback are then all left
                // untouched for that keystroke.
                String str = s.toString();
                double data = Double.parseDouble(str);

                // A decimal value of zero restricts the keyboard to whole numbers; any other value
                // allows a decimal point and a sign. The type and length limit are applied on each
                // parseable keystroke, so they take effect only after a first number is typed.
                if (item.getDecimalValue() == 0) {
                    holders.binding.etVitals.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    holders.binding.etVitals.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                }

                int maxlength = item.getMaxlength();
                setEditTextMaxLength(holders.binding.etVitals, maxlength);

                // Each keystroke is checked on its own, so with min 30 and max 45, typing 36 first
                // flags "3" as out of range and then clears the error at "36". An out-of-range
                // entry sets the error flag but leaves dataValue at its last in-range value.
                // INVISIBLE rather than GONE keeps the error line's space when it is hidden.
                if (data < item.getMin() || data > item.getMax()) {
                    String text = "Must be between " + item.getMin() + " and " + item.getMax();
                    holders.binding.tvError.setText(text);
                    holders.binding.tvError.setVisibility(View.VISIBLE);
                    item.setError(true);
                } else {
                    holders.binding.tvError.setVisibility(View.INVISIBLE);
                    item.setDataValue(str);
                    item.setError(false);
                }
                // Called for both outcomes, so the listener has to check the item's error flag
                // itself.
                onKeyFindingsData.getVitalsKeyFindings(item);

                holders.binding.etVitals.setOnFocusChangeListener((v, hasFocus) -> {});

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Receives the edited item after every keystroke that parses as a number.
     */
    public interface onKeyFindingsData {
        void getVitalsKeyFindings(VitalSignItem item);
    }
}
