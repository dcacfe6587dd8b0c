package com.ixlato.sdl.ws.client;

/**
 * Client-side form of a retrieved document: its bytes, its document type and its file extension.
 * Axis fills it through the setters.
 */
public class Document {

	private byte[] file;
	private String docType;
	private String fileExtension;

	public byte[] getFile() {
		return file;
	}
	public void setFile(byte[] file) {
		this.file = file;
	}
	public String getDocType() {
		return docType;
	}
	public void setDocType(String docType) {
		this.docType = docType;
	}
	public String getFileExtension() {
		return fileExtension;
	}
	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}
}
