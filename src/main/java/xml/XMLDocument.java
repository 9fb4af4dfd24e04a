package xml;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XMLDocument {

	/**
	 * Creates an XML-File out of the given XML-Tree.
	 * @param topNode	the node that will be the only node in the Document
	 * @param definitions	the TD to use (can be null to use the <code>DefaultDTD</code>
	 * @param file			the file the XML-Document will be printed to
	 * @return true if successfull, otherwise false
	 */
	public static boolean printXMLDocument(XMLNode topNode, DTDefinition definitions, File file) { 
		if (definitions == null) {
			definitions = new DefaultDTD();
		}
		
		try {
			PrintWriter pw = new PrintWriter(file, StandardCharsets.ISO_8859_1);
			pw.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>");
			pw.println(definitions);
			pw.println(topNode);
			pw.close();
			// PrintWriter keeps write errors to itself until checkError is asked.
			if (pw.checkError()) {
				return false;
			}
		} catch (IOException e) {
			return false;
		}
		return true;
	}
	
	
	/**
	 * Null until a prepare call; then holds the comment texts of the last prepared input.
	 */
	private ArrayList<String> comments = null;
	private String fileContent;

	private XMLNode topNode = null;

	public XMLDocument() {
		this.fileContent = null;
	}


	public ArrayList<String> getComments() {
		return comments;
	}
	


	/**
	 * Returns the top Node of the Document in the Document is
	 * allredy parsed, otherwise returns null.
	 * @return
	 */
	public XMLNode getTopNode() {
		return topNode;
	}


	/**
	 * Returns wheaver the document is parsed or not.
	 * It is parsed if there is a top node that is not called "&lt;TOP&gt;".
	 * @return	ture if parsed, otherwise false
	 */
	public boolean isDocumentParsed() {
		// <TOP> marks the wrapper kept when the input has zero or several top-level elements.
		if (this.topNode == null || this.topNode.getName().equals("<TOP>")) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns wheaver the document is prepared for reading or not.
	 * It depands weaver <code>prepareDocumentForReading</code> was executed or not.
	 * @return	ture if prepared, otherwise false
	 */
	public boolean isDocumentPreparedForReading() {
		if (this.fileContent != null) {
			return true;
		}
		return false;
	}


	/**
	 * Reads the file as ISO-8859-1, the encoding printXMLDocument declares, resets any earlier parse
	 * and leaves only element markup in fileContent. Line breaks are dropped, so text on two lines
	 * is joined without a space.
	 */
	public void prepareDocumentForReading(File file) throws IOException {
		this.comments = new ArrayList<String>();
		this.topNode = null;
		
		String temp;
		StringBuilder sb = new StringBuilder();
		BufferedReader br = new BufferedReader(new FileReader(file, StandardCharsets.ISO_8859_1));
		
		while((temp=br.readLine())!=null){
			sb.append(temp);
		}
		br.close();
		
		this.fileContent = sb.toString();
		int length;
		
		//extract comments
		Pattern comPatt = Pattern.compile("<!--([^<>]+?)-->");
		// Comments containing '<' or '>' are not collected.
		Matcher comMatch = comPatt.matcher(this.fileContent);
		while(comMatch.find()) {
			this.comments.add(comMatch.group(1));
		}
		
		// Repeated until nothing changes, since removing an inner declaration can complete an
		// outer one, e.g. "<!a<!b>>" becomes "<!a>", then empty.
		do {
			length = this.fileContent.length();
			this.fileContent = this.fileContent.replaceAll("<(!|\\?)[^<>]+?>", "");
		} while (length != this.fileContent.length());
	}
	
	
	
	/**
	 * Same as the File version; the stream is read to its end but left open for the caller.
	 */
	public void prepareDocumentForReading(InputStream is) throws IOException {
		this.comments = new ArrayList<String>();
		this.topNode = null;
		
		String temp;
		StringBuilder sb = new StringBuilder();
		BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.ISO_8859_1));
		
		while((temp=br.readLine())!=null){
			sb.append(temp);
		}
		
		this.fileContent = sb.toString();
		int length;
		
		//extract comments
		Pattern comPatt = Pattern.compile("<!--([^<>]+?)-->");
		Matcher comMatch = comPatt.matcher(this.fileContent);
		while(comMatch.find()) {
			this.comments.add(comMatch.group(1));
		}
		
		do {
			length = this.fileContent.length();
			this.fileContent = this.fileContent.replaceAll("<(!|\\?)[^<>]+?>", "");
		} while (length != this.fileContent.length());
	}


	/**
	 * Read the current prepared XML-document and returns the top node.
	 * If it has more then one top nodes it returns a node callet <TOP> that has all top-level-nodes
	 * as direct childs.
	 * <br>
	 * This method returns null if the Dokument is not prepared for reading.
	 * @param definitions	the <code>DTDefinition</code> to use (can be null to use <code>DefaultDTD</code>
	 * @return			the top node of the document or a node with name "<TOP>" with all top Nodes as child nodes
	 */
	public XMLNode readPreparedDocument(DTDefinition definitions) {
		// Cleared first so a failed call leaves the document unparsed.
		this.topNode = null;
		
		if (!this.isDocumentPreparedForReading()) {
			return null; //error
		}
		
		//init
		if (definitions == null) {
			definitions = new DefaultDTD();
		}

		
		//parse the file 
		this.topNode = new XMLNode("<TOP>", null);
		this.topNode.parseNode(this.fileContent, definitions);
		// A single top-level element replaces the wrapper.
		if (this.topNode.getChildCount() == 1) {
			this.topNode = this.topNode.getChildNode(0);
		}
		// Content is consumed: each prepare allows exactly one read.
		this.fileContent = null;
		return this.topNode;
	}

}
