/*
 * Carries two image references, front and back, as strings, and can travel between Android
 * components as a Parcelable. writeToParcel writes front and then back, and the Parcel constructor
 * reads them back in that same order. Getters pass each value through Utility.getNonNullValue,
 * while the raw fields may hold null.
 */
package com.welleren.vcpatient.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welleren.vcpatient.utils.Utility;

public class DocImageInfo implements Parcelable{
  private String front;
  private String back;

  public DocImageInfo(String front, String back) {
    this.front = front;
    this.back = back;
  }

  protected DocImageInfo(Parcel in) {
    // The read order must match the write order in writeToParcel, or front and back will arrive
    // swapped.
    front = in.readString();
    back = in.readString();
  }

  public static final Creator<DocImageInfo> CREATOR = new Creator<DocImageInfo>() {
    @Override
    public DocImageInfo createFromParcel(Parcel in) {
      return new DocImageInfo(in);
    }

    @Override
    public DocImageInfo[] newArray(int size) {
      return new DocImageInfo[size];
    }
  };

  public String getFront() {
    return Utility.getNonNullValue(front);
  }

  public void setFront(String front) {
    this.front = front;
  }

  public String getBack() {
    return Utility.getNonNullValue(back);
  }

  public void setBack(String back) {
    this.back = back;
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(front);
    parcel.writeString(back);
  }
}
