/*
 * Models a response made of a result code, a message and one data record that describes an
 * account: names, contact, address, image URLs, certificate details, a balance and several
 * counters. Every field is read and written only through its paired getter and setter, with no
 * validation. There is no toString override, so printing either class gives the default
 * class-name-and-hash text.
 */
package com.example.administrator.baoxianwang.bean;

public class MypageBean {

    private int result;
    private String msg;
    /**
     * Null until setData runs; getData().getBalance() and similar chains need it set first.
     */
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String licenseUrl;
        /**
         * certType, grade and isCash are raw ints whose allowed values are not checked here.
         */
        private int certType;
        /**
         * The count fields default to 0 when never set, so an unset count cannot be told apart
         * from a real zero.
         */
        private int countWaitPayOrder;
        private String custUrl;
        private String registerNo;
        private String companyName;
        private int countShouhou;
        private String userName;
        private String shopUrl;
        private String lineMan;
        private int countWaitShopOrder;
        private String customerName;
        private String telenumber;
        /**
         * Stored as binary floating point, so sums can drift; adding 0.1 and 0.2 gives
         * 0.30000000000000004.
         */
        private double balance;
        private String certUrl;
        private int grade;
        /**
         * registrationDate, term and deliverTime are kept as plain text and never parsed or
         * checked as dates.
         */
        private String registrationDate;
        private String detailAddress;
        private String term;
        /**
         * An int rather than a boolean, so any value is accepted, not just 0 and 1.
         */
        private int isCash;
        private int countcollectGood;
        /**
         * Text, unlike the int certType, so comparisons need equals rather than ==.
         */
        private String status;
        private String deliverTime;

        /**
         * Accessor order differs from field order, which has no effect on behaviour.
         */
        public String getLicenseUrl() {
            return licenseUrl;
        }

        public void setLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public int getCertType() {
            return certType;
        }

        public void setCertType(int certType) {
            this.certType = certType;
        }

        public int getCountWaitPayOrder() {
            return countWaitPayOrder;
        }

        public void setCountWaitPayOrder(int countWaitPayOrder) {
            this.countWaitPayOrder = countWaitPayOrder;
        }

        public String getCustUrl() {
            return custUrl;
        }

        public void setCustUrl(String custUrl) {
            this.custUrl = custUrl;
        }

        public String getTelenumber() {
            return telenumber;
        }

        public void setTelenumber(String telenumber) {
            this.telenumber = telenumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getCountShouhou() {
            return countShouhou;
        }

        public void setCountShouhou(int countShouhou) {
            this.countShouhou = countShouhou;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public String getLineMan() {
            return lineMan;
        }

        public void setLineMan(String lineMan) {
            this.lineMan = lineMan;
        }

        public int getCountWaitShopOrder() {
            return countWaitShopOrder;
        }

        public void setCountWaitShopOrder(int countWaitShopOrder) {
            this.countWaitShopOrder = countWaitShopOrder;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getRegisterNo() {
            return registerNo;
        }

        public void setRegisterNo(String registerNo) {
            this.registerNo = registerNo;
        }

        /**
         * Returns 0.0 if setBalance was never called.
         */
        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getCertUrl() {
            return certUrl;
        }

        public void setCertUrl(String certUrl) {
            this.certUrl = certUrl;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getRegistrationDate() {
            return registrationDate;
        }

        public void setRegistrationDate(String registrationDate) {
            this.registrationDate = registrationDate;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public int getIsCash() {
            return isCash;
        }

        public void setIsCash(int isCash) {
            this.isCash = isCash;
        }

        public int getCountcollectGood() {
            return countcollectGood;
        }

        public void setCountcollectGood(int countcollectGood) {
            this.countcollectGood = countcollectGood;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Accepts null or any text without checking.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
