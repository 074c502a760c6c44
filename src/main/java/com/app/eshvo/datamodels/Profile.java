/*
 * Holds one profile record read from JSON by Gson, including a "token" and a "status" string, with
 * each field bound to a key by @SerializedName. Every String getter maps null to "", so missing
 * keys read as empty text, and the two int fields, user_master_id and role_code, read 0 when
 * absent. Some field types differ from the same-named fields in Member: here location_master_id is
 * a String and role_code an int, so values passed between the two classes need conversion. Several
 * fields are declared near the top, and their accessors appear further down.
 */
package com.app.eshvo.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Profile implements Serializable{

	/**
	 * This class uses 1L, unlike the other model classes; Java serialization compares it only with
	 * earlier serialized forms of Profile itself.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * An int, so an absent key leaves 0; its accessors sit near the end of the class.
	 */
	@SerializedName("user_master_id")
	private int user_master_id;
	
	/**
	 * Held as a String; getToken returns "" when the response carried no token, so callers should
	 * test for empty text rather than null.
	 */
	@SerializedName("token")
	private String token;
	/**
	 * Status text as sent under "status"; it reads as "" when absent.
	 */
	@SerializedName("status")
	private String status;
	
	public String getStatus() {
		return status == null ? "" : status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * Bound to "Fullname"; because Gson matches keys case-sensitively, a "FullName" key does not
	 * fill it. Its accessors are getFullname and setFullname further down.
	 */
	@SerializedName("Fullname")
	private String Fullname;
	
	/**
	 * Read from "profile_image_name_API" and kept apart from profile_image_name below, which reads
	 * "profile_image_name"; each getter returns "" when its own key is missing.
	 */
	@SerializedName("profile_image_name_API")
	private String profile_image_name_API;	

	@SerializedName("village_name")
	private String village_name;
	
	public String getVillage_name() {
		return village_name == null ? "" : village_name;
	}
	public void setVillage_name(String village_name) {
		this.village_name = village_name;
	}
	
	public String getToken() {
		return token == null ? "" : token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
	/**
	 * First, middle, second middle and last name are separate fields, and the class does not
	 * combine them into Fullname.
	 */
	@SerializedName("first_name")
	private String first_name;
	
	public String getFirst_name() {
		return first_name == null ? "" : first_name;
	}
	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}
	
	@SerializedName("middle_name")
	private String middle_name;
	public String getMiddle_name() {
		return middle_name == null ? "" : middle_name;
	}
	public void setMiddle_name(String middle_name) {
		this.middle_name = middle_name;
	}
	
	@SerializedName("second_middle_name")
	private String second_middle_name;
	public String getSecond_middle_name() {
		return second_middle_name == null ? "" : second_middle_name;
	}
	public void setSecond_middle_name(String second_middle_name) {
		this.second_middle_name = second_middle_name;
	}
	
	@SerializedName("last_name")
	private String last_name;
	public String getLast_name() {
		return last_name == null ? "" : last_name;
	}
	public void setLast_name(String last_name) {
		this.last_name = last_name;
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
	 * Dates are held as raw JSON text with no parsing, so a value is returned exactly as received,
	 * or as "" when absent.
	 */
	@SerializedName("date_of_birth")
	private String date_of_birth;
	public String getDate_of_birth() {
		return date_of_birth == null ? "" : date_of_birth;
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
	
	@SerializedName("email_id")
	private String email_id;
	public String getEmail_id() {
		return email_id == null ? "" : email_id;
	}
	public void setEmail_id(String email_id) {
		this.email_id = email_id;
	}
	
	@SerializedName("password")
	private String password;
	public String getPassword() {
		return password == null ? "" : password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
	@SerializedName("mobile_no")
	private String mobile_no;
	public String getMobile_no() {
		return mobile_no == null ? "" : mobile_no;
	}
	public void setMobile_no(String mobile_no) {
		this.mobile_no = mobile_no;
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
	
	@SerializedName("profile_image_name")
	private String profile_image_name;
	public String getProfile_image_name() {
		return profile_image_name == null ? "" : profile_image_name;
	}
	public void setProfile_image_name(String profile_image_name) {
		this.profile_image_name = profile_image_name;
	}
	
	public String getProfile_image_name_API() {
		return profile_image_name_API == null ? "" : profile_image_name_API;
	}
	public void setProfile_image_name_API(String profile_image_name_API) {
		this.profile_image_name_API = profile_image_name_API;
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
	 * A String here, while Member keeps location_master_id as an int, so an absent key reads as ""
	 * rather than 0.
	 */
	@SerializedName("location_master_id")
	private String location_master_id;
	public String getLocation_master_id() {
		return location_master_id == null ? "" : location_master_id;
	}
	public void setLocation_master_id(String location_master_id) {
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
	 * This key and the other keys ending in 1 below fill fields that are apart from first_name,
	 * middle_name, second_middle_name, last_name, mobile_no and profile_image_name; setting one of
	 * a pair never changes the other.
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
	
	/**
	 * The accessor pair for the Fullname field declared near the top.
	 */
	public String getFullname() {
		return Fullname == null ? "" : Fullname;
	}
	public void setFullname(String fullname) {
		this.Fullname = fullname;
	}
	
	/**
	 * Returns 0 when the key was absent, the same value as a real id of 0.
	 */
	public int getUser_master_id() {
		return user_master_id;
	}
	public void setUser_master_id(int user_master_id) {
		this.user_master_id = user_master_id;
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
	 * An int, unlike the String role_code in Member; a missing key gives 0, and a non-numeric JSON
	 * value makes Gson fail to parse the record.
	 */
	@SerializedName("role_code")
	private int role_code;	
	
	/**
	 * Read from "village_master_name" and kept separate from village_name near the top;
	 * getVillage_master_name and getVillage_name each return "" when their own key is absent.
	 */
	@SerializedName("village_master_name")
	private String village_master_name;	
	
	public int getRole_code() {
		return role_code;
	}
	public void setRole_code(int role_code) {
		this.role_code = role_code;
	}
	
	public String getVillage_master_name() {
		return village_master_name == null ? "" : village_master_name;
	}
	public void setVillage_master_name(String village_master_name) {
		this.village_master_name = village_master_name;
	}
}
