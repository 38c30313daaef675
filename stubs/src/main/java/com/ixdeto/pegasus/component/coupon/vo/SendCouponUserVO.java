/*
 * Stand-in for the pegasus component's coupon receivers (not served): the member ids this
 * project sets.
 */
package com.ixdeto.pegasus.component.coupon.vo;

import java.util.List;

public class SendCouponUserVO {

	private List<Long> memberIds;

	public List<Long> getMemberIds() {
		return memberIds;
	}

	public void setMemberIds(List<Long> memberIds) {
		this.memberIds = memberIds;
	}
}
