/*
 * Holds one appointment's details, as parsed by Gson from the JSON keys in the SerializedName
 * annotations, and carries the same data between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel mirror each other field by field, which lets CREATOR rebuild an
 * instance. The nested PatientDocuments and PatientReports types use the same read/write pairing
 * for their id and file. Callers read the booking, doctor, hospital and patient through getters.
 * The document list and the actions also have setters, so they can be replaced after parsing.
 */
package com.welleren.vcpatient.appointment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welleren.vcpatient.account.model.User;
import com.welleren.vcpatient.configuration.model.Action;
import com.welleren.vcpatient.doctor.model.Doctor;
import com.welleren.vcpatient.hospital.model.Hospital;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDetailResponse implements Parcelable {

    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("booking_code")
    private String bookingCode;
    @SerializedName("booking_status")
    private String bookingStatus;
    @SerializedName("payment_status")
    private String paymentStatus;
    @SerializedName("booking_date")
    private String bookingDate;
    @SerializedName("booking_time")
    private String bookingTime;
    /**
     * Primitive boolean, so it stays false when the key is absent from the response.
     */
    @SerializedName("is_app_booking")
    private boolean isAppBooking;

    @SerializedName("doctor")
    private Doctor doctor;
    @SerializedName("hospital")
    private Hospital hospital;
    @SerializedName("patient")
    private User patient;

    /**
     * Gson matches on the annotation value, not the field name, so the key text must stay exactly
     * as the server sends it. This singular key holds one string; the plural key below holds the
     * list.
     */
    @SerializedName("patient_docment")
    public String document;

    /**
     * These public fields have no getters and are read directly by callers.
     */
    @SerializedName("patient_note_doctor")
    public String patient_note_doctor;

    @SerializedName("consult_type")
    public String consult_type;
    @SerializedName("consult_type_name")
    public String consult_type_name;
    @SerializedName("care_type")
    public String careType;

    @SerializedName("patient_docments")
    private ArrayList<PatientDocuments> patientDocumentsList;

    public void setPatientDocumentsList(ArrayList<PatientDocuments> patientDocumentsList) {
        this.patientDocumentsList = patientDocumentsList;
    }

    @SerializedName("actions")
    private List<Action> actions;

    /**
     * Reads in exactly the order writeToParcel writes: six strings, the boolean as a byte, three
     * nested Parcelables, five strings, then the two typed lists. A new field must go at the same
     * position in both methods, or every later value is read from the wrong slot.
     */
    protected AppointmentDetailResponse(Parcel in) {
        bookingId = in.readString();
        bookingCode = in.readString();
        bookingStatus = in.readString();
        paymentStatus = in.readString();
        bookingDate = in.readString();
        bookingTime = in.readString();
        // Any nonzero byte decodes as true; writeToParcel only ever writes 1 or 0.
        isAppBooking = in.readByte() != 0;
        // Each nested object is read with its own class's loader so that its CREATOR can be found;
        // a null written by writeParcelable comes back as null.
        doctor = in.readParcelable(Doctor.class.getClassLoader());
        hospital = in.readParcelable(Hospital.class.getClassLoader());

        patient = in.readParcelable(User.class.getClassLoader());

        document = in.readString();
        patient_note_doctor = in.readString();
        consult_type = in.readString();
        consult_type_name = in.readString();
        careType = in.readString();

        // A list written as null comes back as null rather than empty, so callers of the getter
        // must handle null.
        patientDocumentsList = in.createTypedArrayList(PatientDocuments.CREATOR);

        actions = in.createTypedArrayList(Action.CREATOR);
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingCode() {
        return bookingCode;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public Hospital getHospital() {
        return hospital;
    }

    public User getPatient() {
        return patient;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller affect this
     * object.
     */
    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public boolean isAppBooking() {
        return isAppBooking;
    }

    public ArrayList<PatientDocuments> getPatientDocumentsList() {
        return patientDocumentsList;
    }


    public static final Creator<AppointmentDetailResponse> CREATOR = new Creator<AppointmentDetailResponse>() {
        @Override
        public AppointmentDetailResponse createFromParcel(Parcel in) {
            return new AppointmentDetailResponse(in);
        }

        @Override
        public AppointmentDetailResponse[] newArray(int size) {
            return new AppointmentDetailResponse[size];
        }
    };

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingId);
        dest.writeString(bookingCode);
        dest.writeString(bookingStatus);
        dest.writeString(paymentStatus);
        dest.writeString(bookingDate);
        dest.writeString(bookingTime);
        dest.writeByte((byte) (isAppBooking ? 1 : 0));
        dest.writeParcelable(doctor, flags);
        dest.writeParcelable(hospital, flags);

        dest.writeParcelable(patient, flags);

        dest.writeString(document);
        dest.writeString(patient_note_doctor);
        dest.writeString(consult_type);
        dest.writeString(consult_type_name);
        dest.writeString(careType);

        // writeTypedList writes the element count and then each element's own writeToParcel
        // output, which createTypedArrayList reads back through the matching CREATOR.
        dest.writeTypedList(patientDocumentsList);

        dest.writeTypedList(actions);
    }


    /**
     * Pairs a numeric id with a file string from the response. changedFile is held only in memory
     * for callers to set, because neither the Parcel constructor nor writeToParcel touches it.
     * Gson still maps changedFile by its field name, since it is not transient.
     */
    public static class PatientDocuments implements Parcelable{
        @SerializedName("id")
        int id;
        @SerializedName("file")
        String file;
        String changedFile;

        public PatientDocuments(int id, String file) {
            this.id = id;
            this.file = file;
        }

        public String getChangedFile() {
            return changedFile;
        }

        public void setChangedFile(String changedFile) {
            this.changedFile = changedFile;
        }

        public void setFile(String file){
            this.file = file;
        }

        /**
         * Reads id and then file, the same order writeToParcel uses.
         */
        protected PatientDocuments(Parcel in) {
            id = in.readInt();
            file = in.readString();
        }

        public static final Creator<PatientDocuments> CREATOR = new Creator<PatientDocuments>() {
            @Override
            public PatientDocuments createFromParcel(Parcel in) {
                return new PatientDocuments(in);
            }

            @Override
            public PatientDocuments[] newArray(int size) {
                return new PatientDocuments[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getFile() {
            return file;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(file);
        }
    }
    /**
     * Same shape as PatientDocuments but without changedFile. A separate top-level PatientReports
     * class with the same name lives in this package, so references to this nested type must be
     * qualified.
     */
    public static class PatientReports implements Parcelable{
        @SerializedName("id")
        int id;
        @SerializedName("file")
        String file;

        public PatientReports(int id, String file) {
            this.id = id;
            this.file = file;
        }

        public void setFile(String file){
            this.file = file;
        }

        protected PatientReports(Parcel in) {
            id = in.readInt();
            file = in.readString();
        }

        public static final Creator<PatientReports> CREATOR = new Creator<PatientReports>() {
            @Override
            public PatientReports createFromParcel(Parcel in) {
                return new PatientReports(in);
            }

            @Override
            public PatientReports[] newArray(int size) {
                return new PatientReports[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getFile() {
            return file;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(file);
        }
    }
}
