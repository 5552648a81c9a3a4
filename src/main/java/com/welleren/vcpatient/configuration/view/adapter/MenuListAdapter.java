/*
 * Binds a list of Section items to menu rows through data binding, reusing recycled rows by
 * keeping each row's binding in its view tag. For each row it decides whether the count badge
 * shows and which bundled drawable to use as the icon, both chosen by a case-insensitive match on
 * the section type. It then pushes the section into the layout and flushes the bindings at once,
 * so a recycled row never keeps another item's state.
 */
package com.welleren.vcpatient.configuration.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.databinding.AdapterMenuListItemBinding;
import com.welleren.vcpatient.utils.PreferenceManager;

import java.util.List;

public class MenuListAdapter extends ArrayAdapter<Section> {
    private final Context context;
    private final LayoutInflater inflater;
    PreferenceManager preferenceManager;
    /**
     * The resource id 0 is never used for inflation, because getView is overridden and always
     * inflates or reuses its own layout.
     */
    public MenuListAdapter(Context context, List<Section> objects) {
        super(context, 0, objects);

        this.context = context;
        this.preferenceManager=new PreferenceManager(context);
        // The inflater is looked up once here and shared by every getView call.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterMenuListItemBinding binding;
        View view;
        // A new row is inflated only when the list has no recycled view to offer; the binding goes
        // into the tag so later reuse skips both the inflate and the view lookups.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_menu_list_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            // Any convertView handed back here was created by the branch above, so its tag holds
            // the binding.
            binding = (AdapterMenuListItemBinding) convertView.getTag();
            view = convertView;
        }
        Section section=getItem(position);

        // The badge shows only for "health_offers" and "patients_prescriptions" rows with a
        // positive count, e.g. a count of 3 shows it and 0 hides it. Every other path sets GONE
        // explicitly, because a recycled row may still have it visible.
        if ("health_offers".equalsIgnoreCase(section.getType()))
        {

           if(section.getCount()>0)
           {
               binding.badge.setVisibility(View.VISIBLE);
           }
           else {
               binding.badge.setVisibility(View.GONE);
           }
        }
        else if ("patients_prescriptions".equalsIgnoreCase(section.getType()))
        {

            if(section.getCount()>0)
            {
                binding.badge.setVisibility(View.VISIBLE);
            }
            else {
                binding.badge.setVisibility(View.GONE);
            }
        }
        else {
            binding.badge.setVisibility(View.GONE);
        }

        // The section becomes the layout's data-binding variable, so the layout's own expressions
        // fill the remaining row content.
        binding.setVariable(BR.section, section);
        // Icons are set only when the section has an icon. Other rows are cleared first, so
        // types not listed here show no icon rather than a recycled row's.
        binding.icon.setImageDrawable(null);
        // getIcon is only tested for null; the image shown is a bundled drawable picked by type,
        // and a type with no match keeps the icon cleared above.
        if (section.getIcon() != null){


            if (section.getType().equalsIgnoreCase("appointments")){
                binding.icon.setImageResource(R.drawable.ic_my_bookings);
            }else if (section.getType().equalsIgnoreCase("patients_documents")){
                binding.icon.setImageResource(R.drawable.ic_my_documents);
            }else if (section.getType().equalsIgnoreCase("patients_prescriptions")){
                binding.icon.setImageResource(R.drawable.ic_my_prescriptions);
            }  else if (section.getType().equalsIgnoreCase("bills")){
                binding.icon.setImageResource(R.drawable.my_bill);
            }
            else if (section.getType().equalsIgnoreCase("discharge_summary")){
                binding.icon.setImageResource(R.drawable.my_discharge_summary);
            }
            else if (section.getType().equalsIgnoreCase("vitals")){
                binding.icon.setImageResource(R.drawable.ic_my_vitals);
            }  else if (section.getType().equalsIgnoreCase("my_allergies")){
                binding.icon.setImageResource(R.drawable.ic_allergies_conditions);
            }
            else if (section.getType().equalsIgnoreCase("speed_test")){
                binding.icon.setImageResource(R.drawable.ic_speed_test);
            }
            else if (section.getType().equalsIgnoreCase("my_reports")){
                binding.icon.setImageResource(R.drawable.my_reports);
            } else if (section.getType().equalsIgnoreCase("my_bookingss")){
                binding.icon.setImageResource(R.drawable.ic_my_bookings);
            } else if (section.getType().equalsIgnoreCase("hospital_policies")){
                binding.icon.setImageResource(R.drawable.sps_policy);
            }


        }

        // Bindings normally run on the next frame; forcing them now makes the returned view
        // already show this position's section.
        binding.executePendingBindings();

        return view;
    }
}
