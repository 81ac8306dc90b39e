/*
 * Models a response made of a result code, a message and one data record, where the record holds
 * order-level fields plus a list of item records. The three levels nest as
 * DetailsdepositorderBean, then one DataBean, then a List of ItemBean. Each level has plain
 * getters and setters with no checks. Each toString embeds the next level's toString, so printing
 * the outer object prints the whole tree.
 */
package com.example.administrator.baoxianwang.bean;

import java.util.List;

public class DetailsdepositorderBean {

    /**
     * Stored as given, with no range check; it stays 0 if never set.
     */
    private int result;
    private String msg;
    /**
     * Stays null until setData runs. Callers chaining getData().getItem() need it set first, or
     * they get a NullPointerException.
     */
    private DataBean data;

    @Override
    public String toString() {
        // String concatenation calls DataBean.toString on data, and a null data prints as
        // data=null instead of throwing.
        return "DetailsdepositorderBean{" +
                "result=" + result +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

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

    /**
     * Static nested, so it can be created without an outer instance and attached later through
     * setData.
     */
    public static class DataBean {

        private String orderNo;
        private String address;
        private String payType;
        private String receiver;
        private String addTime;
        private String signInDate;
        /**
         * Held as an int, unlike the String price fields in ItemBean, so a fractional amount
         * cannot be stored here.
         */
        private int depositPrce;
        private int totalCount;
        private String customerName;
        /**
         * Shared by reference: setItem keeps the caller's list and getItem returns that same list,
         * so a change made through either is seen by both.
         */
        private List<ItemBean> item;

        @Override
        public String toString() {
            // For a standard java.util list, concatenating item prints each ItemBean through its
            // own toString inside brackets, for example item=[ItemBean{...}, ItemBean{...}]. An
            // empty list prints item=[] and a null list prints item=null.
            return "DataBean{" +
                    "orderNo='" + orderNo + '\'' +
                    ", address='" + address + '\'' +
                    ", payType='" + payType + '\'' +
                    ", receiver='" + receiver + '\'' +
                    ", addTime='" + addTime + '\'' +
                    ", signInDate='" + signInDate + '\'' +
                    ", depositPrce=" + depositPrce +
                    ", totalCount=" + totalCount +
                    ", customerName='" + customerName + '\'' +
                    ", item=" + item +
                    '}';
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getSignInDate() {
            return signInDate;
        }

        public void setSignInDate(String signInDate) {
            this.signInDate = signInDate;
        }

        public int getDepositPrce() {
            return depositPrce;
        }

        public void setDepositPrce(int depositPrce) {
            this.depositPrce = depositPrce;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        /**
         * Returns null if setItem was never called, so iterate only after checking for null.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * One line of the data record. Its prices and unitCount are text, while depositId, count
         * and applyStatus are ints.
         */
        public static class ItemBean {

            private String imgUrl;
            private int depositId;
            private String unit;
            private String depDesc;
            /**
             * grayPrice and price are Strings, so any arithmetic on them needs parsing first, and
             * that parsing fails on null or non-numeric text.
             */
            private String grayPrice;
            private String price;
            /**
             * unitCount is text while count is an int, so the two cannot be compared or combined
             * without conversion.
             */
            private String unitCount;
            private int count;
            private String proName;
            /**
             * A raw int with no allowed values enforced here; it is 0 when never set.
             */
            private int applyStatus;

            @Override
            public String toString() {
                // Prints every field, with Strings wrapped in single quotes and ints bare, for
                // example depositId=5, unit='x'.
                return "ItemBean{" +
                        "imgUrl='" + imgUrl + '\'' +
                        ", depositId=" + depositId +
                        ", unit='" + unit + '\'' +
                        ", depDesc='" + depDesc + '\'' +
                        ", grayPrice='" + grayPrice + '\'' +
                        ", price='" + price + '\'' +
                        ", unitCount='" + unitCount + '\'' +
                        ", count=" + count +
                        ", proName='" + proName + '\'' +
                        ", applyStatus=" + applyStatus +
                        '}';
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getDepositId() {
                return depositId;
            }

            public void setDepositId(int depositId) {
                this.depositId = depositId;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getDepDesc() {
                return depDesc;
            }

            public void setDepDesc(String depDesc) {
                this.depDesc = depDesc;
            }

            public String getGrayPrice() {
                return grayPrice;
            }

            public void setGrayPrice(String grayPrice) {
                this.grayPrice = grayPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getUnitCount() {
                return unitCount;
            }

            public void setUnitCount(String unitCount) {
                this.unitCount = unitCount;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public int getApplyStatus() {
                return applyStatus;
            }

            /**
             * Accepts any int, including negatives.
             */
            public void setApplyStatus(int applyStatus) {
                this.applyStatus = applyStatus;
            }
        }
    }
}
