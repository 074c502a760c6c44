/*
 * Holds one member's details read from JSON by Gson, each field bound to a key by @SerializedName.
 * String getters replace null with "", except getShowToOther, which falls back to "Y", and
 * getlocation_master_id_API, which returns the raw value. The two int fields, user_master_id and
 * location_master_id, stay 0 when their keys are absent. Some details arrive under more than one
 * key, such as "FullName" and "Fullname" or "village_master_name" and "village_name", and each key
 * fills its own field, so callers pick the getter that matches the payload they read.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Member implements Serializable {
	/**
	 * Same number as in EventMasterDetail and Location; Java serialization checks each class on
	 * its own, so the shared value ties nothing together.
	 */
	private static final long serialVersionUID = 8674411353509982461L;
	
	/**
	 * An int, so a payload without this key leaves 0.
	 */
	@SerializedName("user_master_id")
	private int user_master_id;
	public int getUser_master_id() {
		return user_master_id;
	}
	public void setUser_master_id(int user_master_id) {
		this.user_master_id = user_master_id;
	}
	
	/**
	 * Filled from "profile_image_name_API", not from "profile_image_name"; a payload carrying only
	 * the latter leaves this field null, and its getter returns "".
	 */
	@SerializedName("profile_image_name_API")
	private String profile_image_name;
	public String getProfile_image_name() {
		return profile_image_name == null ? "" : profile_image_name;
	}
	public void setProfile_image_name(String profile_image_name) {
		this.profile_image_name = profile_image_name;
	}
	
	/**
	 * The location id comes in two forms, this int from "location_master_id" and a String from
	 * "location_master_id_API"; they are separate fields, and neither getter reads the other.
	 */
	@SerializedName("location_master_id")
	private int location_master_id;
	/**
	 * Returns 0 when the key was absent.
	 */
	public int getLocation_master_id() {
		return location_master_id;
	}
	
	@SerializedName("location_master_id_API")
	private String location_master_id_API;
	/**
	 * The null-safe accessor for the String id: it returns "" when the field is unset.
	 */
	public String getLocation_master_id_API() {
		return location_master_id_API == null ? "" : location_master_id_API;
	}
	public void setLocation_master_id_API(String location_master_id_API) {
		this.location_master_id_API = location_master_id_API;
	}
	/**
	 * Differs from getLocation_master_id_API only by its lower-case l and by returning null
	 * instead of "" when the field is unset, so callers of this one must handle null.
	 */
	public String getlocation_master_id_API() {
		return location_master_id_API;
	}
	
	
	public void setLocation_master_id(int location_master_id) {
		this.location_master_id = location_master_id;
	}
	
	@SerializedName("location_name")
	private String location_name;
	public String getLocation_name() {
		return location_name == null ? "" : location_name;
	}
	public void setLocation_name(String location_name) {
		this.location_name = location_name;
	}
	
	/**
	 * Gson matches keys case-sensitively, so "FullName" fills fullName1 while "Fullname" below
	 * fills fullName; a payload carrying only one of them leaves the other getter returning "".
	 */
	@SerializedName("FullName")
	private String fullName1;
	
	public String getFullName1() {
		return fullName1 == null ? "" : fullName1;
	}
	public void setFullName1(String fullName) {
		this.fullName1 = fullName;
	}
	
	@SerializedName("Status")
	private String Status;
	public String getStatus() {
		return Status == null ? "" : Status;
	}
	public void setStatus(String status) {
		this.Status = status;
	}
	
	@SerializedName("mobile_no")
	private String mobile_no;
	public String getMobile_no() {
		return mobile_no == null ? "" : mobile_no;
	}
	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
	}
	
	@SerializedName("IsAdmin")
	private String IsAdmin;
	public String getIsAdmin() {
		return IsAdmin == null ? "" : IsAdmin;
	}
	public void setIsAdmin(String isAdmin) {
		IsAdmin = isAdmin;
	}
	
	@SerializedName("Fullname")
	private String fullName;
	public String getFullName() {
		return fullName == null ? "" : fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	
	@SerializedName("first_name")
	private String firstName;
	public String getFirstName() {
		return firstName == null ? "" : firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	@SerializedName("last_name")
	private String lastName;
	public String getLastName() {
		return lastName == null ? "" : lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	@SerializedName("email_id")
	private String email_id;
	public String getEmail_id() {
		return email_id == null ? "" : email_id;
	}
	public void setEmail_id(String email_id) {
		this.email_id = email_id;
	}
	
	/**
	 * The key "village_master_name" fills villageName, while "village_name" below fills a separate
	 * field; each getter returns "" when its own key is missing.
	 */
	@SerializedName("village_master_name")
	private String villageName;
	public String getVillageName() {
		return villageName == null ? "" : villageName;
	}
	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}
	
	@SerializedName("village_name")
	private String village_name;
	public String getVillage_name() {
		return village_name == null ? "" : village_name;
	}
	public void setVillage_name(String village_name) {
		this.village_name = village_name;
	}
	
	@SerializedName("residence_address")
	private String residence_address;
	public String getResidence_address() {
		return residence_address == null ? "" : residence_address;
	}
	public void setResidence_address(String residence_address) {
		this.residence_address = residence_address;
	}
	
	@SerializedName("office_address")
	private String office_address;
	public String getOffice_address() {
		return office_address == null ? "" : office_address;
	}
	public void setOffice_address(String office_address) {
		this.office_address = office_address;
	}

	@SerializedName("gender")
	private String gender;
	public String getGender() {
		return gender == null ? "" : gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	
	@SerializedName("blood_group")
	private String blood_group;
	public String getBlood_group() {
		return blood_group == null ? "" : blood_group;
	}
	public void setBlood_group(String blood_group) {
		this.blood_group = blood_group;
	}
	
	/**
	 * Dates are kept as the raw JSON strings with no parsing or format check, so the getter
	 * returns exactly what was received, or "" if nothing was.
	 */
	@SerializedName("date_of_birth")
	private String date_of_birth;
	public String getDate_of_birth() {
		return date_of_birth == null ? "" : date_of_birth;
	}

	/**
	 * Also a String, read from "Age" with a capital A; this class does not compute it from
	 * date_of_birth.
	 */
	@SerializedName("Age")
	private String age;

	public String getAge() {
		return age == null ? "" : age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setDate_of_birth(String date_of_birth) {
		this.date_of_birth = date_of_birth;
	}
	
	@SerializedName("date_of_anniversary")
	private String date_of_anniversary;
	public String getDate_of_anniversary() {
		return date_of_anniversary == null ? "" : date_of_anniversary;
	}
	public void setDate_of_anniversary(String date_of_anniversary) {
		this.date_of_anniversary = date_of_anniversary;
	}
	
	@SerializedName("password")
	private String password;
	public String getPassword() {
		return password == null ? "" : password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
		
	@SerializedName("residence_no")
	private String residence_no;
	public String getResidence_no() {
		return residence_no == null ? "" : residence_no;
	}
	public void setResidence_no(String residence_no) {
		this.residence_no = residence_no;
	}
	
	@SerializedName("profile_pic_path")
	private String profile_pic_path;
	public String getProfile_pic_path() {
		return profile_pic_path == null ? "" : profile_pic_path;
	}
	public void setProfile_pic_path(String profile_pic_path) {
		this.profile_pic_path = profile_pic_path;
	}
	
	@SerializedName("profile_image")
	private String profile_image;
	public String getProfile_image() {
		return profile_image == null ? "" : profile_image;
	}
	public void setProfile_image(String profile_image) {
		this.profile_image = profile_image;
	}
	
	@SerializedName("education")
	private String education;
	public String getEducation() {
		return education == null ? "" : education;
	}
	public void setEducation(String education) {
		this.education = education;
	}
	
	@SerializedName("occupation")
	private String occupation;
	public String getOccupation() {
		return occupation == null ? "" : occupation;
	}
	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}
	
	/**
	 * Country and village ids are Strings here, so an absent key reads as "" rather than 0.
	 */
	@SerializedName("country_master_id")
	private String country_master_id;
	public String getCountry_master_id() {
		return country_master_id == null ? "" : country_master_id;
	}
	public void setCountry_master_id(String country_master_id) {
		this.country_master_id = country_master_id;
	}
	
	@SerializedName("village_master_id")
	private String village_master_id;
	public String getVillage_master_id() {
		return village_master_id == null ? "" : village_master_id;
	}
	public void setVillage_master_id(String village_master_id) {
		this.village_master_id = village_master_id;
	}
	
	/**
	 * This key and the other keys ending in 1 below fill fields that are separate from their
	 * unsuffixed counterparts, such as first_name, last_name and mobile_no; each getter reads only
	 * its own field.
	 */
	@SerializedName("profile_image_name1")
	private String profile_image_name1;
	public String getProfile_image_name1() {
		return profile_image_name1 == null ? "" : profile_image_name1;
	}
	public void setProfile_image_name1(String profile_image_name1) {
		this.profile_image_name1 = profile_image_name1;
	}
	
	@SerializedName("country_code")
	private String country_code;
	public String getCountry_code() {
		return country_code == null ? "" : country_code;
	}
	public void setCountry_code(String country_code) {
		this.country_code = country_code;
	}
	
	@SerializedName("first_name1")
	private String first_name1;
	public String getFirst_name1() {
		return first_name1 == null ? "" : first_name1;
	}
	public void setFirst_name1(String first_name1) {
		this.first_name1 = first_name1;
	}
	
	@SerializedName("middle_name1")
	private String middle_name1;
	public String getMiddle_name1() {
		return middle_name1 == null ? "" : middle_name1;
	}
	public void setMiddle_name1(String middle_name1) {
		this.middle_name1 = middle_name1;
	}
	
	@SerializedName("second_middle_name1")
	private String second_middle_name1;
	public String getSecond_middle_name1() {
		return second_middle_name1 == null ? "" : second_middle_name1;
	}
	public void setSecond_middle_name1(String second_middle_name1) {
		this.second_middle_name1 = second_middle_name1;
	}
	
	@SerializedName("last_name1")
	private String last_name1;
	public String getLast_name1() {
		return last_name1 == null ? "" : last_name1;
	}
	public void setLast_name1(String last_name1) {
		this.last_name1 = last_name1;
	}
	
	@SerializedName("mobile_no1")
	private String mobile_no1;
	public String getMobile_no1() {
		return mobile_no1 == null ? "" : mobile_no1;
	}
	public void setMobile_no1(String mobile_no1) {
		this.mobile_no1 = mobile_no1;
	}
	
	/**
	 * A String in this class, so comparisons must be made on text; an absent key reads as "".
	 */
	@SerializedName("role_code")
	private String role_code;
	public String getRole_code() {
		return role_code == null ? "" : role_code;
	}
	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}
	
	@SerializedName("showtoother")
	private String showtoother;
	/**
	 * Unlike the other getters, a missing value defaults to "Y" and not "": a payload without
	 * "showtoother" makes this return "Y", while an explicit value such as "N" comes back
	 * unchanged.
	 */
	public String getShowToOther() {
		return showtoother == null ? "Y" : showtoother;
	}
	public void setShowToOther(String showtoother) {
		this.showtoother = showtoother;
	}
	
	@SerializedName("tc_status")
	private String tc_status;
	public String getTc_status() {
		return tc_status == null ? "" : tc_status;
	}
	public void setTc_status(String tc_status) {
		this.tc_status = tc_status;
	}
}
