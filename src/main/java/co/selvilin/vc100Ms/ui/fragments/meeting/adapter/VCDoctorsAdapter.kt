/*
 * Shows a list of doctors in a RecyclerView, each row with name, speciality and a Glide-loaded
 * profile picture, and passes a tapped doctor to an optional listener. Rows are built by
 * onCreateViewHolder, filled by onBindViewHolder through the holder's onBindData, and counted from
 * doctorsList. Doctors whose names match an entry in joinedDoctorNames are drawn faded and cannot
 * be selected, because the fade and the click check use the same name comparison.
 */
package co.selvilin.vc100Ms.ui.fragments.meeting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.selvilin.vc100Ms.databinding.LayoutVcMeetingSearchDoctorJoinCallItemBinding
import co.selvilin.vc100Ms.model.VCDoctor

import com.bumptech.glide.Glide

import java.util.ArrayList

class VCDoctorsAdapter(
    private val doctorsList: List<VCDoctor>,
    private val joinedDoctorNames: ArrayList<String>,
    private val listener: VCDoctorsAdapterListener?
) : RecyclerView.Adapter<VCDoctorsAdapter.MultiPartyDoctorsViewHolder>() {

    inner class MultiPartyDoctorsViewHolder(private val binding: LayoutVcMeetingSearchDoctorJoinCallItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindData(position: Int) {
            val doctor: VCDoctor = doctorsList[position]

            binding.tvDoctorName.text = doctor.doctorName
            binding.tvDoctorSpeciality.text = doctor.doctorSpeciality

            // Half opacity marks a doctor who is already in the call; the same check in the click
            // handler blocks the tap, so a faded row never reaches the listener.
            binding.rlParent.alpha = if (isDoctorNameExist(doctor.doctorName)) 0.5f else 1.0f

            Glide.with(binding.ivProfileImage.context).load(doctor.doctorProfilePicture)
                .into(binding.ivProfileImage)

            binding.rlParent.setOnClickListener {
                if (!isDoctorNameExist(doctor.doctorName)) {
                    listener?.onDoctorSelected(doctor)
                }
            }
        }

        // Joined names carry a "dr." prefix that is stripped before comparing
        private fun isDoctorNameExist(doctorName: String?): Boolean {
            // Returns true if any joined name, after stripping and trimming, equals the lowercased
            // doctorName; for example, "dr. anita" becomes "anita" and matches "Anita". A null
            // name always returns false.
            var status = false

            doctorName?.let {
                joinedDoctorNames.forEach { name ->
                    if (name.replace("dr.", "").trim() ==
                            it.lowercase()) {
                        status = true
                    }
                }
            }

            return status
        }
    }

    interface VCDoctorsAdapterListener {
        fun onDoctorSelected(doctor: VCDoctor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiPartyDoctorsViewHolder {
        val binding = LayoutVcMeetingSearchDoctorJoinCallItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MultiPartyDoctorsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultiPartyDoctorsViewHolder, position: Int) {
        holder.onBindData(position)
    }

    override fun getItemCount(): Int {
        return doctorsList.size
    }
}
