/*
 * Agency record that can travel in an Intent or Bundle as a Parcelable. writeToParcel writes the
 * eight fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the entry point Android uses to rebuild the object.
 */
package com.ixraro.sp.business.check.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 旅行社（agency/getAgencyLicence、agency/getNearAgencyList 返回）
 * cname        旅行社名称
 * licence      许可证编号
 * licenceUrl   许可证图片地址
 * companyType  企业类型
 * departmentId 旅行社ID
 * latitude     纬度
 * longitude    经度
 * address      地址
 */
public class TravelEntity implements Parcelable {
    private String cname;
    private String licence;
    private String licenceUrl;
    private String companyType;
    private String departmentId;
    private double latitude;
    private double longitude;
    private String address;

    /**
     * No-argument constructor for building an empty record and filling it through the setters.
     */
    public TravelEntity() {
    }

    /**
     * The read order must match writeToParcel field for field: five strings, the two doubles, then
     * address. A new field has to be added at the same position in both methods.
     */
    protected TravelEntity(Parcel in) {
        cname = in.readString();
        licence = in.readString();
        licenceUrl = in.readString();
        companyType = in.readString();
        departmentId = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cname);
        dest.writeString(licence);
        dest.writeString(licenceUrl);
        dest.writeString(companyType);
        dest.writeString(departmentId);
        // Coordinates are primitive doubles with no null state, so a record without a location
        // comes back with 0.0.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this public static field named CREATOR, which Android looks up by name
     * when unparcelling.
     */
    public static final Creator<TravelEntity> CREATOR = new Creator<TravelEntity>() {
        @Override
        public TravelEntity createFromParcel(Parcel in) {
            return new TravelEntity(in);
        }

        @Override
        public TravelEntity[] newArray(int size) {
            // Returns an array of nulls of the given size, used when a typed array is unparcelled.
            return new TravelEntity[size];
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

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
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
