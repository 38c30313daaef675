/*
 * Stand-in for the pegasus component's coupon template (not served): the fields this project
 * reads.
 */
package com.ixdeto.pegasus.component.coupon.vo;

import java.util.Date;

public class CouponSampleVO {

	private Long id;
	private String name;
	private String description;
	private Date startTime;
	private Date expireTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
}
