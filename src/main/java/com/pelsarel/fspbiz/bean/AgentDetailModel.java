/*
 * Holds one agent's detail together with two customer counts, the total and those with a deal. The
 * two ints default to 0 and the detail is null until set, for example when the model is filled
 * from a response.
 */
package com.pelsarel.fspbiz.bean;

public class AgentDetailModel  {

    private JingjirenModel detail;
    private int totalCustomer;
    private int totalCustomerHasDeal;

    public JingjirenModel getDetail() {
        return detail;
    }

    public void setDetail(JingjirenModel detail) {
        this.detail = detail;
    }

    public int getTotalCustomer() {
        return totalCustomer;
    }

    public void setTotalCustomer(int totalCustomer) {
        this.totalCustomer = totalCustomer;
    }

    public int getTotalCustomerHasDeal() {
        return totalCustomerHasDeal;
    }

    public void setTotalCustomerHasDeal(int totalCustomerHasDeal) {
        this.totalCustomerHasDeal = totalCustomerHasDeal;
    }
}
