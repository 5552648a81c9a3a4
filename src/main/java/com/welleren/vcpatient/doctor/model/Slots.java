/*
 * Gson model for a doctor's slot list: the JSON array doctorSlotList maps to all, and each Slot
 * carries schedule, timing, booking-count and patient details. Fields without @SerializedName are
 * matched by their own names. timeSlotStatus starts as AVAILABLE and isPastSlot as false, and
 * these defaults hold unless the JSON or a caller sets them.
 */
package com.welleren.vcpatient.doctor.model;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.utils.Constants;

import java.util.List;

public class Slots {

    @SerializedName("doctorSlotList")
    private List<Slot> all;

    public List<Slot> getAll() {
        return all;
    }

    public static class Slot {
        public int specialityId;
        @SerializedName("duration")
        public int duration;
        @SerializedName("fromTime")
        public String fromTime;
        public String scheduleDate;
        public long scheduleId;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("slotTime")
        public String slotTime;
        @SerializedName("slotTimeInMinutes")
        public int slotTimeInMinutes;
        @SerializedName("bookedCount")
        public int bookedCount;
        public String scheduleIdText;
        public int maxBookings;
        public Boolean isPastSlot =false;
        public boolean isBlockDoctorSchedule;
        public String AppointmentSlotType;

        @SerializedName("patientDetailForSlot")
        private List<PatientDetailForSlot> patientDetailForSlot;

        public Constants.TimeSlotStatus timeSlotStatus = Constants.TimeSlotStatus.AVAILABLE;

        public Boolean getPastSlot() {
            return isPastSlot;
        }

        public void setPastSlot(Boolean pastSlot) {
            isPastSlot = pastSlot;
        }

        /**
         * A slot counts as free only with zero bookings and AVAILABLE status; e.g. bookedCount 1
         * with AVAILABLE status gives false, whatever maxBookings is.
         */
        public boolean isAvailable() {
            return bookedCount == 0
                            && timeSlotStatus == Constants.TimeSlotStatus.AVAILABLE;
        }

        public List<PatientDetailForSlot> getPatientDetailForSlot() {
            return patientDetailForSlot;
        }
    }

}
