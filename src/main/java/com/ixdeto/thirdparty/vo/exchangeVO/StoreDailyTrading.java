/*
 * Holds one shop's trading totals for a date: sale count and quantity as int, and money, discount
 * money and the two averages as strings. The averages are stored as given, not computed from the
 * other fields.
 */
package com.ixdeto.thirdparty.vo.exchangeVO;

public class StoreDailyTrading {

	private String  ShopCode;
	private String  SaleDate;
	private int  SaleNum;
	private int  SaleQty;
	private String  SaleMoney;
	private String  SaleDiscountMoney;
	private String  AvgPrice;
	private String  AvgDiscount;
	public String getShopCode() {
		return ShopCode;
	}
	public void setShopCode(String shopCode) {
		// The field is capitalised and the parameter is not, so the plain assignment reaches the
		// field; renaming a parameter to match its field would make that setter assign the
		// parameter to itself.
		ShopCode = shopCode;
	}
	public String getSaleDate() {
		return SaleDate;
	}
	public void setSaleDate(String saleDate) {
		SaleDate = saleDate;
	}
	public int getSaleNum() {
		return SaleNum;
	}
	public void setSaleNum(int saleNum) {
		SaleNum = saleNum;
	}
	public int getSaleQty() {
		return SaleQty;
	}
	public void setSaleQty(int saleQty) {
		SaleQty = saleQty;
	}
	public String getSaleMoney() {
		return SaleMoney;
	}
	public void setSaleMoney(String saleMoney) {
		SaleMoney = saleMoney;
	}
	public String getSaleDiscountMoney() {
		return SaleDiscountMoney;
	}
	public void setSaleDiscountMoney(String saleDiscountMoney) {
		SaleDiscountMoney = saleDiscountMoney;
	}
	public String getAvgPrice() {
		return AvgPrice;
	}
	public void setAvgPrice(String avgPrice) {
		AvgPrice = avgPrice;
	}
	public String getAvgDiscount() {
		return AvgDiscount;
	}
	public void setAvgDiscount(String avgDiscount) {
		AvgDiscount = avgDiscount;
	}
	
}
