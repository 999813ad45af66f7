/*
 * Carries one travel agency's name, licence number, licence image address, coordinates and
 * address, and can be passed between activities as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order that writeToParcel writes them: three strings, two doubles, then the
 * address string.
 */
package com.ixraro.sp.business.synthesize.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 旅行社（agency/getAgencyLicence、agency/getNearAgencyList 返回）
 * cname       旅行社名称
 * licence     许可证编号
 * licenceUrl  许可证图片地址
 * latitude    纬度
 * longitude   经度
 * address     地址
 */
public class SynthesizeTravelEntity implements Parcelable {
    private String cname;
    private String licence;
    private String licenceUrl;
    /**
     * Unset coordinates stay 0.0, so a position of 0,0 cannot be told apart from a missing one.
     */
    private double latitude;
    private double longitude;
    private String address;

    /**
     * No-argument constructor for building an instance field by field through the setters.
     */
    public SynthesizeTravelEntity() {
    }

    /**
     * Reads must mirror writeToParcel one for one. Moving or adding a field on one side shifts
     * every later value, so for example latitude would be read from data written for another
     * field.
     */
    protected SynthesizeTravelEntity(Parcel in) {
        cname = in.readString();
        licence = in.readString();
        licenceUrl = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    /**
     * Null strings are written as null and read back as null, so unset text fields survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cname);
        dest.writeString(licence);
        dest.writeString(licenceUrl);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild single instances
     * and arrays from a Parcel, for example in getParcelableExtra.
     */
    public static final Creator<SynthesizeTravelEntity> CREATOR = new Creator<SynthesizeTravelEntity>() {
        @Override
        public SynthesizeTravelEntity createFromParcel(Parcel in) {
            return new SynthesizeTravelEntity(in);
        }

        @Override
        public SynthesizeTravelEntity[] newArray(int size) {
            return new SynthesizeTravelEntity[size];
        }
    };

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getLicenceUrl() {
        return licenceUrl;
    }

    public void setLicenceUrl(String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
