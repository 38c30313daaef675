/*
 * Holds profile values such as birthday, address parts, contact strings and ids, each stored and
 * returned unchanged. Birthday, constellation and degree are strings here, unlike the Date and
 * Integer fields of OpMemberVO, so moving data between the two needs conversion. The class is
 * Serializable, so instances can be written with standard Java serialization.
 */
package com.ixdeto.thirdparty.vo.vipVO;

import java.io.Serializable;

public class UserEditVO implements Serializable {
	/**
	 * The fixed version id means adding or removing fields keeps old serialized forms readable,
	 * with missing fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	private String birthday;

	private String constellation;//星座

	private String degree;//学历

	private Long district_id;//县id

	private String magento_mobile;

	private String magento_name;

	private String magento_phone;

	private Long partner_id;

	private String profession;//职业

	private String street;

	private Integer title;//称谓

	private String zip;//邮编

	public String getConstellation() {
		return constellation;
	}

	public String getDegree() {
		return degree;
	}

	/**
	 * Under JavaBeans naming, accessors like getDistrict_id and getPartner_id expose properties
	 * named district_id and partner_id, keeping the underscore.
	 */
	public Long getDistrict_id() {
		return district_id;
	}

	public String getMagento_mobile() {
		return magento_mobile;
	}

	public String getMagento_name() {
		return magento_name;
	}

	public String getMagento_phone() {
		return magento_phone;
	}

	public Long getPartner_id() {
		return partner_id;
	}

	public String getProfession() {
		return profession;
	}

	public String getStreet() {
		return street;
	}

	public Integer getTitle() {
		return title;
	}

	public String getZip() {
		return zip;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public void setDistrict_id(Long district_id) {
		this.district_id = district_id;
	}

	public void setMagento_mobile(String magento_mobile) {
		this.magento_mobile = magento_mobile;
	}

	public void setMagento_name(String magento_name) {
		this.magento_name = magento_name;
	}

	public void setMagento_phone(String magento_phone) {
		this.magento_phone = magento_phone;
	}

	public void setPartner_id(Long partner_id) {
		this.partner_id = partner_id;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setTitle(Integer title) {
		this.title = title;
	}  
	
	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
}
