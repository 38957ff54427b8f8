/*
 * Plain data holder for a report tied to a project by projId: its name, completion flag, template
 * and layout choice, content text, two JSON setting strings, timestamps and the file name of the
 * last saved image. Every field is private with a bare getter and setter, and there are no checks
 * or defaults beyond Java's zero and null.
 */
package com.quatevel.projphoto.model;

import java.util.Date;

public class Report {
	private long id;
	private String name;
	private long projId; //项目ID
	/**
	 * Kept as an int, so the setter accepts values other than 0 and 1 unchecked.
	 */
	private int isComplete; //是否完成， 已完成 1， 未完成 0
	private Date createDate; //创建时间
	private long reportTemplateId; //模板id
	/**
	 * Declared as a long; the setter accepts any value, including negatives.
	 */
	private long layoutIndex;//所选择布局
	private String content; //内容部分
	private String contentSetting; // json 字符串， 内容设定
	private String propertySetting; //json字符串， 整体属性设定
	/**
	 * Nothing in this class refreshes it; it changes only through setUpdateDate.
	 */
	private Date updateDate;
	//用于记录当前已保存的图片的文件名
	private String savePhotoFileName;
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public long getProjId() {
		return projId;
	}
	public void setProjId(long projId) {
		this.projId = projId;
	}
	public int getIsComplete() {
		return isComplete;
	}
	public void setIsComplete(int isComplete) {
		this.isComplete = isComplete;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public long getReportTemplateId() {
		return reportTemplateId;
	}
	public void setReportTemplateId(long reportTemplateId) {
		this.reportTemplateId = reportTemplateId;
	}
	public long getLayoutIndex() {
		return layoutIndex;
	}
	public void setLayoutIndex(long layoutIndex) {
		this.layoutIndex = layoutIndex;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getContentSetting() {
		return contentSetting;
	}
	public void setContentSetting(String contentSetting) {
		this.contentSetting = contentSetting;
	}
	public String getPropertySetting() {
		return propertySetting;
	}
	public void setPropertySetting(String propertySetting) {
		this.propertySetting = propertySetting;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public String getSavePhotoFileName() {
		return savePhotoFileName;
	}
	public void setSavePhotoFileName(String savePhotoFileName) {
		this.savePhotoFileName = savePhotoFileName;
	}
	
}
