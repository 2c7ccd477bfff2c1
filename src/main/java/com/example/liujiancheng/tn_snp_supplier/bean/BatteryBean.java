/*
 * Holds an id, a group name, a group time string and three boolean flags for chosen, editor and
 * action-bar editor state. The six-argument constructor sets every field in order; the empty one
 * leaves strings null and flags false for later setters.
 */
package com.example.liujiancheng.tn_snp_supplier.bean;

public class BatteryBean {
   private String id;
    private String groupName;
    private String groupTime;
    private boolean isChoosed;
    private boolean isEditor;
    private boolean ActionBarEditor;

    public BatteryBean(String id,String groupName,String groupTime,boolean isChoosed,boolean isEditor,boolean ActionBarEditor){
        this.id=id;
        this.groupName=groupName;
        this.groupTime=groupTime;
        this.isChoosed=isChoosed;
        this.isEditor=isEditor;
        this.ActionBarEditor=ActionBarEditor;
    }
    public BatteryBean(){}

    public String getGroupName() {
        return groupName;
    }

    public String getGroupTime() {
        return groupTime;
    }

    public String getId() {
        return id;
    }

    public boolean isActionBarEditor() {
        return ActionBarEditor;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public boolean isEditor() {
        return isEditor;
    }

    /**
     * The parameter differs from the capitalized field only in case, so the assignment needs no
     * this prefix and still writes the field.
     */
    public void setActionBarEditor(boolean actionBarEditor) {
        ActionBarEditor = actionBarEditor;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setEditor(boolean editor) {
        isEditor = editor;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }

    public void setId(String id) {
        this.id = id;
    }
}
