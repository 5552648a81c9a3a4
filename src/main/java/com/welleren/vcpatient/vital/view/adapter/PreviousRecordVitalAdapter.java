/*
 * Binds a list of past vital-sign records to RecyclerView rows, one VisitVitalsModel per row. Each
 * row fills two parallel sets of value views from the same getters: the standard vitalLayout and
 * its nested layoutHomecareVitals. Each bind formats the record's time and writes every value
 * through setValue or the BMI, BP and sugar branches. It then picks which sections are visible
 * from isHomeCare. In the homecare case the vitals block's visibility is decided by reading back
 * the text just written, so all value writes must come before that check. Visibility is set on
 * every bind because rows are recycled and would otherwise keep the previous record's state.
 */
package com.welleren.vcpatient.vital.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.view.adapter.PatientDocumentListAdapter;
import com.welleren.vcpatient.databinding.PreviousRecordVitalListItemBinding;
import com.welleren.vcpatient.utils.DateUtils;
import com.welleren.vcpatient.vital.model.VisitVitalsModel;

import java.util.List;

public class PreviousRecordVitalAdapter extends RecyclerView.Adapter<PreviousRecordVitalAdapter.MyViewHolder> {
    /**
     * Backing list, kept as passed in; getItemCount and onBindViewHolder read it directly, so its
     * size must not change without the adapter being notified.
     */
    private final List<VisitVitalsModel> maps;
    /**
     * Fixed for the adapter's lifetime; it selects the homecare or non-homecare branch for every
     * row.
     */
    private final boolean isHomeCare;

    public PreviousRecordVitalAdapter(List<VisitVitalsModel> maps, boolean isHomeCare) {
        this.maps = maps;
        this.isHomeCare = isHomeCare;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil lets the holder reach nested views such as
        // vitalLayout.layoutHomecareVitals as fields; attachToRoot is false because RecyclerView
        // adds the row itself.
        PreviousRecordVitalListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.previous_record_vital_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        VisitVitalsModel vitalsModel = maps.get(position);
        // The suffix test is made on getDate, but the string actually reformatted is
        // getDisplay_date, so both are expected to share one shape. A value ending in Z is parsed
        // with the millisecond UTC pattern and any other with the plain space-separated pattern;
        // either way it comes out as an hour:minute AM/PM time such as 2:05 PM.
        String vitalTime_ = vitalsModel.getDate();
        if (vitalTime_.endsWith("Z")) {
            vitalTime_ = DateUtils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "h:mm a", vitalsModel.getDisplay_date());
        } else {
            vitalTime_ = DateUtils.changeDateFormatWithoutUTC("yyyy-MM-dd HH:mm:ss", "h:mm a", vitalsModel.getDisplay_date());
        }
        // Each value is written to the standard views here and again to the homecare copies below,
        // so both layouts hold the same text; getV001 is written only to the standard layout.
        setValue(vitalsModel.getV004(), holder.drListItemBinding.vitalLayout.tempValue);
        setValue(vitalsModel.getV001(), holder.drListItemBinding.vitalLayout.HeightValue);
        setValue(vitalsModel.getV002(), holder.drListItemBinding.vitalLayout.WeightValue);
        setValue(vitalsModel.getV008(), holder.drListItemBinding.vitalLayout.fbsValue);
        setValue(vitalsModel.getV007(), holder.drListItemBinding.vitalLayout.spo2Value);
        setValue(vitalsModel.getV009(), holder.drListItemBinding.vitalLayout.pulseValue);

        setValue(vitalsModel.getV004(), holder.drListItemBinding.vitalLayout.layoutHomecareVitals.tempValue);
        setValue(vitalsModel.getV002(), holder.drListItemBinding.vitalLayout.layoutHomecareVitals.WeightValue);
        setValue(vitalsModel.getV008(), holder.drListItemBinding.vitalLayout.layoutHomecareVitals.fbsValue);
        setValue(vitalsModel.getV007(), holder.drListItemBinding.vitalLayout.layoutHomecareVitals.spo2Value);
        setValue(vitalsModel.getV009(), holder.drListItemBinding.vitalLayout.layoutHomecareVitals.pulseValue);

        // Only the standard layout shows getV003. Null, empty or exactly "0.0" become "-", so "0"
        // or "0.00" would still be shown as written.
        if (vitalsModel.getV003() != null) {


            if (vitalsModel.getV003().isEmpty() || vitalsModel.getV003().isEmpty()) {
                holder.drListItemBinding.vitalLayout.bmiValue.setText("-");
            } else {
                if (vitalsModel.getV003().equals("0.0")) {
                    holder.drListItemBinding.vitalLayout.bmiValue.setText("-");
                } else {
                    holder.drListItemBinding.vitalLayout.bmiValue.setText(String.valueOf(vitalsModel.getV003()));
                }
            }
        } else {
            holder.drListItemBinding.vitalLayout.bmiValue.setText("-");
        }

        // Both parts must be non-empty or both layouts show "-". Otherwise getV006 comes first, so
        // getV006 "120" with getV005 "80" displays as 120/80.
        if (vitalsModel.getV005() == null || vitalsModel.getV005().isEmpty() || vitalsModel.getV006() == null || vitalsModel.getV006().isEmpty()) {
            holder.drListItemBinding.vitalLayout.bpValue.setText("-");
            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.bpValue.setText("-");
        } else {
            holder.drListItemBinding.vitalLayout.bpValue.setText(vitalsModel.getV006() + "/" + vitalsModel.getV005());
            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.bpValue.setText(vitalsModel.getV006() + "/" + vitalsModel.getV005());
        }

        // One sugar slot shows the first non-empty value of getV010, getV011 and getV013, in that
        // order, and its label names which one was used. If getV010 is empty and getV011 is "140",
        // the label becomes "Sugar (PP)" and the value 140, even when getV013 is also set. With
        // all three empty the label falls back to "Sugar" and the value to "-".
        if (vitalsModel.getV010() == null || vitalsModel.getV010().isEmpty()) {
            if (vitalsModel.getV011() == null || vitalsModel.getV011().isEmpty()) {
                if (vitalsModel.getV013() == null || vitalsModel.getV013().isEmpty()) {
                    holder.drListItemBinding.vitalLayout.layoutHomecareVitals.tvSugar.setText("Sugar");
                    holder.drListItemBinding.vitalLayout.layoutHomecareVitals.ppbsValue.setText("-");
                    holder.drListItemBinding.vitalLayout.tvSugar.setText("Sugar");
                    holder.drListItemBinding.vitalLayout.ppbsValue.setText("-");
                } else {
                    holder.drListItemBinding.vitalLayout.layoutHomecareVitals.tvSugar.setText("Sugar (Random)");
                    holder.drListItemBinding.vitalLayout.layoutHomecareVitals.ppbsValue.setText(String.valueOf(vitalsModel.getV013()));
                    holder.drListItemBinding.vitalLayout.tvSugar.setText("Sugar (Random)");
                    holder.drListItemBinding.vitalLayout.ppbsValue.setText(String.valueOf(vitalsModel.getV013()));
                }
            } else {
                holder.drListItemBinding.vitalLayout.tvSugar.setText("Sugar (PP)");
                holder.drListItemBinding.vitalLayout.ppbsValue.setText(String.valueOf(vitalsModel.getV011()));
                holder.drListItemBinding.vitalLayout.layoutHomecareVitals.tvSugar.setText("Sugar (PP)");
                holder.drListItemBinding.vitalLayout.layoutHomecareVitals.ppbsValue.setText(String.valueOf(vitalsModel.getV011()));
            }
        } else {
            holder.drListItemBinding.vitalLayout.tvSugar.setText("Sugar (F)");
            holder.drListItemBinding.vitalLayout.ppbsValue.setText(String.valueOf(vitalsModel.getV010()));
            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.tvSugar.setText("Sugar (F)");
            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.ppbsValue.setText(String.valueOf(vitalsModel.getV010()));
        }


        // The time text is set for both branches; its visibility is only adjusted in the homecare
        // branch below.
        holder.drListItemBinding.vitalLayout.vitalTime.setText(vitalTime_);

        if (isHomeCare) {

            //homecare visit
            holder.drListItemBinding.vitalLayout.tvDocNotes.setVisibility(View.VISIBLE);
            // These views are first made visible so a recycled row that hid them does not stay
            // hidden; the checks below then hide whatever is absent for this record.
            holder.drListItemBinding.vitalLayout.tvNotes.setVisibility(View.VISIBLE);
            holder.drListItemBinding.vitalLayout.view1.setVisibility(View.VISIBLE);
            holder.drListItemBinding.vitalLayout.tvUploadDoc.setVisibility(View.VISIBLE);
            holder.drListItemBinding.vitalLayout.rvUploadDoc.setVisibility(View.VISIBLE);


            // Notes count only when non-blank after trimming; without them the notes text, its
            // heading and the divider are hidden. The divider view1 is also hidden when documents
            // are absent, so it shows only when both notes and documents exist. The standard block
            // llVitalsView is hidden for every homecare row further down.
            if (vitalsModel.notes_for_doctor != null && vitalsModel.notes_for_doctor.trim().length() > 0) {
                holder.drListItemBinding.vitalLayout.tvNotes.setText(vitalsModel.notes_for_doctor);
            } else {
                holder.drListItemBinding.vitalLayout.tvNotes.setVisibility(View.GONE);
                holder.drListItemBinding.vitalLayout.view1.setVisibility(View.GONE);
                holder.drListItemBinding.vitalLayout.tvDocNotes.setVisibility(View.GONE);
            }


            if (vitalsModel.testdocument != null && vitalsModel.testdocument.size() > 0) {
                // A fresh PatientDocumentListAdapter is built on every bind with a click handler
                // that does nothing, so tapping a listed document has no effect from this screen.
                PatientDocumentListAdapter patientDocumentListAdapter = new PatientDocumentListAdapter((view, position1, vo) -> {

                });
                holder.drListItemBinding.vitalLayout.rvUploadDoc.setAdapter(patientDocumentListAdapter);
                patientDocumentListAdapter.setDocumentList(vitalsModel.testdocument, "Record");

            } else {
                holder.drListItemBinding.vitalLayout.view1.setVisibility(View.GONE);
                holder.drListItemBinding.vitalLayout.tvUploadDoc.setVisibility(View.GONE);
                holder.drListItemBinding.vitalLayout.rvUploadDoc.setVisibility(View.GONE);
            }


            //  show/hide only for homecare
            holder.drListItemBinding.vitalLayout.llVitalsView.setVisibility(View.GONE);

            //hide the vitals section when all homecare vitals are empty


            if (
                    holder.drListItemBinding.vitalLayout.layoutHomecareVitals.WeightValue.getText().toString().trim().equalsIgnoreCase("-") &&
                            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.tempValue.getText().toString().trim().equalsIgnoreCase("-") &&
                            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.spo2Value.getText().toString().trim().equalsIgnoreCase("-") &&
                            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.bpValue.getText().toString().trim().equalsIgnoreCase("-") &&
                            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.pulseValue.getText().toString().trim().equalsIgnoreCase("-") &&
                            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.bpValue.getText().toString().trim().equalsIgnoreCase("-") &&
                            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.fbsValue.getText().toString().trim().equalsIgnoreCase("-") &&
                            holder.drListItemBinding.vitalLayout.layoutHomecareVitals.ppbsValue.getText().toString().trim().equalsIgnoreCase("-")
            ) {
                // Reached only when every homecare value view reads "-" after trimming, which is
                // what setValue, the BP branch and the sugar branch write for absent data. Since
                // llVitalsView is already hidden for homecare rows, the whole vitals area
                // disappears here.
                holder.drListItemBinding.vitalLayout.llHomecareVitals.setVisibility(View.GONE);
                holder.drListItemBinding.vitalLayout.tvVitals.setVisibility(View.GONE);

                // Vital Time text is shown only when notes or documents exist
                if (vitalsModel.notes_for_doctor == null && vitalsModel.testdocument == null) {
                    // The time and closing line are hidden only when notes_for_doctor and
                    // testdocument are both null. A blank note or an empty document list still
                    // keeps them visible, even though those sections were hidden above.
                    holder.drListItemBinding.vitalLayout.vitalTime.setVisibility(View.GONE);
                    holder.drListItemBinding.vitalLayout.viewVitalDetailLastLine.setVisibility(View.GONE);
                } else {
                    holder.drListItemBinding.vitalLayout.vitalTime.setVisibility(View.VISIBLE);
                    holder.drListItemBinding.vitalLayout.viewVitalDetailLastLine.setVisibility(View.VISIBLE);
                }

            } else {
                holder.drListItemBinding.vitalLayout.llHomecareVitals.setVisibility(View.VISIBLE);
                holder.drListItemBinding.vitalLayout.tvVitals.setVisibility(View.VISIBLE);

                // Vital Time text should be visible
                holder.drListItemBinding.vitalLayout.vitalTime.setVisibility(View.VISIBLE);
                holder.drListItemBinding.vitalLayout.viewVitalDetailLastLine.setVisibility(View.VISIBLE);
            }


        } else {
            //non-homecare visit
            holder.drListItemBinding.vitalLayout.tvDocNotes.setVisibility(View.GONE);
            // Non-homecare rows show only the standard vitals block, hiding notes, documents and
            // the homecare copy. The time keeps its layout visibility, because isHomeCare is fixed
            // for the adapter and this branch never touches it.
            holder.drListItemBinding.vitalLayout.tvNotes.setVisibility(View.GONE);
            holder.drListItemBinding.vitalLayout.view1.setVisibility(View.GONE);
            holder.drListItemBinding.vitalLayout.tvUploadDoc.setVisibility(View.GONE);
            holder.drListItemBinding.vitalLayout.rvUploadDoc.setVisibility(View.GONE);

            holder.drListItemBinding.vitalLayout.llHomecareVitals.setVisibility(View.GONE);
            holder.drListItemBinding.vitalLayout.llVitalsView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Writes the value unchanged and untrimmed when it has visible text. Null, blank input such as
     * "  ", or the word null in any case (for example "NULL") become "-", the marker the homecare
     * empty-check relies on.
     */
    private void setValue(String value, TextView tv) {
        if (value != null && value.trim().length() > 0 && !value.equalsIgnoreCase("null")) {
            tv.setText(value);
        } else {
            tv.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return maps.size();
    }


    /**
     * Holds one row's data binding so onBindViewHolder can reach nested views directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        PreviousRecordVitalListItemBinding drListItemBinding;

        public MyViewHolder(@NonNull PreviousRecordVitalListItemBinding itemView) {
            super(itemView.getRoot());
            drListItemBinding = itemView;
        }
    }
}
