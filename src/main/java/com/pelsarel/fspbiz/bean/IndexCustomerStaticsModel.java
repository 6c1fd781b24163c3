/*
 * Holds one set of customer statistics behind a single data wrapper. Callers go through getData()
 * and then the nested StaticsData getters, and both levels are null until their setters run.
 */
package com.pelsarel.fspbiz.bean;

public class IndexCustomerStaticsModel {
    private StaticsData data;

    public StaticsData getData() {
        return data;
    }

    public void setData(StaticsData data) {
        this.data = data;
    }

    /**
     * Plain holder of five figures. newCustomer and olderCustomer are doubles that read 0.0 until
     * set, while the other three are strings that read null until set, so code that formats them
     * has to handle both cases.
     */
    public static class StaticsData {

        /**
         * customerAmount : 13456
         * newCustomer : 11
         * olderCustomer : 5
         * customerReport : 10
         * refreshAmount : 10
         */

        private String customerAmount;
        /**
         * Stored as a double, so a value of 11 prints as 11.0 unless the caller formats it.
         */
        private double newCustomer;
        private double olderCustomer;
        private String customerReport;
        private String refreshAmount;

        public double getNewCustomer() {
            return newCustomer;
        }

        public void setNewCustomer(double newCustomer) {
            this.newCustomer = newCustomer;
        }

        public double getOlderCustomer() {
            return olderCustomer;
        }

        public void setOlderCustomer(double olderCustomer) {
            this.olderCustomer = olderCustomer;
        }

        public String getRefreshAmount() {
            return refreshAmount;
        }

        public void setRefreshAmount(String refreshAmount) {
            this.refreshAmount = refreshAmount;
        }

        public String getCustomerAmount() {
            return customerAmount;
        }

        public void setCustomerAmount(String customerAmount) {
            this.customerAmount = customerAmount;
        }

        public String getCustomerReport() {
            return customerReport;
        }

        public void setCustomerReport(String customerReport) {
            this.customerReport = customerReport;
        }
    }
}
