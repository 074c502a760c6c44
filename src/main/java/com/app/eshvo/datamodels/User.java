/*
 * Gson-mapped holder for a user's mobile number and admin flag, both kept as strings; each getter
 * turns a missing JSON value into an empty string, so callers need no null checks.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    private static final long serialVersionUID = 8674411353509982461L;

    @SerializedName("mobile_no")
    private String mobile_no;

    @SerializedName("IsAdmin")
    private String IsAdmin;


    public String getMobile_no() {
        return mobile_no == null ? "" : mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getIsAdmin() {
        return IsAdmin == null ? "" : IsAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        IsAdmin = isAdmin;
    }
}
