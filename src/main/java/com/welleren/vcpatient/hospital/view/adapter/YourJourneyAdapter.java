/*
 * Lists configured sections, each with a title and an icon chosen from its type string, and passes
 * a tapped section to a listener. Holders are the shared generic RecyclerViewHolder;
 * onBindViewHolder casts the held binding back to the journey item binding, which matches because
 * onCreateViewHolder inflates only adapter_your_journey_item. The list is held by reference, and
 * every entry in it gets a row.
 */
package com.welleren.vcpatient.hospital.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.callbacks.OnItemClickListener;
import com.welleren.vcpatient.configuration.model.Section;
import com.welleren.vcpatient.databinding.AdapterYourJourneyItemBinding;
import com.welleren.vcpatient.utils.RecyclerViewHolder;

import java.util.List;

public class YourJourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Indexed directly on bind and sized on count; a caller that changes it must notify the
     * adapter itself.
     */
    private final List<Section> sections;
    private final OnItemClickListener<Section> onItemClickListener;

    public YourJourneyAdapter(Context context, List<Section> sections, OnItemClickListener<Section> onItemClickListener) {
        this.context = context;
        this.sections = sections;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the constructor's context rather than from the parent view.
        ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.adapter_your_journey_item,
                parent,
                false);
        return new RecyclerViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = sections.get(position);
        AdapterYourJourneyItemBinding binding = (AdapterYourJourneyItemBinding) ((RecyclerViewHolder<?>) holder).getBinding();
        // Types are matched ignoring case. getType() must not be null, because equalsIgnoreCase is
        // called on it. A type not listed here clears the image, so no earlier icon stays after
        // this bind.
        if(section.getType().equalsIgnoreCase("kardia")){
            binding.imageView.setImageResource(R.drawable.ecg);
        }else if(section.getType().equalsIgnoreCase("appointments")){
            binding.imageView.setImageResource(R.drawable.ic_appointment);
        }else if(section.getType().equalsIgnoreCase("patients_documents")){
            binding.imageView.setImageResource(R.drawable.ic_my_documents);
        }else if(section.getType().equalsIgnoreCase("patients_prescriptions")){
            binding.imageView.setImageResource(R.drawable.ic_my_prescriptions);
        }else if(section.getType().equalsIgnoreCase("bills")){
            binding.imageView.setImageResource(R.drawable.my_bill);
        }else if(section.getType().equalsIgnoreCase("discharge_summary")){
            binding.imageView.setImageResource(R.drawable.my_discharge_summary);
        }else if(section.getType().equalsIgnoreCase("hospital_policies")){
            binding.imageView.setImageResource(R.drawable.my_discharge_summary);
        }else if(section.getType().equalsIgnoreCase("vitals")){
            binding.imageView.setImageResource(R.drawable.ic_my_vitals);
        }else if(section.getType().equalsIgnoreCase("my_allergies")){
            binding.imageView.setImageResource(R.drawable.ic_allergies_conditions);
        }
        else if(section.getType().equalsIgnoreCase("speed_test")){
            binding.imageView.setImageResource(R.drawable.ic_speed_test);
        }else{
            binding.imageView.setImageDrawable(null);
        }

        // The title always comes from the section name, whether or not its type matched an icon.
        binding.title.setText(section.getName());
        // The listener receives the section, the row root and the position this holder was bound
        // at.
        binding.getRoot().setOnClickListener(view -> onItemClickListener.onItemClick(section,binding.getRoot(),position));
    }

    @Override
    public int getItemCount() {
        // Every entry in sections is shown, with no cap on the count.
        return sections.size();
    }
}
