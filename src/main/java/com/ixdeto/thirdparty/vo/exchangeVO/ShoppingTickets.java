/*
 * Holds a sale ticket: shop, sale numbers, type, date, quantity and money totals, bonus values and
 * a data origin, plus one Dtls line reached through getDtls and setDtls. Identifiers and the date
 * are strings, counts are int and amounts are double. Every accessor just reads or writes one
 * field, so nothing checks the totals against the Dtls line or against each other.
 */
package com.ixdeto.thirdparty.vo.exchangeVO;

public class ShoppingTickets {
	private String shopCode;
	private String saleNo;
	private String refSaleNo;
	private String saleType;
	private String vipOffCode;
	private String saleDate;
	/**
	 * Primitive fields start at 0 when unset, so a ticket that never received a quantity, amount,
	 * bonus or origin cannot be told apart from one explicitly set to zero.
	 */
	private int saleQty;	
	/**
	 * Amounts are binary doubles, so a value such as 0.1 is not exact and sums of several amounts
	 * can drift by tiny fractions.
	 */
	private double saleMoney;
	private int saleProdQty;
	private double saleOrigMoney;
	private double salePayMoney;
	private int useBonus;
	private int calcBonus;
	private Dtls Dtls;
	private int dataOrigin;
	public String getShopCode() {
		return shopCode;
	}
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}
	public String getSaleNo() {
		return saleNo;
	}
	public void setSaleNo(String saleNo) {
		this.saleNo = saleNo;
	}
	public String getRefSaleNo() {
		return refSaleNo;
	}
	public void setRefSaleNo(String refSaleNo) {
		this.refSaleNo = refSaleNo;
	}
	public String getSaleType() {
		return saleType;
	}
	public void setSaleType(String saleType) {
		this.saleType = saleType;
	}
	public String getVipOffCode() {
		return vipOffCode;
	}
	public void setVipOffCode(String vipOffCode) {
		this.vipOffCode = vipOffCode;
	}
	public String getSaleDate() {
		return saleDate;
	}
	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}
	public int getSaleQty() {
		return saleQty;
	}
	public void setSaleQty(int saleQty) {
		this.saleQty = saleQty;
	}
	
	
	public double getSaleMoney() {
		return saleMoney;
	}
	public void setSaleMoney(double saleMoney) {
		this.saleMoney = saleMoney;
	}
	public int getSaleProdQty() {
		return saleProdQty;
	}
	public void setSaleProdQty(int saleProdQty) {
		this.saleProdQty = saleProdQty;
	}
	public double getSaleOrigMoney() {
		return saleOrigMoney;
	}
	public void setSaleOrigMoney(double saleOrigMoney) {
		this.saleOrigMoney = saleOrigMoney;
	}
	public double getSalePayMoney() {
		return salePayMoney;
	}
	public void setSalePayMoney(double salePayMoney) {
		this.salePayMoney = salePayMoney;
	}
	public int getUseBonus() {
		return useBonus;
	}
	public void setUseBonus(int useBonus) {
		this.useBonus = useBonus;
	}
	public int getCalcBonus() {
		return calcBonus;
	}
	public void setCalcBonus(int calcBonus) {
		this.calcBonus = calcBonus;
	}
	public com.ixdeto.thirdparty.vo.exchangeVO.Dtls getDtls() {
		return Dtls;
	}
	public void setDtls(com.ixdeto.thirdparty.vo.exchangeVO.Dtls dtls) {
		Dtls = dtls;
	}
	public int getDataOrigin() {
		return dataOrigin;
	}
	public void setDataOrigin(int dataOrigin) {
		this.dataOrigin = dataOrigin;
	}
}
