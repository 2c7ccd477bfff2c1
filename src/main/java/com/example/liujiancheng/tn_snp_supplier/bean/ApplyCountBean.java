/*
 * Holds a count response: a message, an int status and a CountBean with three integer counts,
 * matching the JSON shape in the Javadoc below. Both classes are plain holders whose setters store
 * values with no checks.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

public class ApplyCountBean {
    /**
     * message : string
     * data : {"delivConfirmCount":0,"deliveryCount":0,"untreatedCount":0}
     * status : 0
     */

    private String message;
    private CountBean data;
    private int status;

    /**
     * Arguments run message, status, data, not the field order; there is no no-argument
     * constructor, so every instance starts with these three values.
     */
    public ApplyCountBean(String message, int status,CountBean data) {
        setMessage(message);
        setStatus(status);
        setData(data);
    }

    public CountBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(CountBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    /**
     * Non-static inner class: each CountBean keeps a reference to an enclosing ApplyCountBean and
     * is created through one, as in outer.new CountBean(3, 2, 1).
     */
    public class CountBean {
        /**
         * delivConfirmCount : 0
         * deliveryCount : 0
         * untreatedCount : 0
         */

        private int delivConfirmCount;
        private int deliveryCount;
        private int untreatedCount;

        /**
         * Parameters run untreated, delivery, delivConfirm, the reverse of the field order; with
         * (3, 2, 1), untreatedCount is 3, deliveryCount is 2 and delivConfirmCount is 1.
         */
        public CountBean(int untreatedCount, int deliveryCount, int delivConfirmCount) {
            setUntreatedCount(untreatedCount);
            setDeliveryCount(deliveryCount);
            setDelivConfirmCount(delivConfirmCount);
        }

        public int getDelivConfirmCount() {
            return delivConfirmCount;
        }

        public int getDeliveryCount() {
            return deliveryCount;
        }

        public int getUntreatedCount() {
            return untreatedCount;
        }

        public void setDelivConfirmCount(int delivConfirmCount) {
            this.delivConfirmCount = delivConfirmCount;
        }

        public void setDeliveryCount(int deliveryCount) {
            this.deliveryCount = deliveryCount;
        }

        public void setUntreatedCount(int untreatedCount) {
            this.untreatedCount = untreatedCount;
        }
    }

}
