/*
 * Models a response carrying a message, an int status and a single ProductBean. A ProductBean
 * holds the string details of one inspected item plus three lists. DecisionsListBean and
 * ResultsListBean entries are each a name and val pair. InspectionsListBean entries hold
 * attribute, specification, judgment and decision text. All four nested types are plain holders
 * with getters and setters, and nothing is validated or derived.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

import java.util.List;

public class ProductListBean {

    String message;
    int status;
    /**
     * A single object rather than a list; it stays null after the no-argument constructor until
     * setData is called.
     */
    ProductBean data;

    public ProductListBean() {
    }

    public ProductListBean(String message, int status, ProductBean data) {
        this.message = message;
        this.status = status;
        this.data = data;
    }

    public ProductBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(ProductBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * All four nested classes are non-static inner classes, so each one needs an enclosing
     * ProductListBean instance, as in outer.new ProductBean().
     */
    public class ProductBean {

        String attributeId;
        String created;
        String deliveryNo;
        String inspectionBatch;
        String matCount;
        String matName;
        String materialNo;
        String purItemId;
        String qualityInspectionResults;
        String usingDecision;
        List<DecisionsListBean> decisions;
        List<InspectionsListBean> inspections;
        List<ResultsListBean> results;

        public ProductBean() {
        }

        /**
         * Takes thirteen positional arguments in an order unrelated to the field list: deliveryNo,
         * matName, results, created, matCount, materialNo, decisions, inspectionBatch,
         * inspections, purItemId, qualityInspectionResults, usingDecision, attributeId. Ten of
         * them are Strings, so swapping two of those still compiles.
         */
        public ProductBean(String deliveryNo, String matName, List<ResultsListBean> results, String created, String matCount, String materialNo, List<DecisionsListBean> decisions
                , String inspectionBatch, List<InspectionsListBean> inspections, String purItemId, String qualityInspectionResults, String usingDecision, String attributeId) {
            this.deliveryNo = deliveryNo;
            this.matName = matName;
            // The three lists are stored by reference, so later changes the caller makes to a
            // passed list are visible through the getters.
            this.results = results;
            this.created = created;
            this.matCount = matCount;
            this.materialNo = materialNo;
            this.decisions = decisions;
            this.inspectionBatch = inspectionBatch;
            this.inspections = inspections;
            this.purItemId = purItemId;
            this.qualityInspectionResults = qualityInspectionResults;
            this.usingDecision = usingDecision;
            this.attributeId = attributeId;
        }

        /**
         * InspectionsListBean has its own attributeId field; nothing in these classes links the
         * two values or keeps them consistent.
         */
        public String getAttributeId() {
            return attributeId;
        }

        public String getCreated() {
            return created;
        }

        /**
         * May return null when the instance was built with the no-argument constructor, so
         * iterating callers need a null check; the same applies to getInspections and getResults.
         */
        public List<DecisionsListBean> getDecisions() {
            return decisions;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public String getInspectionBatch() {
            return inspectionBatch;
        }

        public List<InspectionsListBean> getInspections() {
            return inspections;
        }

        public String getMatCount() {
            return matCount;
        }

        public String getMatName() {
            return matName;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        public String getPurItemId() {
            return purItemId;
        }

        public String getQualityInspectionResults() {
            return qualityInspectionResults;
        }

        public List<ResultsListBean> getResults() {
            return results;
        }

        public String getUsingDecision() {
            return usingDecision;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDecisions(List<DecisionsListBean> decisions) {
            this.decisions = decisions;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public void setInspectionBatch(String inspectionBatch) {
            this.inspectionBatch = inspectionBatch;
        }

        public void setInspections(List<InspectionsListBean> inspections) {
            this.inspections = inspections;
        }

        public void setMatCount(String matCount) {
            this.matCount = matCount;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        public void setPurItemId(String purItemId) {
            this.purItemId = purItemId;
        }

        public void setQualityInspectionResults(String qualityInspectionResults) {
            this.qualityInspectionResults = qualityInspectionResults;
        }

        public void setResults(List<ResultsListBean> results) {
            this.results = results;
        }

        public void setUsingDecision(String usingDecision) {
            this.usingDecision = usingDecision;
        }

    }

    /**
     * Has the same shape as ResultsListBean but is a separate type, so a list of one cannot be
     * assigned where the other is expected.
     */
    public class DecisionsListBean {

        String name;
        String val;

        public DecisionsListBean() {
        }

        /**
         * The argument order is val then name; ResultsListBean uses the same order, so calls to
         * either must pass val first.
         */
        public DecisionsListBean(String val, String name) {
            this.val = val;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

    public class InspectionsListBean {

        String attrText;
        String attributeId;
        String decision;
        String inspectionId;
        String judgment;
        String specifications;

        public InspectionsListBean() {
        }

        /**
         * Takes six String arguments in the order attributeId, attrText, specifications,
         * inspectionId, judgment, decision. The compiler cannot catch a misordered call.
         */
        public InspectionsListBean(String attributeId, String attrText, String specifications, String inspectionId, String judgment, String decision) {
            this.attributeId = attributeId;
            this.attrText = attrText;
            this.specifications = specifications;
            this.inspectionId = inspectionId;
            this.judgment = judgment;
            this.decision = decision;
        }

        public String getAttrText() {
            return attrText;
        }

        public String getAttributeId() {
            return attributeId;
        }

        public String getDecision() {
            return decision;
        }

        public String getInspectionId() {
            return inspectionId;
        }

        public String getJudgment() {
            return judgment;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setAttrText(String attrText) {
            this.attrText = attrText;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public void setDecision(String decision) {
            this.decision = decision;
        }

        public void setInspectionId(String inspectionId) {
            this.inspectionId = inspectionId;
        }

        public void setJudgment(String judgment) {
            this.judgment = judgment;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }
    }

    /**
     * Holds one name and val pair, and is kept as a distinct type from DecisionsListBean although
     * the two are identical in shape.
     */
    public class ResultsListBean {

        String name;
        String val;

        public ResultsListBean() {
        }

        public ResultsListBean(String val, String name) {
            this.val = val;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
