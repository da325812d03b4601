// Stand-in for the game-center SDK's purchase request: not the real SDK.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
	private String cpOrderId, productCode;
	private int count;

	public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
	public void setProductCode(String productCode) { this.productCode = productCode; }
	public void setCount(int count) { this.count = count; }
	public String getCpOrderId() { return cpOrderId; }
	public String getProductCode() { return productCode; }
	public int getCount() { return count; }
}
