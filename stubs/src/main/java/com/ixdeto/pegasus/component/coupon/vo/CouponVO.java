/*
 * Stand-in for the pegasus component's issued coupon (not served): the id this project stores.
 */
package com.ixdeto.pegasus.component.coupon.vo;

public class CouponVO {

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
